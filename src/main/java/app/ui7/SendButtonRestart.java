/*
 * Holds the arguments of one ReportSections.SendButton call so that Compose can run it again when
 * its scope restarts, passing the same values plus the composer it is given.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of ReportSections.SendButton: draws the button again with the same arguments. */
public final class SendButtonRestart implements Function2 {
    public final boolean canSend;
    public final boolean isSending;
    public final Function0 onSend;
    public final Modifier modifier;
    /**
     * The caller's changed bitmask; it is stored unchanged and adjusted only at restart.
     */
    public final int changed;

    public SendButtonRestart(boolean canSend, boolean isSending, Function0 onSend, Modifier modifier, int changed) {
        this.canSend = canSend;
        this.isSending = isSending;
        this.onSend = onSend;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 marks the call as forced, so SendButton runs its body instead of skipping;
        // the second invoke argument goes unused.
        ReportSections.SendButton(canSend, isSending, onSend, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
