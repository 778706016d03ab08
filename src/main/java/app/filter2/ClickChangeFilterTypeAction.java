/*
 * Carries the DetailsSection whose filter type the user asked to change, as a UI action value. Two
 * actions are equal only when they hold the very same section object, not merely an equal one.
 */
package app.filter2;

import app.balance3.DetailsSection;
import app.core.coroutines.UiAction;

public final class ClickChangeFilterTypeAction implements UiAction {
    public final DetailsSection filter;

    public ClickChangeFilterTypeAction(DetailsSection detailsSection) {
        // getClass() works as a null check here: a null section throws NullPointerException before
        // the field is set, so filter is never null.
        detailsSection.getClass();
        this.filter = detailsSection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickChangeFilterTypeAction)) {
            return false;
        }
        ClickChangeFilterTypeAction onClickChangeFilterType = (ClickChangeFilterTypeAction) obj;
        return this.filter == onClickChangeFilterType.filter;
    }

    public final int hashCode() {
        return this.filter.hashCode();
    }

    public final String toString() {
        return "OnClickChangeFilterType(filter=" + this.filter + ')';
    }
}
