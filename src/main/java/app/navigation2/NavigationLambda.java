/*
 * Two-argument callback that receives an i0 and an Integer flags value and calls
 * ScreenScaffold.instance.Content with the stored top bar. The mode field picks how the bottom bar
 * is passed along, and both branches return b0_2.a.
 */
package app.navigation2;

import app.ui.m7_2;

import kotlin.jvm.functions.Function2;

import app.scaffold.ScreenScaffold;

import app.toolbar.TopBarState;

import e3.i0;

import o3.g_2;
import o3.l_2;

import ro.b0_2;

public final class NavigationLambda implements Function2 {
    public final int mode;
    public final TopBarState topBar;
    public final g_2 bottomBar;

    /**
     * Mode comes last here even though it is declared first, so callers must pass topBar,
     * bottomBar, then mode.
     */
    public NavigationLambda(TopBarState topBar, g_2 bottomBar, int mode) {
        this.mode = mode;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.mode;
        i0 composer = (i0) composerObj;
        int changed = (Integer) changedObj;
        // Only 0 selects the first branch. Every other mode value, not just 1, takes the default
        // branch.
        switch (i) {
            case 0:
                // Composes only when the composer does not skip this group.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    ScreenScaffold.instance.Content(this.topBar, this.bottomBar, composer, 384);
                } else {
                    composer.Z();
                }
                return b0_2.a;
            default:
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Instead of passing bottomBar directly, this branch wraps it in an m7_2
                    // created with 5 and sends it through l_2.d with key 1702358976. It also
                    // passes 432 rather than 384 as the last argument.
                    ScreenScaffold.instance.Content(this.topBar, l_2.d(1702358976, true, new m7_2(this.bottomBar, 5), composer), composer, 432);
                } else {
                    composer.Z();
                }
                return b0_2.a;
        }
    }
}
