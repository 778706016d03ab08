/*
 * Read-only Compose State fixed at construction; getValue boxes through Boolean.valueOf, returning
 * the shared TRUE or FALSE object.
 */
package app.text;

import androidx.compose.runtime.State;

public final class BooleanValue implements State {
    
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
