/*
 * Draws the composable bodies for an unloading scan screen, built from a
 * ScToPupUnloadingScanViewState, with classId choosing the variant. Variants 0 to 2 take an item
 * index. Variant 0 draws a header only at index 0. The header is an alert about required return
 * boxes when returnTares has items, followed by a title with the address and a slot built from
 * variant 3. Variant 1 places an 8-unit spacer after each list item except the last, and variant 2
 * does the same for regularBoxes. Any other classId is the header's column slot.
 */
package app.ui7;





import kotlin.Pair;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import theme.ThemeColors;
import app.ui.button.ChipsKt;
import glyphs.ContentLookup;
import helpers.HashUtils;
import app.ui.util.AppHelpers;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import pup.PupListItem;
import app.ui.icons.AppIconsKt;
import strings.CountMessageKey;
import strings.ReturnMessageKey;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;
import app.pup.unload2.ScToPupUnloadingScanViewState;

public final class ReturnTaresListContent implements Function3 {

    /**
     * Supplies returnTares, returnBoxes, regularBoxes, alertRequiredReturnBoxesCount,
     * isReturnRequired and address. Each call reads them afresh.
     */
    public final ScToPupUnloadingScanViewState model;
    /**
     * 0 is the header, 1 is the spacer for return tares or return boxes, 2 is the spacer for
     * regular boxes, and any other value is the header's column slot.
     */
    public final int classId;

    public ReturnTaresListContent(ScToPupUnloadingScanViewState scToPupUnloadingScanViewState, int i) {
        this.classId = i;
        this.model = scToPupUnloadingScanViewState;
    }

