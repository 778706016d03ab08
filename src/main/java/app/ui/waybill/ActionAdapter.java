/*
 * Wraps one of two composable calls as a two-argument function. invoke treats its first argument
 * as the Composer and picks a branch from kind. It casts target to the type that branch needs and
 * forwards target, flag and a changed-flags value to the chosen composable, then returns Unit.
 */
package app.ui.waybill;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import textfield.ContentMeasurer;

/** Composable lambda that passes its target and flag to one of two composables, chosen by {@code kind}. */
public final class ActionAdapter
        implements Function2 {
    /**
     * Branch selector: 0 shows the waybill checklist, and any other value goes to
     * ContentMeasurer.measure.
     */
    public final int kind;
    /**
     * Must be a Modifier when kind is 0 and a SelectionManager otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object target;
    public final boolean flag;

    public ActionAdapter(int constructorId,
                         int kind,
                         Object target,
                         boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object c, Object arg) {
        switch (kind) {

            case 0: {
                Modifier target = (Modifier) this.target;
                Composer composer = (Composer) c;
                // Each branch passes its own fixed constant through updateChangedFlags and hands
                // the result to the composable as its changed-bits argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                WaybillSections.showWaybillChecklist(target,
                        flag,
                        composer,
                        flags);
                break;
            }
            default: {
                SelectionManager target = (SelectionManager) this.target;
                Composer composer = (Composer) c;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentMeasurer.measure(target,
                        flag,
                        composer,
                        flags);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
