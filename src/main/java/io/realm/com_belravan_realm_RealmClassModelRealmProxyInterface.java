/*
 * Declares paired accessors for nine stored fields, one getter and one setter each, so
 * implementing classes expose every field through this fixed realmGet$/realmSet$ naming.
 */
package io.realm;

public interface com_belravan_realm_RealmClassModelRealmProxyInterface {
    /**
     * All getters return boxed types, so any field can come back as null instead of a primitive
     * default.
     */
    public String realmGet$_id();
    public Integer realmGet$name();
    public Integer realmGet$studentCount();
    public Boolean realmGet$act();
    public String realmGet$school_id();
    public String realmGet$state();
    public Integer realmGet$currentDay();
    public String realmGet$session_id();
    public Boolean realmGet$is_first_time();
    /**
     * Each setter takes the same type its matching getter returns, including Integer for name.
     */
    public void realmSet$_id(String value);
    public void realmSet$name(Integer value);
    public void realmSet$studentCount(Integer value);
    public void realmSet$act(Boolean value);
    public void realmSet$school_id(String value);
    public void realmSet$state(String value);
    public void realmSet$currentDay(Integer value);
    public void realmSet$session_id(String value);
    public void realmSet$is_first_time(Boolean value);
}
