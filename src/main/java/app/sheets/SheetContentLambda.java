package app.sheets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.core.coroutines.ViewState;
import app.address.AutoReturnViewState;
import app.defect.ChooseDefectState;
import app.delivery2.OrderDetailsSheet;
import app.mapping3.ReturnScreensKt;
import app.ui3.ShapeHolder;

import app.returns.ReturnedGoodsViewState;

import app.selection.SelectionViewState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Renders the body of a sheet whose state carries a holder; index picks the screen and the
 * matching state type the field must hold.
 */
public final class SheetContentLambda implements Function3 {
    public final int index;
    public final ViewState state;
    public final Function1 callback;
    public final ShapeHolder holder;

    public SheetContentLambda(ViewState viewState, Function1 function1, ShapeHolder shapeHolder, int i) {
        this.index = i;
        this.state = viewState;
        this.callback = function1;
        this.holder = shapeHolder;
    }

    /**
     * Index 4 falls to the default branch, the defect chooser, which takes holder before callback.
     */
    public SheetContentLambda(ViewState viewState, ShapeHolder shapeHolder, Function1 function1) {
        this.index = 4;
        this.state = viewState;
        this.holder = shapeHolder;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                // Bit 0 and bits 0 and 4 together decide whether the body runs; when the flags
                // show nothing changed and skipping is allowed, the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ReturnScreensKt.showReturnedGoods((ReturnedGoodsViewState) this.state, this.callback, this.holder, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ReturnScreensKt.showSelection((SelectionViewState) this.state, this.callback, this.holder, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ReturnScreensKt.showOrderDetails((OrderDetailsSheet) this.state, this.callback, this.holder, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ReturnScreensKt.showAutoReturn((AutoReturnViewState) this.state, this.callback, this.holder, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any index other than 0 to 3 lands here, so the state must be a ChooseDefectState or
            // the cast fails.
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ReturnScreensKt.showChooseDefect((ChooseDefectState) this.state, this.holder, this.callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
