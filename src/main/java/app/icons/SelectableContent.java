/*
 * Re-invokes one of two composables with stored arguments: variant 0 calls
 * SelectableItemKt.SelectableItem and variant 1 calls i7.c_2.e. Both get the same argument order,
 * with changed | 1 passed through e3.h_2.F.
 */
package app.icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableContent implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final boolean enabled;
    public final u3.o_2 modifier;
    public final int changed;

    public SelectableContent(Function0 onClick, boolean enabled, u3.o_2 modifier, int changed) {
        // Parameter order alone picks the variant: (onClick, enabled, modifier, changed) gives 0,
        // and the constructor below, with modifier first, gives 1.
        variant = 0;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int currentVariant = variant;
        e3.i0 composer = (e3.i0) o1;
        ((Integer) o2).getClass();
        switch (currentVariant) {
            case 0:
                SelectableItemKt.SelectableItem(e3.h_2.F(changed | 1), composer, this.onClick, modifier, enabled);
                break;
            default:
                i7.c_2.e(e3.h_2.F(changed | 1), composer, this.onClick, modifier, enabled);
                break;
        }
        return Unit.INSTANCE;
    }

    public SelectableContent(u3.o_2 modifier, Function0 onClick, boolean enabled, int changed) {
        variant = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }
}
