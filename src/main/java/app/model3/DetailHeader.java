/*
 * List header row whose only state is whether a show-all button appears.
 */
package app.model3;

import adapters.AdapterFactories;

public final class DetailHeader implements ListItem {

    public final boolean showAllButton;

    public DetailHeader(boolean showAllButton) {
        this.showAllButton = showAllButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DetailHeader) && this.showAllButton == ((DetailHeader) obj).showAllButton;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible headers
        // always hash differently.
        return Boolean.hashCode(this.showAllButton);
    }

    @Override
    public final String toString() {
        return AdapterFactories.wrapBoolean("DetailHeader(showAllButton=", ")", this.showAllButton);
    }
}
