/*
 * Renders the item at index in a list in one of three ways, chosen by the class id. Id 0 treats
 * items as ReturnTaresItemState and adds a background box before every item but the first. Id 1
 * treats them as ReturnItemViewState, and any other id as DeliveryPackageViewState. Each branch
 * fills in missing mask bits for the scope and index, checks composer.W, and otherwise calls
 * composer.Z. The last two branches build a click callback from onAction and the item, kept across
 * calls through composer.R and composer.q0.
 */
package app.icons;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.mapping3.BoxActionCallback;
import app.mapping3.ReturnItemCallback;
import app.cargo2.ResponseParser;
import app.delivery.util.ActionList;
import ui.state2.DeliveryPackageViewState;
import ui.state2.ReturnItemViewState;
import app.items.ReturnTaresItemState;
import app.platform.Dimens;

import c2.d2_2;
import c2.o2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class IndexedItemRenderer implements Function4 {
    public final int $r8$classId;
    public final List $items;
    public final Function1 $onAction;

    /**
     * The parameter order here (onAction, items, classId) differs from the field order, so callers
     * must pass the list second.
     */
    public IndexedItemRenderer(Function1 onAction, List items, int classId) {
        this.$r8$classId = classId;
        this.$onAction = onAction;
        this.$items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0:
                e2.d_2 itemScope = (e2.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                ComposerImpl composer = (ComposerImpl) composerArg;
                int dirty = ((Number) changedArg).intValue();
                // Mask 6 covers the scope bits and mask 48 the index bits, and each missing pair
                // is filled from composer.g or composer.e. For example, dirty 0 with both calls
                // returning false becomes 2 | 16 = 18.
                if ((dirty & 6) == 0) {
                    dirty |= composer.g(itemScope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 0, 1, 4 and 7, and the second argument is false only when
                // they read exactly 146. So dirty 146 gives false, while dirty 18 gives true.
                if (composer.W(1 & dirty, (dirty & 147) != 146)) {
                    // A list element of another type throws ClassCastException here, and an index
                    // beyond the list throws IndexOutOfBoundsException.
                    ReturnTaresItemState returnTaresItemState = (ReturnTaresItemState) this.$items.get(index);
                    composer.g0(-1222047302);
                    // The background box is emitted only for index 1 and up, so it never appears
                    // above the first item. Each arm calls composer.g0 with its own key and then
                    // composer.r(false).
                    if (index > 0) {
                        composer.g0(-1222037631);
                        Modifier fullWidth = o2_2.d(u3.l_2.b, 1.0f);
                        float inset = Dimens.startPadding;
                        // Only the first float after the modifier is Dimens.startPadding; the
                        // other three are 0.
                        ComposeSectionsKt.drawBackgroundBox(c2.d_2.H(fullWidth, inset, 0.0f, 0.0f, 0.0f, 14), 0L, composer, 2);
                        composer.r(false);
                    } else {
                        composer.g0(-1221854080);
                        composer.r(false);
                    }
                    org.slf4j.helpers.l_2.d(returnTaresItemState, this.$onAction, composer, 6, 0);
                    composer.r(false);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            case 1:
                e2.d_2 itemScope2 = (e2.d_2) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                int dirty2 = ((Number) changedArg).intValue();
                if ((dirty2 & 6) == 0) {
                    dirty2 |= composer2.g(itemScope2) ? 4 : 2;
                }
                if ((dirty2 & 48) == 0) {
                    dirty2 |= composer2.e(index2) ? 32 : 16;
                }
                if (composer2.W(1 & dirty2, (dirty2 & 147) != 146)) {
                    ReturnItemViewState returnItemViewState = (ReturnItemViewState) this.$items.get(index2);
                    composer2.g0(-681674708);
                    Modifier fullWidth2 = o2_2.d(u3.l_2.b, 1.0f);
                    d2_2 padding = c2.d_2.e(3, 0.0f, 0.0f);
                    Function1 onAction = this.$onAction;
                    // The non-short-circuit | makes both composer.g calls run on every pass. A new
                    // ReturnItemCallback is built and stored with q0 when either call returns true
                    // or when R returns the marker e3.m_2.a.
                    boolean invalid = composer2.g(onAction) | composer2.g(returnItemViewState);
                    Object callback = composer2.R();
                    if (invalid || callback == e3.m_2.a) {
                        callback = new ReturnItemCallback(onAction, returnItemViewState, 1);
                        composer2.q0(callback);
                    }
                    ActionList.showReturnItem(fullWidth2, returnItemViewState, padding, false, (Function0) callback, composer2, 3462);
                    composer2.r(false);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
            default:
                e2.d_2 itemScope3 = (e2.d_2) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                ComposerImpl composer3 = (ComposerImpl) composerArg;
                int dirty3 = ((Number) changedArg).intValue();
                if ((dirty3 & 6) == 0) {
                    dirty3 |= composer3.g(itemScope3) ? 4 : 2;
                }
                if ((dirty3 & 48) == 0) {
                    dirty3 |= composer3.e(index3) ? 32 : 16;
                }
                if (composer3.W(1 & dirty3, (dirty3 & 147) != 146)) {
                    DeliveryPackageViewState deliveryPackageViewState = (DeliveryPackageViewState) this.$items.get(index3);
                    composer3.g0(-1221488580);
                    Modifier fullWidth3 = o2_2.d(u3.l_2.b, 1.0f);
                    d2_2 padding2 = c2.d_2.e(3, 0.0f, 0.0f);
                    // A non-null rejectReason is the only thing that sets the hasRejectReason flag
                    // passed to showDeliveryPackage.
                    boolean hasRejectReason = deliveryPackageViewState.rejectReason != null;
                    Function1 onAction2 = this.$onAction;
                    boolean invalid2 = composer3.g(onAction2) | composer3.g(deliveryPackageViewState);
                    Object callback2 = composer3.R();
                    if (invalid2 || callback2 == e3.m_2.a) {
                        callback2 = new BoxActionCallback(onAction2, deliveryPackageViewState, 1);
                        composer3.q0(callback2);
                    }
                    ResponseParser.showDeliveryPackage(fullWidth3, deliveryPackageViewState, padding2, false, hasRejectReason, (Function0) callback2, composer3, 3462, 0);
                    composer3.r(false);
                } else {
                    composer3.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
