/*
 * Callback for a menu click; MainActivity answers it by opening its drawer.
 */
package com.belravan.interfaces;

public interface DrawerListener {
    void onDrawerMenuClick();
}
