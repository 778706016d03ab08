/*
 * Function2 wrapper that, when invoked with a Composer, calls BasketItemLayout.BottomNavItems with
 * the three flags, the two callbacks, the modifier and the compact value stored at construction.
 */
package app.ui7;





import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToolbarContent implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
  public final Function0 onPrimary;
  public final Function0 onSecondary;
  public final Modifier modifier;
  public final boolean compact;

    public ToolbarContent(boolean isEnabled, boolean isVisible, boolean isSelected, Function0 noArgFunction0, Function0 noArgFunction1, Modifier modifier2, boolean isCompact, int i) {
        this.enabled = isEnabled;
        this.visible = isVisible;
        this.selected = isSelected;
        this.onPrimary = noArgFunction0;
        this.onSecondary = noArgFunction1;
        this.modifier = modifier2;
        this.compact = isCompact;
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        // The first argument must be the Composer, or the cast throws ClassCastException.
        Composer i0_2 = (Composer) v1;
        ((Number)v2).intValue();
        // 196609 is 0x30001 (bits 0, 16 and 17 set) and goes through updateChangedFlags on every
        // call, whatever the incoming flags.
        int i0_3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        BasketItemLayout.BottomNavItems(enabled,visible,selected,onPrimary,onSecondary,modifier,compact,i0_2,i0_3);
        return Unit.INSTANCE;
    }
}
