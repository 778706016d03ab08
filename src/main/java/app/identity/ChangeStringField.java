/*
 * Action carrying one string; it has no equals override, so instances compare by identity.
 */
package app.identity;

import app.core.coroutines.UiAction;

public final class ChangeStringField implements UiAction {
    public final String value;

    public ChangeStringField(String value) {
        this.value = value;
    }
}
