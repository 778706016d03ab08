/*
 * Supplies three composable lambdas for the unloading scan list; all read one
 * UnloadingScanViewState and are chosen by the kind fixed at construction. Kind 0 is an indexed
 * item that draws the title block only for index 0 and embeds a kind 2 instance of this same class
 * as nested content. Kind 1 is an indexed item that adds spacing between list rows, and kind 2
 * takes no index. The branches report to the Composer through keyed replace groups, so each
 * alternative occupies its own group across recompositions.
 */
package app.ui7;





import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.label.TitleKeys;
import app.platform.ThemeSetup;
import app.pup.list.ListEntry;
import theme.ThemeColors;
import app.theme.typography.ThemeTypography;
import app.ui.button.ChipsKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.unloading2.UnloadingScanViewState;
import app.util.HashUtils;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Composable lambdas of the unloading scan screen, selected by kind.
public final class WarehouseLambdas implements Function3 {
    public final int kind;
    public final UnloadingScanViewState state;

    public WarehouseLambdas(UnloadingScanViewState unloadingScanViewState, int i) {
        this.kind = i;
        this.state = unloadingScanViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                int intValue = ((Integer) obj).intValue();
                Composer composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Fills in the index's changed bits only when the caller left them unset: 4 if the
                // composer sees a new index, 2 if it is the same.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(intValue) ? 4 : 2;
                }
                // With flags 16 and an unchanged index, 16 | 2 = 18 and 18 & 19 = 18, so the first
                // argument is false and the body may be skipped. A changed index gives 16 | 4 = 20
                // and 20 & 19 = 16, so the body runs.
                if (composer.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    // Only index 0 gets the title block. Other indexes open and close an empty
                    // group under a different key, so moving between the two branches replaces one
                    // group with the other.
                    if (intValue == 0) {
                        composer.startReplaceGroup(-1351557014);
                        Modifier fillModifier = c2.o2_2.d(Modifier.Companion, 1.0f);
                        float f = 16;
                        Modifier padding = c2.d_2.H(fillModifier, f, 0.0f, f, f, 2);
                        u3.f_2 alignment = u3.b_2.j;
                        String resolveStringResource2 = StringResourcesKt.stringResource(TitleKeys.Unloading, composer, 6);
                        ProvidableCompositionLocal typographyLocal = ThemeSetup.localTypography;
                        TextStyle textStyle = ((ThemeTypography) composer.consume(typographyLocal)).textStyle;
                        ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                        long primaryColor = ((ThemeColors) composer.consume(colorsLocal)).primaryColor();
                        UnloadingScanViewState unloadingScanViewState = this.state;
                        String str = unloadingScanViewState.warehouseAddress;
                        // An empty address becomes null, so Labeled gets null rather than an empty
                        // string for this argument. warehouseAddress itself must be non-null,
                        // because its length is read directly.
                        if (str.length() == 0) {
                            str = null;
                        }
                        // The nested kind 2 instance is built from the same state object as this
                        // title block, so both read identical view state.
                        ChipsKt.Labeled(resolveStringResource2, textStyle, 0L, primaryColor, 0, 0, 0, false, null, str, ((ThemeTypography) composer.consume(typographyLocal)).secondaryStyle, 0L, ((ThemeColors) composer.consume(colorsLocal)).secondaryColor(), 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, alignment, 0.0f, 0.0f, padding, null, o3.l_2.d(-1442501989, true, new WarehouseLambdas(unloadingScanViewState, 2), composer), false, composer, 0, 0, 0, 100859904, 6, 2147472372, 1391);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1349765989);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UnloadingScanViewState unloadingScanViewState2 = this.state;
                // Tares are read before the skip check, and boxes only once the body runs.
                List tares = unloadingScanViewState2.returnTares;
                int intValue3 = ((Integer) obj).intValue();
                Composer composer2 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 4 : 2;
                }
                if (!composer2.shouldExecute((intValue4 & 19) != 18, intValue4 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    List boxes = unloadingScanViewState2.returnBoxes;
                    // A gap follows every item except the last one of the shown list.
                    if (!tares.isEmpty()) {
                        // Each outcome of the comparison has its own group key, so a row whose
                        // outcome changes between compositions swaps groups instead of reusing the
                        // other's slot.
                        if (intValue3 != hy.e_2.G(tares)) {
                            composer2.startReplaceGroup(26099203);
                            HashUtils.gap(Modifier.Companion, 8, composer2, false);
                        } else {
                            composer2.startReplaceGroup(809103164);
                            composer2.endReplaceGroup();
                        }
                    } else if (!boxes.isEmpty()) {
                        if (intValue3 != hy.e_2.G(boxes)) {
                            composer2.startReplaceGroup(26105475);
                            HashUtils.gap(Modifier.Companion, 8, composer2, false);
                        } else {
                            composer2.startReplaceGroup(809297596);
                            composer2.endReplaceGroup();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List tares2 = this.state.returnTares;
                Composer composer3 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                // This lambda has no index parameter, so the mask 17 covers only bit 0 and the bit
                // worth 16. When the masked flags equal 16, the composer may skip the body.
                if (!composer3.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    if (!tares2.isEmpty()) {
                        Iterable iterable = tares2;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                ((ListEntry) it.next()).getClass();
                            }
                        }
                    }
                    // Whatever the tare list holds, the branch ends with this empty group and
                    // emits nothing visible.
                    composer3.startReplaceGroup(1866910215);
                    composer3.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
