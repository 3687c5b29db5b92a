// Stand-in for Realm (see README).
package io.realm;

public enum Sort {
    ASCENDING
}
