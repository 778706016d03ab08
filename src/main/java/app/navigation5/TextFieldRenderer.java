/*
 * Wraps a call to PagerComposables.pager as a two-argument composable function: it captures every
 * pager argument along with the changed and default flags, and each invoke runs pager again with
 * the Composer passed as the first argument. The second argument is ignored and Unit is returned.
 */
package app.navigation5;

import composables.ComposableLambda;
import app.core7.Unit;
import effects.ModifierChain;
import fonts.FontFamilyResolver;
import fonts.FontWeightHolder;
import kotlin.jvm.functions.Function2;
import indication.IndicationRef;
import filters.Alignment2;
import modifiers.Modifier2;
import scrolling.NestedScrollConnection;
import state.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import views.PagerComposables;

public final class TextFieldRenderer implements Function2 {
    public final LabelImages state;
    public final Modifier2 modifier;
    public final ModifierChain chain;
    public final TextFieldCallbacks callbacks;
    public final float spacing;
    public final Alignment2 alignment;
    public final FontFamilyResolver fontFamilyResolver;
    public final boolean enabled;
    public final NestedScrollConnection connection;
    public final FontWeightHolder fontWeightHolder;
    public final IndicationRef indication;
    public final ComposableLambda content;
    /**
     * Changed flags captured at creation; invoke adjusts them before each call.
     */
    public final int changed;
    public final int defaults;

    public TextFieldRenderer(LabelImages labelImages, Modifier2 modifier2, ModifierChain modifierChain, TextFieldCallbacks textFieldCallbacks, float f, Alignment2 alignment2, FontFamilyResolver fontFamilyResolver, boolean z, NestedScrollConnection nestedScrollConnection, FontWeightHolder fontWeightHolder, IndicationRef indicationRef, ComposableLambda composableLambda, int i, int i2) {
        this.state = labelImages;
        this.modifier = modifier2;
        this.chain = modifierChain;
        this.callbacks = textFieldCallbacks;
        this.spacing = f;
        this.alignment = alignment2;
        this.fontFamilyResolver = fontFamilyResolver;
        this.enabled = z;
        this.connection = nestedScrollConnection;
        this.fontWeightHolder = fontWeightHolder;
        this.indication = indicationRef;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the captured flags and the result passes through
        // updateChangedFlags before pager receives it, while defaults is forwarded unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PagerComposables.pager(this.state, this.modifier, this.chain, this.callbacks, this.spacing, this.alignment, this.fontFamilyResolver, this.enabled, this.connection, this.fontWeightHolder, this.indication, this.content, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
