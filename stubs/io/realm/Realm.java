// Stand-in for Realm (see README).
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One in-memory realm for each path in the app's files dir, kept for the life of the process.
 */
public class Realm {
    private static final Map<String, Realm> REALMS = new HashMap<>();
    private static File directory;
    private static RealmConfiguration defaultConfiguration;

    private final List<RealmObject> rows = new ArrayList<>();
    private final RealmSchema schema = new RealmSchema();
    private long version;

    private Realm(long version) {
        this.version = version;
    }

    public static void init(Context context) {
        directory = context.getFilesDir();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        String path = new File(directory, configuration.name).getPath();
        Realm realm = REALMS.get(path);
        if (realm == null) {
            realm = new Realm(configuration.schemaVersion);
            REALMS.put(path, realm);
        } else if (realm.version < configuration.schemaVersion) {
            // Unlike Realm, which throws RealmMigrationNeededException when no migration is set, a
            // null migration fails here with a NullPointerException.
            configuration.migration.migrate(new DynamicRealm(realm.schema), realm.version,
                    configuration.schemaVersion);
            realm.version = configuration.schemaVersion;
        }
        return realm;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> found = new ArrayList<>();
        for (RealmObject row : rows) {
            if (clazz.isInstance(row)) {
                found.add(clazz.cast(row));
            }
        }
        return new RealmQuery<>(found);
    }

    public void insert(RealmObject object) {
        // Adds the row with no write transaction, which Realm requires for insert.
        rows.add(object);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public void close() {
    }
}
