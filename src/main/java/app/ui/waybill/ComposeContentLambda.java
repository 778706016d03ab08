/*
 * Renders one of five composable bodies from a single Function3, chosen by variant. captured
 * supplies each variant's input, and enabled is passed to every component drawn. Variant 0 draws a
 * created badge plus an opened badge whose colors follow a PrileriaStatus. Variant 1 draws a
 * labeled package row, variant 2 a selection mark and variant 3 a rotated arrow icon. Any other
 * variant draws an action button with a remembered DispatchLambda as its click handler. The
 * Composer always comes from the second argument, and every variant except 1 reads its change
 * flags from the third.
 */
package app.ui.waybill;




import androidx.compose.ui.graphics.vector.ImageVector;
import layout.LayoutFacade;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import app.actions.ActionTask;
import app.domain2.PrileriaStatus;
import app.label.PackageLabel;
import app.label.WaybillLabel;
import app.packages.PackageActions;
import app.packages.PackageItem;
import app.platform.ThemeSetup;
import app.screens.ActionButtonKt;
import app.screens.DispatchLambda;
import theme.ThemeColors;
import app.ui.button.ChipsKt;
import app.ui.button.SelectionMarkKt;
import app.ui.delivery.ActionDispatcher;
import app.ui.icons.AppIconsKt;
import app.ui.text.TextDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function3 {
    // Selects which composable body this lambda renders.
    public final int variant;
    /**
     * Its type depends on variant: PrileriaStatus for 0, PackageActions for 1, MutableState for 2,
     * State for 3 and ActionDispatcher otherwise. A mismatch fails the cast in invoke.
     */
    public final Object captured;
    public final boolean enabled;

    public ComposeContentLambda(Object captured, boolean enabled, int variant) {
        this.variant = variant;
        this.captured = captured;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                PrileriaStatus prileriaStatus = (PrileriaStatus) this.captured;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // shouldExecute decides whether the body runs. Its first argument is false when
                // changed & 17 equals 16 (for example changed = 16), which lets the composer skip
                // the body. When it returns false, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    String createdLabel = AppIconsKt.resolveStringResource(WaybillLabel.Created, composer, 6);
                    ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                    // The created badge always uses the theme's created colors; only the opened
                    // badge depends on the status.
                    ChipsKt.Badge(createdLabel, ((ThemeColors) composer.consume(colorsLocal)).createdBadgeBackground(), null, null, ((ThemeColors) composer.consume(colorsLocal)).createdBadgeContent(), 0L, null, 0L, null, null, null, this.enabled, composer, 0, 0, 4076);
                    String openedLabel = AppIconsKt.resolveStringResource(WaybillLabel.Opened, composer, 6);
                    long backgroundColor;
                    // Every status other than OPENED falls through to the inactive colors.
                    switch (prileriaStatus) {
                        case OPENED:
                            // Each branch gets its own replace-group key, so the composer keeps
                            // the two ways of reading the color local apart across recompositions.
                            composer.startReplaceGroup(1824488977);
                            backgroundColor = ((ThemeColors) composer.consume(colorsLocal)).openedBadgeBackground();
                            composer.endReplaceGroup();
                            break;
                        default:
                            composer.startReplaceGroup(1824490765);
                            backgroundColor = ((ThemeColors) composer.consume(colorsLocal)).inactiveBadgeBackground();
                            composer.endReplaceGroup();
                            break;
                    }
                    long contentColor;
                    switch (prileriaStatus) {
                        case OPENED:
                            composer.startReplaceGroup(1824495190);
                            contentColor = ((ThemeColors) composer.consume(colorsLocal)).openedBadgeContent();
                            composer.endReplaceGroup();
                            break;
                        default:
                            composer.startReplaceGroup(1824497137);
                            contentColor = ((ThemeColors) composer.consume(colorsLocal)).inactiveBadgeContent();
                            composer.endReplaceGroup();
                            break;
                    }
                    ChipsKt.Badge(openedLabel, backgroundColor, null, null, contentColor, 0L, null, 0L, null, null, null, this.enabled, composer, 0, 0, 4076);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PackageActions actions = (PackageActions) this.captured;
                // This body reads no change flags and never calls skipToGroupEnd, so it runs on
                // every invocation.
                PackageItem item = (PackageItem) obj;
                Composer composer = (Composer) obj2;
                List codes = item.codes;
                int size = codes.size();
                Modifier modifier = Modifier.Companion;
                // An item with four codes takes this branch and gets a modifier built from a
                // remembered ActionTask. An item with three or fewer codes only opens and closes
                // an empty group under a different key, which keeps the group structure
                // consistent.
                if (size > 3) {
                    composer.startReplaceGroup(-793237767);
                    // The non-short-circuit | makes both changed checks run every time. The
                    // ActionTask is rebuilt only if the actions instance or the item changed, or
                    // if nothing is stored yet.
                    boolean changed = composer.changedInstance(actions) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionTask(24, actions, item);
                        composer.updateRememberedValue(remembered);
                    }
                    // The modifier returned by i3.n0_2.r for the remembered task replaces the
                    // plain one before fillMaxWidth is applied.
                    modifier = i3.n0_2.r(modifier, (Function0) remembered);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-792685161);
                    composer.endReplaceGroup();
                }
                Modifier fillModifier = LayoutFacade.fillMaxWidth(modifier, 1.0F);
                // The row shows item.title. Its second text is the TRBXPackage label, formatted
                // with a single argument that so.o_2.a1 builds from codes and ", ".
                ChipsKt.Labeled(item.title, null, 0L, 0L, 0, 0, 0, false, null,
                        AppIconsKt.formatStringResource(PackageLabel.TRBXPackage,
                        new String[]{so.o_2.a1((Iterable) codes, ", ", null, null, null, 62)}), null, 0L, 0L, 0, 1, 2,
                        false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                        false, false, 0.0F, null, 12, 2, fillModifier, TextDefaults.style, null, this.enabled, composer, 0, 1769472, 0, 819462144, 0,
                        2147384318, 543);
                return Unit.INSTANCE;
            }
            // Variant 2 casts captured to MutableState and reads its value as a Boolean for the
            // selection mark.
            case 2: {
                State state = (MutableState) this.captured;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    SelectionMarkKt.SelectionMark((Boolean) state.getValue(), null, null, false, this.enabled, 0L, 0L, composer, 0, 110);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                State rotation = (State) this.captured;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // The rotation State is read during composition, so a change to its value
                // recomposes this body. The icon modifier is sized 24 and then passed, with that
                // float, to y3.f_2.h.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ImageVector icon = AppIconsKt.arrowIcon();
                    ChipsKt.renderTitledButton(y3.f_2.h(LayoutFacade.size(Modifier.Companion, 24), ((Number) rotation.getValue()).floatValue()), icon,
                            ((ThemeColors) composer.consume(ThemeSetup.localColors)).iconTint(), 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, this.enabled,
                            false, null, null, 0.0F, composer, 0, 0, 63480);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ActionDispatcher dispatcher = (ActionDispatcher) this.captured;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // DispatchLambda is recreated only when a different dispatcher instance
                    // arrives or nothing is stored yet, so ActionButton keeps the same onClick
                    // across recompositions.
                    boolean dispatcherChanged = composer.changedInstance(dispatcher);
                    Object remembered = composer.rememberedValue();
                    if (dispatcherChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DispatchLambda(dispatcher, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ActionButtonKt.ActionButton(this.enabled, onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same three fields as the first constructor; only the order of enabled and captured
     * in the parameter list differs.
     */
    public ComposeContentLambda(boolean enabled, Object captured, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.captured = captured;
    }
}
