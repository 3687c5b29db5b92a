// Stand-in for Realm (see README).
package io.realm;

public class RealmConfiguration {
    /**
     * Defaults to null, unlike Realm's builder, whose default name is default.realm.
     */
    String name;
    long schemaVersion;
    RealmMigration migration;

    public static class Builder {
        private final RealmConfiguration configuration = new RealmConfiguration();

        public Builder name(String name) {
            configuration.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            configuration.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            configuration.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return configuration;
        }
    }
}
