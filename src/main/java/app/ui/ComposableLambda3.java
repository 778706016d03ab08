/*
 * Packs the arguments of one of two composable calls so that the call can be replayed later with a
 * composer and a changed value. switchIndex is fixed by the constructor used and picks the target:
 * 0 calls ShapeRenderer.render and 1 calls SheetsKt.QrCodeSheet. Several Object fields carry a
 * different type in each variant and are cast back in invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.screens.SheetsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;

public final class ComposableLambda3 implements Function2 {
    public final int switchIndex;
    /**
     * cornerHolder, content and colors are shared slots. In variant 0 they hold the ColumnScope,
     * the content lambda and the PupToScRoute; in variant 1 they hold the title, the text and
     * onDismiss.
     */
    public final Object cornerHolder;
    public final Object content;
    public final Modifier scope;
    public final int changed;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final Object colors;

    public ComposableLambda3(ColumnScope columnScope, boolean selected, Function0 onClick, ComposableLambda composableLambda, Modifier modifier, boolean enabled, PupToScRoute route, int changed) {
        this.switchIndex = 0;
        this.cornerHolder = columnScope;
        this.selected = selected;
        this.onClick = onClick;
        this.content = composableLambda;
        this.scope = modifier;
        this.enabled = enabled;
        this.colors = route;
        this.changed = changed;
    }

    public ComposableLambda3(Modifier modifier, String title, String text, boolean selected, boolean enabled, Function0 onClick, Function0 onDismiss, int changedFlags, int defaults) {
        this.switchIndex = 1;
        this.scope = modifier;
        this.cornerHolder = title;
        this.content = text;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.colors = onDismiss;
        // In variant 1, changed keeps the defaults argument, which invoke passes as QrCodeSheet's
        // last argument.
        this.changed = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.switchIndex) {
            case 0:
                // The stored changed flags get the low bit set and go through updateChangedFlags
                // before they reach the callee.
                ShapeRenderer.render((ColumnScope) this.cornerHolder, this.selected, this.onClick, (ComposableLambda) this.content, this.scope, this.enabled, (PupToScRoute) this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                String title = (String) this.cornerHolder;
                String text = (String) this.content;
                Function0 onDismiss = (Function0) this.colors;
                SheetsKt.QrCodeSheet(this.scope, title, text, this.selected, this.enabled, this.onClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                break;
        }
        return unit;
    }
}
