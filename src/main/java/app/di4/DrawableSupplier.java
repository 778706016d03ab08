/*
 * Function0 that defers a call to ActionList.P on a stored ResourceHolder until invoke runs.
 */
package app.di4;

import app.delivery.util.ActionList;
import kotlin.jvm.functions.Function0;
import yb.ResourceHolder;

public final class DrawableSupplier implements Function0 {
    public final int kind;
    public final ResourceHolder source;

    public DrawableSupplier(ResourceHolder resourceHolder, int i) {
        this.kind = i;
        this.source = resourceHolder;
    }

    @Override
    public final Object invoke() {
        // kind only selects a branch, and every branch returns ActionList.P(source), so any int is
        // accepted.
        switch (this.kind) {
            case 0:
                return ActionList.P(this.source);
            default:
                return ActionList.P(this.source);
        }
    }
}
