/*
 * Supplies the body of a scoped composable slot in one of three layouts chosen by kind, each
 * drawing from the object stored in owner and sized by scale. Kind 0 draws a Painter as an image
 * in a column, kind 1 puts a content card in a box for a ReturnTaresBSViewState, and any other
 * kind renders a clickable, bordered icon item in a lazy list for a RouteDetailViewModel. Each
 * branch asks the Composer whether to run and otherwise skips to the group end, and the last two
 * branches keep their callback in the Composer's remembered slot.
 */
package app.ui.screens;

import theme.ThemeColors;
import androidx.compose.runtime.Composer;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.graphics.Brushes;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import layout.SizeModifiers;
import app.navigation3.IconLibrary;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.routedetail.RouteDetailViewModel;
import app.pelvelor.ReturnTaresBSViewState;
import androidx.compose.ui.graphics.painter.Painter;
import app.theme.Colors;
import app.ui.button.ChipsKt;
import app.ui.icons.IconHolder;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui7.DrivingEventInvoker;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class MultiSlotContent implements Function3 {
    public final int kind;
    public final float scale;
    public final Object owner;
    /**
     * Always builds kind 0, so owner must be a Painter.
     */
    public MultiSlotContent(Painter owner, float scale) {
        this.kind = 0;
        this.owner = owner;
        this.scale = scale;
    }
    
    /**
     * kind must match the type of owner: 1 needs a ReturnTaresBSViewState, any other value except
     * 0 a RouteDetailViewModel; a mismatch fails with ClassCastException in invoke.
     */
    public MultiSlotContent(float scale, int kind, Object owner) {
        this.kind = kind;
        this.scale = scale;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Painter item = (Painter) this.owner;
                ColumnScope scope = (ColumnScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                scope.getClass();
                // Only when changed & 6 is 0 does it ask composer.changed(scope), adding 4 if it
                // reports a change and 2 if not; for example changed 0 becomes 4.
                if ((changed & 6) == 0) {
                    int delta = composer.changed(scope) ? 4 : 2;
                    changed += 0 | delta;
                }
                // With changed 4 the test (4 & 19) != 18 is true and the image is drawn; with 18
                // it is false and, together with the low bit, shouldExecute may skip.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    Modifier row = scope.align(base, Alignment.Companion.getStart());
                    // scale sets the image height after aligning it to the column start.
                    Modifier fixed = SizeModifiers.height(row, this.scale);
                    androidx.compose.foundation.ImageKt.Image(item, null, fixed, null, null, 0f, null, composer, 56, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ReturnTaresBSViewState state = (ReturnTaresBSViewState) this.owner;
                BoxScope scope = (BoxScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier base = Modifier.Companion;
                    Modifier step1 = SizeModifiers.fillMaxWidth(base, 1.0f);
                    // scale is passed as the fourth padding value; the other three are 0.
                    Modifier step2 = LayoutFacade.padding(step1, 0f, 0f, 0f, this.scale, 7);
                    boolean needsNew = composer.changedInstance(state);
                    Object cached = composer.rememberedValue();
                    // The IndexedValueLambda is rebuilt only when state is a different instance or
                    // nothing is stored yet, so later passes with the same state reuse the stored
                    // callback.
                    if (needsNew || cached == Composer.Companion.getEmpty()) {
                        cached = new IndexedValueLambda(state, 1);
                        composer.updateRememberedValue(cached);
                    }
                    IconLibrary.ContentCard(step2, null, null, false, null, null, null, false, null, (Function1) cached, composer, 0, 0, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RouteDetailViewModel vm = (RouteDetailViewModel) this.owner;
                LazyItemScope scope = (LazyItemScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                scope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    DrawableResource icon = (DrawableResource) IconHolder.icon.getValue();
                    Painter label = ImageResourcesKt.painterResource(icon, composer, 0);
                    Modifier base = Modifier.Companion;
                    Modifier fill = SizeModifiers.fillMaxWidth(base, 1.0f);
                    float padX = Dimens.horizontalPadding;
                    float padBottom = Dimens.bottomPadding;
                    // The fourth padding value adds scale to Dimens.bottomPadding, for example 16
                    // plus 8 gives 24.
                    Modifier padded = LayoutFacade.padding(fill, padX, 0f, padX, padBottom + this.scale, 2);
                    // Background colour comes from the theme colours provided through
                    // ThemeSetup.localColors at this point in the composition.
                    long bg = ((ThemeColors) composer.consume(ThemeSetup.localColors)).getBackground();
                    float pad = Dimens.topPadding;
                    float corner = Dimens.cornerRadius;
                    Modifier tinted = BackgroundModifiers.background(padded, bg, Colors.roundedShape(0f, 0f, corner, corner, 3));
                    float pad2 = Dimens.sidePadding;
                    Modifier innerPadded = LayoutFacade.paddingOf(tinted, pad2, pad, pad2, pad2);
                    Modifier bordered = Brushes.border(innerPadded, Colors.borderStroke(pad));
                    // Unlike branch 1, this uses changed rather than changedInstance to decide
                    // whether to rebuild the DrivingEventInvoker callback.
                    boolean dirty = composer.changed(vm);
                    Object cached = composer.rememberedValue();
                    if (dirty || cached == Composer.Companion.getEmpty()) {
                        cached = new DrivingEventInvoker(vm, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    // The remembered callback becomes the click handler of the whole bordered
                    // item.
                    Modifier clickable = BackgroundModifiers.clickable(bordered, false, null, null, callback, 15);
                    ChipsKt.drawTextItem(clickable, label, null, null, 0f, composer, 64, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
