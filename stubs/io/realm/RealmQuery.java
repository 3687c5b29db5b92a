// Stand-in for Realm (see README).
package io.realm;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RealmQuery<E> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        // Ignores sortOrder and always sorts ascending, whereas Realm sorts in the order given.
        Comparator<E> order = Comparator.comparing(row -> (Comparable) value(row, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        rows.sort(order);
        return this;
    }

    /**
     * Keeps the first row for each value of the field.
     */
    public RealmQuery<E> distinct(String fieldName) {
        Set<Object> seen = new HashSet<>();
        rows.removeIf(row -> !seen.add(value(row, fieldName)));
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    private static Object value(Object row, String fieldName) {
        try {
            return row.getClass().getField(fieldName).get(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName, e);
        }
    }
}
