/*
 * Forwards one-argument UI callbacks to the dispute detail view model. Kind 0 takes an Integer
 * index and sends RemoveAttachment. Any other kind takes the comment text and sends
 * OnCommentChanged.
 */
package app.ui7;

import app.comments.DisputableDetailSituationSpeedingViewModel;
import app.comments.OnCommentChanged;
import app.comments.RemoveAttachment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueForwarder4 implements Function1 {
    public final int kind;
    public final DisputableDetailSituationSpeedingViewModel sink;

    public ValueForwarder4(DisputableDetailSituationSpeedingViewModel disputableDetailSituationSpeedingViewModel, int i) {
        this.kind = i;
        this.sink = disputableDetailSituationSpeedingViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The index is unboxed before the sink is checked, so a null argument throws even
                // when there is no view model to receive it.
                int intValue = ((Integer) obj).intValue();
                DisputableDetailSituationSpeedingViewModel disputableDetailSituationSpeedingViewModel = this.sink;
                if (disputableDetailSituationSpeedingViewModel != null) {
                    disputableDetailSituationSpeedingViewModel.sendEvent(new RemoveAttachment(intValue));
                }
                return Unit.INSTANCE;
            default:
                String comment = (String) obj;
                // Null comment text is rejected here with NullPointerException, again before the
                // sink check. A null sink, by contrast, only drops the event.
                comment.getClass();
                DisputableDetailSituationSpeedingViewModel disputableDetailSituationSpeedingViewModel2 = this.sink;
                if (disputableDetailSituationSpeedingViewModel2 != null) {
                    disputableDetailSituationSpeedingViewModel2.sendEvent(new OnCommentChanged(comment));
                }
                return Unit.INSTANCE;
        }
    }
}
