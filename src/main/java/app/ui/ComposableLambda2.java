/*
 * Restart body for a composable. It holds the label style, text and modifier passed to
 * ReportSections.DetailRow and calls DetailRow again with them, using the Composer that Compose
 * passes when it restarts the call.
 */
package app.ui;

import app.locale2.TextTranslations;
import app.ui7.ReportSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableLambda2 implements Function2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int changedFlags;
    public final int switchId;

    public ComposableLambda2(TextTranslations arg2, String arg3, Modifier arg1, int changedFlags) {
        // The only constructor fixes the dispatch key at 23, so instances built here always take
        // the DetailRow branch.
        this.switchId = 23;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switchId) {
            case 23: {
                TextTranslations labelStyle = (TextTranslations) this.arg2;
                String text = (String) this.arg3;
                Modifier modifier2 = (Modifier) this.arg1;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets the lowest bit of the captured flags, then lets updateChangedFlags adjust
                // them for the restarted call.
                ReportSections.DetailRow(labelStyle, text, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default:
                throw new IllegalStateException("ComposableLambda2 switchId " + this.switchId + " waits in ComposableLambda2.2.java");
        }
        return Unit.INSTANCE;
    }
}
