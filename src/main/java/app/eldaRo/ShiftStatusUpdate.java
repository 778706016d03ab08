/*
 * Coroutine lambda that returns a copy of a screen view state carrying a text value and a flag.
 * mode chooses the state type: 0 is EldaRoViewState, 1 and 2 are NorvifenViewState, and anything
 * else is ScToPupReadyRoutesViewState. invoke makes a fresh instance through create, which keeps
 * mode, text and flag and stores the state in result, then runs invokeSuspend.
 */
package app.eldaRo;

import app.norvifen.NorvifenViewState;
import app.routes2.ScToPupReadyRoutesViewState;
import app.ui6.AppUiKt;

public final class ShiftStatusUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final boolean enabled;
    /**
     * Holds the view state passed to create; invokeSuspend reads it as the state to copy.
     */
    public Object result;
    public final String tabName;

    public ShiftStatusUpdate(boolean z, String str, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.enabled = z;
        this.tabName = str;
    }

    /**
     * Sets the same fields as the other constructor with the parameters swapped; create uses this
     * one for modes 1 and 2 and the other for modes 0 and 3.
     */
    public ShiftStatusUpdate(String str, boolean z, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.tabName = str;
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                ShiftStatusUpdate shiftStatusUpdate = new ShiftStatusUpdate(this.enabled, this.tabName, continuation, 0);
                shiftStatusUpdate.result = obj;
                return shiftStatusUpdate;
            case 1:
                ShiftStatusUpdate shiftStatusUpdate2 = new ShiftStatusUpdate(this.tabName, this.enabled, continuation, 1);
                shiftStatusUpdate2.result = obj;
                return shiftStatusUpdate2;
            case 2:
                ShiftStatusUpdate shiftStatusUpdate3 = new ShiftStatusUpdate(this.tabName, this.enabled, continuation, 2);
                shiftStatusUpdate3.result = obj;
                return shiftStatusUpdate3;
            // Any mode outside 0 to 2 is rebuilt as mode 3.
            default:
                ShiftStatusUpdate shiftStatusUpdate4 = new ShiftStatusUpdate(this.enabled, this.tabName, continuation, 3);
                shiftStatusUpdate4.result = obj;
                return shiftStatusUpdate4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((ShiftStatusUpdate) create((EldaRoViewState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((ShiftStatusUpdate) create((NorvifenViewState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                return ((ShiftStatusUpdate) create((NorvifenViewState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((ShiftStatusUpdate) create((ScToPupReadyRoutesViewState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                EldaRoViewState eldaRoViewState = (EldaRoViewState) this.result;
                i7.u_2.O(obj);
                // When enabled is false, the text slot is set to the empty string instead of
                // tabName.
                return EldaRoViewState.copy(eldaRoViewState, 0, 0, null, 0L, false, false, null, null, null, false, null, this.enabled ? this.tabName : "", null, null, null, 245759);
            case 1:
                NorvifenViewState norvifenViewState = (NorvifenViewState) this.result;
                i7.u_2.O(obj);
                String str = this.tabName;
                // The text goes into one slot, and the flag is true only if AppUiKt.parseDmyDate
                // returns non-null for it and enabled is true. For example, enabled true with text
                // it cannot parse yields false.
                return NorvifenViewState.copy(norvifenViewState, false, str, null, AppUiKt.parseDmyDate(str) != null && this.enabled, false, null, 53);
            case 2:
                NorvifenViewState norvifenViewState2 = (NorvifenViewState) this.result;
                i7.u_2.O(obj);
                String str2 = this.tabName;
                // Works like mode 1, but the text and flag go into other copy positions.
                return NorvifenViewState.copy(norvifenViewState2, false, null, str2, false, AppUiKt.parseDmyDate(str2) != null && this.enabled, null, 43);
            default:
                ScToPupReadyRoutesViewState scToPupReadyRoutesViewState = (ScToPupReadyRoutesViewState) this.result;
                i7.u_2.O(obj);
                // Uses the same empty-string fallback as mode 0.
                return ScToPupReadyRoutesViewState.copy(scToPupReadyRoutesViewState, 0, null, null, null, false, null, this.enabled ? this.tabName : "", null, null, false, false, 7935);
        }
    }
}
