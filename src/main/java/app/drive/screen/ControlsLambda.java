/*
 * Renders a control as a two-argument callable that takes the i0 composer and an Integer of flags.
 * When W accepts the flags, it forwards the stored state's onClick, a resized modifier, style,
 * padding and label to l_2.b, with a content block built from the state; otherwise it calls Z.
 */
package app.drive.screen;

import app.ui.g_2;
import app.composables.ControlStateContent;
import app.controls.ControlState;
import c2.o2_2;
import e3.i0;
import app.core.api.p_2;
import org.slf4j.helpers.l_2;
import ro.b0_2;
import filters.o_2;

public final class ControlsLambda implements p_2
{
    public final ControlState state;
    public final o_2 modifier;
    public final g_2 style;
    public final float padding;
    public final String label;
    
    public ControlsLambda(final ControlState state, final o_2 modifier, final g_2 style, final float padding, final String label) {
        this.state = state;
        this.modifier = modifier;
        this.style = style;
        this.padding = padding;
        this.label = label;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final i0 composer = (i0)o;
        final int intValue = (Integer)o2;
        // The first argument is flag bit 0. The second is false only when bits 0x3 equal 0x2:
        // flags 2 gives false, flags 3 gives true.
        if (composer.W(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final ControlState controlState = state;
            final gp.a_2 onClick = controlState.onClick;
            final o_2 sizedModifier = o2_2.n(modifier, 52);
            // ControlStateContent(1, state) is wrapped by o3.l_2.d under a fixed key and passed to
            // l_2.b as the content block, so the content reads the same ControlState whose onClick
            // is forwarded.
            final o3.g_2 content = o3.l_2.d(1050194266, true, new ControlStateContent(1, controlState), composer);
            l_2.b(onClick, sizedModifier, false, style, null, padding, 0.0f, 0.0f, label, 0L, 0L, 0.0f, content, composer, 0);
        }
        else {
            composer.Z();
        }
        return b0_2.a;
    }
}
