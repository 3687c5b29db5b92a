/*
 * Brings the stored RealmClassModel schema up to the Java class by reflection and ignores the
 * version numbers, so running it again adds nothing and no existing field is changed or removed.
 */
package com.belravan.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.lang.reflect.Field;

/**
 * Adds RealmClassModel and each of its fields that the stored schema lacks.
 */
public class RealmMigrations implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        RealmObjectSchema classSchema = schema.get("RealmClassModel");
        if (classSchema == null) {
            classSchema = schema.create("RealmClassModel");
        }
        // Only the class's own declared fields are taken, of any visibility; inherited ones are
        // not.
        for (Field field : RealmClassModel.class.getDeclaredFields()) {
            if (!classSchema.hasField(field.getName())) {
                classSchema.addField(field.getName(), field.getType());
            }
        }
    }
}
