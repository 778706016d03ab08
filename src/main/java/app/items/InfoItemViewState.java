/*
 * Immutable list item holding an id, an icon category and a title value, with value equality over
 * all three fields. getId exposes itemId for the Item interface.
 */
package app.items;

import app.claims.ClaimsCategory;
import app.core.coroutines.Item;
import app.core7.m_2;

public final class InfoItemViewState implements Item {

    public final String itemId;
    public final ClaimsCategory icon;
    public final m_2 titleWithParam;

    public InfoItemViewState(String itemId, ClaimsCategory icon, m_2 titleWithParam) {
        this.itemId = itemId;
        this.icon = icon;
        this.titleWithParam = titleWithParam;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InfoItemViewState)) return false;
        InfoItemViewState that = (InfoItemViewState) o;
        // icon is compared by reference, while the other fields use equals. All three must be
        // non-null, or equals and hashCode throw.
        return itemId.equals(that.itemId)
                && icon == that.icon
                && titleWithParam.equals(that.titleWithParam);
    }

    @Override
    public String getId() {
        return itemId;
    }

    @Override
    public int hashCode() {
        int result = itemId.hashCode();
        // hashCode combines the same three fields with the usual 31 multiplier, which keeps it
        // consistent with equals.
        result = 31 * result + icon.hashCode();
        result = 31 * result + titleWithParam.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "InfoItemViewState(" +
                "id=" + itemId +
                ", icon=" + icon +
                ", titleWithParam=" + titleWithParam +
                ')';
    }
}
