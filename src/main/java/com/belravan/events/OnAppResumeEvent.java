/*
 * Immutable event carrying one message string, set once at construction.
 */
package com.belravan.events;

public class OnAppResumeEvent {
    private final String message;

    public OnAppResumeEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
