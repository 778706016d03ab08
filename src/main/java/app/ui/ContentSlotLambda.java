/*
 * Captures the arguments of one ModelSerializerD.actionButton call so the call can be run again
 * later with a new Composer. invoke reads the stored fields in constructor order and forwards
 * them, working out fresh changed flags from the captured value on every call.
 */
package app.ui;







import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.icons.RouteFlowHolder;

public final class ContentSlotLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final b4.y0_2 shape;
    public final ComposeColors colors;
    public final w1.t_2 border;
    public final PaddingValues contentPadding;
    public final RouteFlowHolder source;
    public final o3.g_2 content;
    /**
     * Holds the caller's flags exactly as captured; invoke derives new flags from it on each call
     * and never writes back to this field.
     */
    public final int changed;

    public ContentSlotLambda(Function0 onClick, Modifier modifier, boolean enabled, b4.y0_2 shape, ComposeColors colors, ModelSerializerD unused, w1.t_2 border, PaddingValues contentPadding, RouteFlowHolder source, o3.g_2 content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.source = source;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 sets the force bit, so the callee's own skip check will not skip this re-run;
        // for example, a captured 0x10 becomes 0x11 before it goes to updateChangedFlags.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ModelSerializerD.actionButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, null, this.border, this.contentPadding, this.source, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
