/*
 * Maps a fixed case index to one action on an EldaRoViewModel. Indices 0 to 9 each send one
 * prebuilt event, and any other index calls refresh instead. sink is used without a null check, so
 * it must be non-null whenever invoke runs.
 */
package app.ui7;

import app.filter.gate.GateEventC;
import app.filter.gate.GateEventE;
import app.eldaRo.ScToScEventC;
import app.eldaRo.ScToScEventD;
import app.eldaRo.ScToScEventG;
import app.eldaRo.ScToScEventJ;
import app.eldaRo.ScToScEventN;
import app.eldaRo.ScToScEventP;
import app.eldaRo.EldaRoViewModel;
import app.eldaRo.SendProblemOnShift;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlowEventEmitter implements Function0 {
    public final int caseIndex;

    public final EldaRoViewModel sink;

    public FlowEventEmitter(final EldaRoViewModel sink, final int n) {
        this.caseIndex = n;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        // Every branch breaks out to the single return of Unit.INSTANCE. Indices 2 and 7 send the
        // same ScToScEventC instance.
        switch (this.caseIndex) {
            default:
                this.sink.refresh();
                break;
            case 9:
                this.sink.sendEvent(GateEventE.INSTANCE);
                break;
            case 8:
                this.sink.sendEvent(ScToScEventD.INSTANCE);
                break;
            case 7:
                this.sink.sendEvent(ScToScEventC.INSTANCE);
                break;
            case 6:
                this.sink.sendEvent(ScToScEventP.INSTANCE);
                break;
            case 5:
                this.sink.sendEvent(ScToScEventN.INSTANCE);
                break;
            case 4:
                this.sink.sendEvent(ScToScEventG.INSTANCE);
                break;
            case 3:
                this.sink.sendEvent(ScToScEventJ.INSTANCE);
                break;
            case 2:
                this.sink.sendEvent(ScToScEventC.INSTANCE);
                break;
            case 1:
                this.sink.sendEvent(SendProblemOnShift.INSTANCE);
                break;
            case 0:
                this.sink.sendEvent(GateEventC.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
