/*
 * Holds a copy of a list together with a count; equality and hashing look only at the list.
 */
package app.route;

import java.util.ArrayList;

public final class StopList {
    public final ArrayList items;
    public final int count;

    public StopList(ArrayList routeList, int maxElements) {
        // Copies the list, so later changes to the caller's list do not reach this object.
        this.items = new ArrayList(routeList);
        this.count = maxElements;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StopList) {
            if (this.items.equals(((StopList) obj).items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a constant keeps the hash consistent with equals, which ignores count.
        return this.items.hashCode() ^ Boolean.FALSE.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