    /**
     * Variants 0 to 2 cast the first argument to an Integer index, while the default casts it to a
     * column scope. A caller that mixes these up fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                ScToPupUnloadingScanViewState scToPupUnloadingScanViewState = this.model;
                List returnTares = scToPupUnloadingScanViewState.returnTares;
                int index = ((Integer) obj).intValue();
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                // The same value is passed to both Labeled calls in the header.
                u3.f_2 horizontal = u3.b_2.j;
                // An unset index slot gets 4 if the index differs from the last composition and 2
                // if it is the same. The body then skips only when flags & 19 equals 18.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(index) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    // The header is drawn once, at index 0. Any other index emits only an empty
                    // group.
                    if (index == 0) {
                        composer.startReplaceGroup(-711002431);
                        int reservedBoxesCount = scToPupUnloadingScanViewState.alertRequiredReturnBoxesCount;
                        boolean isEmpty = returnTares.isEmpty();
                        Modifier.Companion companion = Modifier.Companion;
                        // The alert block appears only when returnTares is not empty. The title
                        // below is drawn either way.
                        if (!isEmpty) {
                            composer.startReplaceGroup(-711001966);
                            boolean isReturnRequired = scToPupUnloadingScanViewState.isReturnRequired;
                            Pair pair;
                            // Three cases. Return required with a count above 0 gives a pluralized
                            // RequiredBoxes text and sets the warning flag. Required with a count
                            // of 0 or less gives RequiredAllScannedBoxes without the warning flag.
                            // Not required gives NoRequiredBoxes whatever the count. Example:
                            // required with a count of 3 formats quantity 3 with the argument "3"
                            // and marks a warning.
                            if (isReturnRequired && reservedBoxesCount > 0) {
                                composer.startReplaceGroup(-715667946);
                                pair = new Pair(AppIconsKt.formatQuantityStrings(reservedBoxesCount, CountMessageKey.RequiredBoxes, new String[]{String.valueOf(reservedBoxesCount)}), Boolean.TRUE);
                                composer.endReplaceGroup();
                            } else if (isReturnRequired && reservedBoxesCount <= 0) {
                                composer.startReplaceGroup(-715655130);
                                pair = new Pair(AppIconsKt.resolveStringResource(ReturnMessageKey.RequiredAllScannedBoxes, composer, 6), Boolean.FALSE);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-715651010);
                                pair = new Pair(AppIconsKt.resolveStringResource(ReturnMessageKey.NoRequiredBoxes, composer, 6), Boolean.FALSE);
                                composer.endReplaceGroup();
                            }
                            // The pair's first element is the alert text and its second is the
                            // warning flag.
                            String str = (String) pair.a;
                            boolean isWarning = ((Boolean) pair.b).booleanValue();
                            Modifier fullWidth = c2.o2_2.d(companion, 1.0f);
                            float f = Dimens.screenPadding;
                            Modifier padded = c2.d_2.H(fullWidth, f, 0.0f, f, f, 2);
                            long background;
                            // The warning flag picks warning or neutral colors for the background
                            // and the content, and the warning or info icon. Each color is read
                            // inside its own replace group.
                            if (isWarning) {
                                composer.startReplaceGroup(-715632978);
                                background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).warningBackground();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-715630927);
                                background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).neutralBackground();
                                composer.endReplaceGroup();
                            }
                            Modifier alertModifier = c2.d_2.D(w1.n_2.h(padded, background, k2.f_2.b(Dimens.cornerRadius)), Dimens.contentPadding);
                            TextStyle textStyle2 = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
                            i4.f_2 icon = isWarning ? AppHelpers.getWarningIcon() : ContentLookup.getInfoIcon();
                            long contentColor;
                            if (isWarning) {
                                composer.startReplaceGroup(-715613746);
                                contentColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).warningContent();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-715611954);
                                contentColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).neutralContent();
                                composer.endReplaceGroup();
                            }
                            ChipsKt.Labeled(str, textStyle2, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, icon, 0.0f, contentColor, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, horizontal, 0.0f, 0.0f, alertModifier, null, null, false, composer, 0, 0, 0, 196608, 0, 2144862204, 1903);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-709082849);
                            composer.endReplaceGroup();
                        }
                        Modifier fullWidth2 = c2.o2_2.d(companion, 1.0f);
                        // The title block uses a fixed 16 where the alert uses
                        // Dimens.screenPadding.
                        float f2 = 16;
                        Modifier padded2 = c2.d_2.H(fullWidth2, f2, 0.0f, f2, f2, 2);
                        // Here isEmpty xor true is the negation of isEmpty. A non-empty
                        // returnTares picks AvailableReturnTares, and an empty one picks
                        // Unloading.
                        String unloadingTitle = AppIconsKt.resolveStringResource(returnTares.isEmpty() ^ true ? ReturnMessageKey.AvailableReturnTares : ReturnMessageKey.Unloading, composer, 0);
                        TextStyle textStyle22 = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title2;
                        long titleColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).titleColor();
                        String clientAddress = scToPupUnloadingScanViewState.address;
                        TextStyle textStyle23 = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
                        long subtitleColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).subtitleColor();
                        // Variant 3 of this class is built over the same view state and passed as
                        // the title's slot.
                        ChipsKt.Labeled(unloadingTitle, textStyle22, 0L, titleColor, 0, 0, 0, false, null, clientAddress, textStyle23, 0L, subtitleColor, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, horizontal, 0.0f, 0.0f, padded2, null, o3.l_2.d(691655127, true, new ReturnTaresListContent(scToPupUnloadingScanViewState, 3), composer), false, composer, 0, 0, 0, 100859904, 6, 2147472372, 1391);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-707314113);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ScToPupUnloadingScanViewState scToPupUnloadingScanViewState2 = this.model;
                List returnTares2 = scToPupUnloadingScanViewState2.returnTares;
                int index2 = ((Integer) obj).intValue();
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = ((Integer) obj3).intValue();
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= composer2.changed(index2) ? 4 : 2;
                }
                if (composer2.shouldExecute((changedFlags2 & 19) != 18, changedFlags2 & 1)) {
                    // The list that governs the spacers depends on returnTares. If it has items,
                    // its last index governs. If it is empty, returnBoxes governs. If both are
                    // empty, nothing is emitted.
                    List returnBoxes = scToPupUnloadingScanViewState2.returnBoxes;
                    boolean isEmpty2 = returnTares2.isEmpty();
                    Modifier.Companion companion2 = Modifier.Companion;
                    // Example: three return tares give spacers after indexes 0 and 1 and none
                    // after 2.
                    if (isEmpty2) {
                        if (!returnBoxes.isEmpty()) {
                            if (index2 == CollectionsKt.getLastIndex(returnBoxes)) {
                                composer2.startReplaceGroup(-1414651072);
                                composer2.endReplaceGroup();
                            } else {
                                composer2.startReplaceGroup(-461276801);
                                HashUtils.addSpacer(companion2, 8, composer2, false);
                            }
                        }
                    } else if (index2 == CollectionsKt.getLastIndex(returnTares2)) {
                        composer2.startReplaceGroup(-1414821696);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-461282305);
                        HashUtils.addSpacer(companion2, 8, composer2, false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                int index3 = ((Integer) obj).intValue();
                Composer composer3 = (Composer) obj2;
                int changedFlags3 = ((Integer) obj3).intValue();
                if ((changedFlags3 & 6) == 0) {
                    changedFlags3 |= composer3.changed(index3) ? 4 : 2;
                }
                if (composer3.shouldExecute((changedFlags3 & 19) != 18, changedFlags3 & 1)) {
                    // Kotlin's getLastIndex returns -1 for an empty list, so an empty regularBoxes
                    // makes every non-negative index get a spacer.
                    if (index3 != CollectionsKt.getLastIndex(this.model.regularBoxes)) {
                        composer3.startReplaceGroup(-2045427083);
                        HashUtils.addSpacer(Modifier.Companion, 8, composer3, false);
                    } else {
                        composer3.startReplaceGroup(1016297738);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reads returnTares directly from the view state on each call.
                List returnTares3 = this.model.returnTares;
                c2.l2_2 columnScope = (c2.l2_2) obj;
                Composer composer4 = (Composer) obj2;
                int changedFlags4 = ((Integer) obj3).intValue();
                // Touching the scope with getClass throws NullPointerException when it is null.
                columnScope.getClass();
                if (composer4.shouldExecute((changedFlags4 & 17) != 16, changedFlags4 & 1)) {
                    // Both branches open and close group 2140559179 with nothing inside. The loop
                    // only casts each element to PupListItem, which throws ClassCastException for
                    // any other type.
                    if (returnTares3.isEmpty()) {
                        composer4.startReplaceGroup(2140559179);
                        composer4.endReplaceGroup();
                    } else {
                        Iterable iterable = returnTares3;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                PupListItem pupListItem = (PupListItem) it.next();
                            }
                        }
                        composer4.startReplaceGroup(2140559179);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
