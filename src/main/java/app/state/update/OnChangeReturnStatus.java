/*
 * An immutable UiAction that holds one ReturnAction status. It rejects null at construction.
 * Equality compares the status by reference, and the hash code comes from the status alone.
 */
package app.state.update;

import app.core.coroutines.UiAction;
import app.delivery6.ReturnAction;

public final class OnChangeReturnStatus implements UiAction
{
    public final ReturnAction status;
    
    public OnChangeReturnStatus(final ReturnAction status) {
        // Throws NullPointerException for a null status before any field is set.
        status.getClass();
        this.status = status;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Reference comparison suffices only when each ReturnAction value is a single shared
        // instance.
        return this == o || (o instanceof OnChangeReturnStatus && this.status == ((OnChangeReturnStatus)o).status);
    }
    
    @Override
    public int hashCode() {
        return this.status.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OnChangeReturnStatus(status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
