/*
 * UI action carrying the BuildMode the user picked for the API type. Equality and hash code depend
 * only on that mode.
 */
package app.debug.testscreen;

import app.core.coroutines.UiAction;
import app.model3.BuildMode;

public final class ChangeApiType implements UiAction {
    public final BuildMode apiType;

    public ChangeApiType(BuildMode buildMode) {
        this.apiType = buildMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChangeApiType) {
                ChangeApiType changeApiType = (ChangeApiType) obj;
                // Compares by reference, so two actions are equal only when they hold the same
                // BuildMode object.
                if (this.apiType == changeApiType.apiType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.apiType.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeApiType(apiType=" + this.apiType + ")";
    }
}
