/*
 * Keeps the arguments of one TripScreens.showDocumentActions call and replays that call from
 * invoke. Besides the modifier, the four visibility flags, the three callbacks and enabled, it
 * keeps the caller's two flag words. invoke forces bit 0 of changedFlags, runs the result through
 * e3.h_2.F, and passes defaultFlags through as the last argument.
 */
package app.icons;

public final class ComposeFlagsLambda implements gp.p_2 {
    public final u3.o_2 modifier;
    public final boolean primaryVisible;
    public final boolean secondaryVisible;
    public final boolean tertiaryVisible;
    public final boolean extraVisible;
    public final gp.a_2 onPrimaryClick;
    public final gp.a_2 onSecondaryClick;
    public final gp.a_2 onTertiaryClick;
    public final boolean enabled;
    /**
     * Raw flag word from the creating call; invoke ORs in 1, so a stored 4 reaches e3.h_2.F as 5
     * and a stored 5 stays 5.
     */
    public final int changedFlags;
    /**
     * Handed to showDocumentActions unchanged on every invoke.
     */
    public final int defaultFlags;

    public ComposeFlagsLambda(u3.o_2 modifier, boolean primaryVisible, boolean secondaryVisible, boolean tertiaryVisible,
            boolean extraVisible, gp.a_2 onPrimaryClick, gp.a_2 onSecondaryClick, gp.a_2 onTertiaryClick, boolean enabled,
            int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.primaryVisible = primaryVisible;
        this.secondaryVisible = secondaryVisible;
        this.tertiaryVisible = tertiaryVisible;
        this.extraVisible = extraVisible;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        e3.i0 composer = (e3.i0) o1;
        ((Integer) o2).intValue();
        int changed = e3.h_2.F(changedFlags | 1);
        TripScreens.showDocumentActions(modifier, primaryVisible, this.secondaryVisible, tertiaryVisible, extraVisible,
                onPrimaryClick, onSecondaryClick, onTertiaryClick, this.enabled, composer, changed, defaultFlags);
        return ro.b0_2.a;
    }
}
