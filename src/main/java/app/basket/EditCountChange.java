/*
 * UI action carrying an item id and the new box count once editing finishes; equality and hashing
 * use both values.
 */
package app.basket;

import app.core.coroutines.UiAction;

public final class EditCountChange implements UiAction {
    public final long id;
    public final int newSelectedBoxes;

    public EditCountChange(long id, int newSelectedBoxes) {
        this.id = id;
        this.newSelectedBoxes = newSelectedBoxes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditCountChange)) {
            return false;
        }
        EditCountChange editCountChange = (EditCountChange) obj;
        return this.id == editCountChange.id && this.newSelectedBoxes == editCountChange.newSelectedBoxes;
    }

    public final int hashCode() {
        // For example, id 2 and newSelectedBoxes 3: Long.hashCode(2) is 2, so the hash is 2 * 31 +
        // 3 = 65.
        return Integer.hashCode(this.newSelectedBoxes) + (Long.hashCode(this.id) * 31);
    }

    public final String toString() {
        long id = this.id;
        return "OnClickEditingFinishedCount(id=" + id + ", newSelectedBoxes=" + this.newSelectedBoxes + ")";
    }
}
