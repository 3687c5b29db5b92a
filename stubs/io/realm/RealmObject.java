// Stand-in for Realm (see README).
package io.realm;

public abstract class RealmObject {
}
