// Stand-in for Realm (see README).
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        // Returns an existing class, whereas Realm's create throws.
        return classes.computeIfAbsent(className, name -> new RealmObjectSchema());
    }
}
