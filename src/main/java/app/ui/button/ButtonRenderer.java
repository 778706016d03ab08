/*
 * Repeats a ChipsKt.Indicator call with the stored arguments. Value fields are typed Object and
 * cast back inside invoke, so one class can hold arguments of different shapes. In case 0, label
 * holds the Modifier, leadingContent the Tone and trailingContent the content lambda.
 */
package app.ui.button;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Shared restart lambda; stateIndex selects which composable is invoked again.
public final class ButtonRenderer implements Function2 {

    /**
     * The constructor below always sets this to 0, so the instances it builds take case 0 in
     * invoke.
     */
    public final int stateIndex;
    public final Object label;
    public final Object onClick;
    public final Object leadingContent;
    public final Object trailingContent;
    public final int flags;
    public final boolean enabled;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (stateIndex) {
            case 0: {
                // A slot holding the wrong type fails in these casts with ClassCastException,
                // before Indicator is reached.
                Function0 action = (Function0) this.onClick;
                Modifier modifier = (Modifier) this.label;
                Tone tone = (Tone) this.leadingContent;
                ComposableLambda content = (ComposableLambda) this.trailingContent;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // enabled lives in a primitive field outside the Object slots, and flags gets bit
                // 0 set before updateChangedFlags so the repeated Indicator is forced to run.
                ChipsKt.Indicator(action, modifier, this.enabled, tone, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default:
                // Kinds 1-7 and the default (CommentInput, renderField, PlayerSection, RouteOverlay and the
                // return, issuance and rejection item rows) wait in ButtonRenderer.2.java.
                throw new IllegalStateException("ButtonRenderer kind " + stateIndex + " waits in ButtonRenderer.2.java");
        }
    }

    public ButtonRenderer(Function0 onClick, Modifier label, boolean enabled, Tone tone, ComposableLambda content, int flags) {
        this.stateIndex = 0;
        this.onClick = onClick;
        this.label = label;
        this.enabled = enabled;
        this.leadingContent = tone;
        this.trailingContent = content;
        this.flags = flags;
    }

}
