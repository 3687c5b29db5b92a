/*
 * Gson-mapped data holder for one class record. Each field is bound to its JSON key through
 * @SerializedName and marked @Expose, so a Gson configured to exclude fields without @Expose still
 * reads and writes them. All fields use boxed types, so a key absent from the JSON leaves null
 * rather than 0 or false. The fields mirror those of RealmClassModel one for one, including name
 * typed as Integer.
 */
package com.belravan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassModel {

    /**
     * JSON key "_id" maps to the Java field id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Typed Integer, so Gson accepts a number or a numeric string here and fails parsing on
     * non-numeric text.
     */
    @SerializedName("name")
    @Expose
    private Integer name;
    @SerializedName("school_id")
    @Expose
    private String schoolId;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    @SerializedName("act")
    @Expose
    private Boolean act;
    @SerializedName("currentDay")
    @Expose
    private Integer currentDay;
    /**
     * JSON key "is_first_time" maps to isFirstTime.
     */
    @SerializedName("is_first_time")
    @Expose
    private Boolean isFirstTime;
    @SerializedName("studentCount")
    @Expose
    private Integer studentCount;
    @SerializedName("state")
    @Expose
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getName() {
        return name;
    }

    public void setName(Integer name) {
        this.name = name;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Boolean getAct() {
        return act;
    }

    public void setAct(Boolean act) {
        this.act = act;
    }

    public Integer getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(Integer currentDay) {
        this.currentDay = currentDay;
    }

    /**
     * Getter is named getIsFirstTime, following the field name, rather than isFirstTime.
     */
    public Boolean getIsFirstTime() {
        return isFirstTime;
    }

    public void setIsFirstTime(Boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public Integer getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(Integer studentCount) {
        this.studentCount = studentCount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}
