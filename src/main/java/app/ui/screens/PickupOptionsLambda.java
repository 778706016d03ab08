/*
 * Implements a two-argument composable lambda that draws one of two panels, chosen by caseIndex,
 * which the constructor sets. Case 0 calls SheetsKt.DefectSelectionSheet and every other value
 * calls BidScreens.WriteOffsPanel. Both calls receive the stored list and both callbacks, with
 * updateChangedFlags(1) as their flags. The changed argument is only checked for null.
 */
package app.ui.screens;







import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;

import app.ui7.BidScreens;

public final class PickupOptionsLambda implements Function2 {
    /**
     * Set to 1 by the four-argument constructor with a Function0 second parameter, and to 0 by the
     * one with a Function1 second parameter.
     */
    public final int caseIndex;
    public final List items;
    public final Function0 onItemClick;
    public final Function1 onSelected;

    public PickupOptionsLambda(List items, Function0 onItemClick, Function1 onSelected, int marker) {
        this.caseIndex = 1;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetsKt.DefectSelectionSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onItemClick, this.onSelected, this.items);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BidScreens.WriteOffsPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onItemClick, this.onSelected, this.items);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds case 0. Here the Function1 comes before the Function0, the reverse of the other
     * constructor, and the two are stored into the matching fields.
     */
    public PickupOptionsLambda(List productInfo, Function1 hostHolder, Function0 onClick, int marker) {
        this.caseIndex = 0;
        this.items = productInfo;
        this.onSelected = hostHolder;
        this.onItemClick = onClick;
    }
}
