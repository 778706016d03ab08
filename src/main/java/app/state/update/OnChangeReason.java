/*
 * An immutable UiAction that carries one IssuanceRejectReason. The constructor rejects null.
 * Equality compares the reason by reference, and the hash code is the reason's own hash.
 */
package app.state.update;

import app.cart.model.IssuanceRejectReason;
import app.core.coroutines.UiAction;

public final class OnChangeReason implements UiAction
{
    public final IssuanceRejectReason reason;
    
    public OnChangeReason(final IssuanceRejectReason reason) {
        // Calling getClass() throws NullPointerException at once if reason is null.
        reason.getClass();
        this.reason = reason;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Uses == on reason, so two distinct but equal reason objects compare unequal.
        return this == o || (o instanceof OnChangeReason && this.reason == ((OnChangeReason)o).reason);
    }
    
    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OnChangeReason(reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
