/*
 * Wraps a NavigatorAzsSheet as a UiAction; toString prints ShowSheet(sheet=...), and equality and
 * hashing are keyed on the wrapped sheet.
 */
package navigator.azs;

import app.core.coroutines.UiAction;

public final class ShowSheet implements UiAction {

    /**
     * A null sheet still works in equals, where two null sheets compare equal, and in toString,
     * which prints null, but hashCode then throws NullPointerException.
     */
    public final NavigatorAzsSheet sheet;

    public ShowSheet(NavigatorAzsSheet shipmentViewModel) {
        sheet = shipmentViewModel;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ShowSheet(sheet=");
        NavigatorAzsSheet shipmentViewModel = this.sheet;
        stringBuilder.append(shipmentViewModel);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Identical references always share a hash, so this stays consistent with the reference
        // comparison in equals.
        return this.sheet.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal;
        Object object2 = object;
        // Checks for the same object first; an argument that is not a ShowSheet, null included,
        // falls through to false.
        if (this == object2) {
            equal = true;
        } else {
            if (object2 instanceof ShowSheet) {
                ShowSheet object3 = (ShowSheet) object2;
                NavigatorAzsSheet thisSheet = this.sheet;
                NavigatorAzsSheet otherSheet = object3.sheet;
                // Reference comparison is enough only while NavigatorAzsSheet values are
                // singletons, as the enum-style constants used in the reducers suggest. Otherwise
                // equal sheets could compare unequal.
                if (thisSheet == otherSheet) {
                    equal = true;
                } else {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

}
