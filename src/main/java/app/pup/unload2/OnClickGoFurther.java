/*
 * Immutable UiAction that carries one flag, isFromWarning. Two instances are equal exactly when
 * their flags match, and the hash is the flag's Boolean hash, so equal actions always hash alike.
 */
package app.pup.unload2;

import app.core.coroutines.UiAction;

import adapters.AdapterFactories;

public final class OnClickGoFurther implements UiAction {
    public final boolean isFromWarning;

    public OnClickGoFurther(boolean isFromWarning) {
        this.isFromWarning = isFromWarning;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnClickGoFurther) {
            OnClickGoFurther other = (OnClickGoFurther) obj;
            return this.isFromWarning == other.isFromWarning;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isFromWarning);
    }

    public final String toString() {
        // AdapterFactories.wrapBoolean assembles the text from the prefix, the suffix and the
        // flag.
        return AdapterFactories.wrapBoolean("OnClickGoFurther(isFromWarning=", ")", this.isFromWarning);
    }
}
