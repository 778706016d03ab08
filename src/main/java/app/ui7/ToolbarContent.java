package app.ui7;

import ro.Unit;

/**
 * Recomposition lambda for the bottom navigation items; it captures all the arguments so it can
 * redraw them unchanged.
 */
public final class ToolbarContent implements gp.p_2 {
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
  public final gp.a_2 onPrimary;
  public final gp.a_2 onSecondary;
  public final u3.o_2 modifier;
  public final boolean compact;

    /**
     * The last int argument is accepted but never stored.
     */
    public ToolbarContent(boolean isEnabled, boolean isVisible, boolean isSelected, gp.a_2 noArgFunction0, gp.a_2 noArgFunction1, u3.o_2 modifier2, boolean isCompact, int i) {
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
        e3.i0 i0_2 = (e3.i0) v1;
        ((Number)v2).intValue();
        // The changed flags are a fixed 196609 each time rather than derived from the caller's
        // value.
        int i0_3 = e3.h_2.F(196609);
        BasketItemLayout.BottomNavItems(enabled,visible,selected,onPrimary,onSecondary,modifier,compact,i0_2,i0_3);
        return Unit.INSTANCE;
    }
}
