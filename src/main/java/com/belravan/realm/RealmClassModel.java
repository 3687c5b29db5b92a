/*
 * Realm-persisted form of a class record, with field names spelled as the JSON keys that
 * ClassModel maps. FragmentClasses queries these objects, sorts them by name and removes
 * duplicates by _id for its grid. No field carries @PrimaryKey, so Realm allows several stored
 * objects with the same _id, which is why that query needs distinct("_id"). All fields use boxed
 * types, which Realm stores as nullable columns.
 */
package com.belravan.realm;

import io.realm.RealmObject;

public class RealmClassModel extends RealmObject {


    /**
     * Not a primary key, so uniqueness of this value is not enforced by Realm.
     */
    public String _id;
    /**
     * Integer rather than text, which makes sort("name") order the values numerically.
     */
    public Integer name;
    public String school_id;
    public String session_id;
    /**
     * A null assigned here is stored as null and read back as null, not as false.
     */
    public Boolean act;
    public Integer currentDay;
    public Boolean is_first_time;
    public Integer studentCount;
    public String state;


    /**
     * Realm needs a public no-argument constructor to create instances itself when reading
     * results.
     */
    public RealmClassModel() {
    }

    /**
     * Builds an unmanaged object that is not yet stored; it is persisted only once copied or
     * inserted into a Realm inside a write transaction.
     */
    public RealmClassModel(String _id, Integer name, String school_id, String session_id, Boolean act, Integer currentDay, Boolean is_first_time, Integer studentCount, String state) {
        this._id = _id;
        this.name = name;
        this.school_id = school_id;
        this.session_id = session_id;
        this.act = act;
        this.currentDay = currentDay;
        this.is_first_time = is_first_time;
        this.studentCount = studentCount;
        this.state = state;
    }

    /**
     * Accessor names keep the underscores of the fields they expose.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Integer getName() {
        return name;
    }

    public void setName(Integer name) {
        this.name = name;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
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

    public Boolean getIs_first_time() {
        return is_first_time;
    }

    public void setIs_first_time(Boolean is_first_time) {
        this.is_first_time = is_first_time;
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
