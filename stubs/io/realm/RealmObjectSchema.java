// Stand-in for Realm (see README).
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final Map<String, Class<?>> fields = new HashMap<>();

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        // Overwrites an existing field; Realm throws instead.
        fields.put(fieldName, fieldType);
        return this;
    }
}
