/*
 * Value object carrying a single key. It is equal to another only when the keys are equal, with a
 * matching hash, and toString prints it as RefreshData with the key.
 */
package app.items;

import app.flow2.BaseData;

public final class RefreshItemData extends BaseData {

    public final String key;

    public RefreshItemData(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RefreshItemData)) return false;
        RefreshItemData that = (RefreshItemData) o;
        return this.key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "RefreshData(key=" + key + ')';
    }
}
