/*
 * Office list item carrying only an id. equals, hashCode and toString use that id alone, so cards
 * with the same id are equal in sets and maps.
 */
package office;

import app.coroutine5.LayoutUtils;

public final class OfficeCard implements OfficeCardItem {
    public final long id;

    public OfficeCard(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other instanceof OfficeCard) && id == ((OfficeCard) other).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public final String toString() {
        return LayoutUtils.concatLongWith("OfficeCard(id=", id, ")");
    }
}
