/*
 * Stores every argument of one ComposeSectionsKt.drawActionButton call and replays that call each
 * time it is invoked with a composer. All fields are final, so each call repeats the same
 * arguments and only the composer changes. The int argument of invoke is read but ignored.
 */
package app.icons;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.locale2.TextTranslations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FormContent implements Function2 {
    public final Modifier $modifier;
    public final String $heading;
    public final String $subheading;
    public final Function3 $leadingAction;
    public final Function3 $trailingAction;
    public final String $labelContent;
    public final boolean $growVertical;
    public final TextTranslations $submitHandler;
    public final z3.z_2 $cancelHandler;
    public final Function1 $actionCallback;
    public final Function1 $requestFocus;
    /**
     * First mask word. On each invoke 1 is ORed in, so a stored 16 reaches e3.h_2.F as 17.
     */
    public final int $$changed;
    /**
     * Second mask word, passed to e3.h_2.F without that extra bit.
     */
    public final int $$changed1;
    public final int $$default;

    public FormContent(Modifier modifier,
                               String heading, String subheading, Function3 leadingAction,
                               Function3 trailingAction, String labelContent,
                               boolean growVertical, TextTranslations submitHandler,
                               z3.z_2 cancelHandler, Function1 actionCallback, Function1 requestFocus,
                               int changed, int changed1, int defaultFlags) {

        this.$modifier = modifier;
        this.$heading = heading;
        this.$subheading = subheading;
        this.$leadingAction = leadingAction;
        this.$trailingAction = trailingAction;
        this.$labelContent = labelContent;
        this.$growVertical = growVertical;
        this.$submitHandler = submitHandler;
        this.$cancelHandler = cancelHandler;
        this.$actionCallback = actionCallback;
        this.$requestFocus = requestFocus;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Number) changedArg).intValue();
        int updatedChanged = e3.h_2.F(this.$$changed | 1);
        int updatedChanged1 = e3.h_2.F(this.$$changed1);
        // The arguments must follow drawActionButton's parameter order exactly. $heading,
        // $subheading and $labelContent are all Strings, so swapping any of them would still
        // compile but pass the wrong text.
        ComposeSectionsKt.drawActionButton(this.$modifier, this.$heading, this.$subheading, this.$leadingAction,
                this.$trailingAction, this.$labelContent,
                this.$growVertical, this.$submitHandler, this.$cancelHandler,
                this.$actionCallback, this.$requestFocus, composer, updatedChanged, updatedChanged1, this.$$default);
        return Unit.INSTANCE;
    }
}
