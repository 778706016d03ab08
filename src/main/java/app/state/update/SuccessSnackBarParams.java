/*
 * An immutable pair of a message kind and an icon category, used to set up a success snackbar.
 * Both values must be non-null. Equality compares both by reference.
 */
package app.state.update;

import app.actions.ActionKind;
import app.claims.ClaimsCategory;

public final class SuccessSnackBarParams
{
    public final ActionKind message;
    public final ClaimsCategory icon;
    
    public SuccessSnackBarParams(final ActionKind message, final ClaimsCategory icon) {
        // getClass() throws NullPointerException at once for a null message or a null icon.
        message.getClass();
        icon.getClass();
        this.message = message;
        this.icon = icon;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof SuccessSnackBarParams && this.message == ((SuccessSnackBarParams)o).message && this.icon == ((SuccessSnackBarParams)o).icon);
    }
    
    @Override
    public int hashCode() {
        // For example, message hash 2 and icon hash 5 give 5 + 2 × 31 = 67; swapping the fields
        // changes the result, so the order matters.
        return this.icon.hashCode() + this.message.hashCode() * 31;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SuccessSnackBarParams(message=");
        sb.append(this.message);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
