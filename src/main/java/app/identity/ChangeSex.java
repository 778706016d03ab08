/*
 * Action carrying a Gender value, with value-based equality on that single field.
 */
package app.identity;

import app.core.coroutines.UiAction;
import app.order.request.Gender;

public final class ChangeSex implements UiAction {
    public final Gender sex;

    public ChangeSex(Gender sex) {
        this.sex = sex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares by reference, so two actions are equal only when they hold the same Gender
        // instance.
        return (obj instanceof ChangeSex) && this.sex == ((ChangeSex) obj).sex;
    }

    public final int hashCode() {
        // sex must be non-null, or this throws NullPointerException.
        return this.sex.hashCode();
    }

    public final String toString() {
        return "ChangeSex(sex=" + this.sex + ")";
    }
}
