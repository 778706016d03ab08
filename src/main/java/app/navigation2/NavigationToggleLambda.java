/*
 * Two-argument callback that forwards its enabled flag, its content and the i0 argument to
 * UiHelper.ApplyThemeContent when mode is 0, or to OffersScreensKt.FeedTabs for any other mode,
 * and then returns b0_2.a.
 */
package app.navigation2;

import kotlin.jvm.functions.Function2;

import app.ui.common2.UiHelper;

import app.ui7.OffersScreensKt;

import e3.h_2;
import e3.i0;

import o3.g_2;

import ro.b0_2;

public final class NavigationToggleLambda implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final g_2 content;

    public NavigationToggleLambda(boolean enabled, g_2 content, int changed, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.mode;
        i0 composer = (i0) composerObj;
        ((Integer) changedObj).getClass();
        // The second argument is cast to Integer first, so null or a non-Integer value fails here.
        // The flags forwarded below come from h_2.F(49) in both branches, not from that argument.
        switch (i) {
            case 0:
                int themeFlags = h_2.F(49);
                UiHelper.ApplyThemeContent(this.enabled, this.content, composer, themeFlags);
                break;
            default:
                int tabsFlags = h_2.F(49);
                OffersScreensKt.FeedTabs(this.enabled, this.content, composer, tabsFlags);
                break;
        }
        return b0_2.a;
    }
}
