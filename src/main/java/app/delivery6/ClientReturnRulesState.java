/*
 * Immutable value holding two ArrayLists of items and returns, a selected-item count, and checkbox
 * and loading flags. equals compares all five fields and hashCode folds the same five, so two
 * values built from equal lists and equal primitives compare equal and hash alike. toString lists
 * every field in declaration order. The lists are kept as passed in, so a later change to them
 * also changes equality and hash.
 */
package app.delivery6;

import adapters.AdapterFactories;
import app.coroutine5.LayoutUtils;
import java.util.ArrayList;

public final class ClientReturnRulesState {

    public final ArrayList items;
    public final ArrayList returns;
    public final int selectedItemsCount;
    public final boolean isActiveCheckBox;
    public final boolean isLoading;

    public ClientReturnRulesState(ArrayList items, ArrayList returns, int selectedItemsCount, boolean isActiveCheckBox, boolean isLoading) {
        this.items = items;
        this.returns = returns;
        this.selectedItemsCount = selectedItemsCount;
        this.isActiveCheckBox = isActiveCheckBox;
        this.isLoading = isLoading;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClientReturnRulesState) {
                ClientReturnRulesState that = (ClientReturnRulesState) other;
                if (this.items.equals(that.items) && this.returns.equals(that.returns) && this.selectedItemsCount == that.selectedItemsCount && this.isActiveCheckBox == that.isActiveCheckBox && this.isLoading == that.isLoading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.items.hashCode();
        // Each step passes the running hash and the multiplier 31 to a LayoutUtils helper with the
        // next field. The field order fixes the resulting number, but reordering would not change
        // which states compare equal.
        result = LayoutUtils.hashList(this.returns, result * 31, 31);
        result = LayoutUtils.hashInt(this.selectedItemsCount, result, 31);
        result = LayoutUtils.hashBoolean(result, 31, this.isActiveCheckBox);
        // isLoading is added last with no further scaling.
        return Boolean.hashCode(this.isLoading) + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ClientReturnRulesState(items=");
        sb.append(this.items);
        sb.append(", returns=");
        sb.append(this.returns);
        sb.append(", selectedItemsCount=");
        sb.append(this.selectedItemsCount);
        sb.append(", isActiveCheckBox=");
        sb.append(this.isActiveCheckBox);
        sb.append(", isLoading=");
        return AdapterFactories.appendBooleanAndSuffix(sb, this.isLoading, ")");
    }
}
