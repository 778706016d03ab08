/*
 * Turns a fixed case index into one event sent to a BaseViewModel, so a single class serves many
 * zero-argument UI callbacks. Each index from 0 to 28 picks one event, and any other index picks
 * EditEventA. Indices 1 to 3 build a new TicketFilterEvent, and the rest reuse singleton
 * instances. The switch only chooses sink and event, and a single guarded send after it delivers
 * the event, so a null sink means nothing is sent while invoke still returns Unit.
 */
package app.ui7;

import app.ble.tasks.BleTaskA;
import app.ble.tasks.BleTaskC;
import app.ble.tasks.BleTaskD;
import app.core.coroutines.BaseViewModel;
import app.country.select.CountrySelectEventA;
import app.debug.testscreen.DebugEventU;
import app.debug.testscreen.DebugEventV;
import app.debug.testscreen.DebugEventX;
import app.devices.DeviceEventB;
import app.devices.DeviceEventC;
import app.devices.DeviceEventD;
import app.feedback2.FeedbackEventD;
import app.map.model.GoToUserLocation;
import app.map.model.MapEventP;
import app.map.model.MapEventR;
import app.map.model.MapEventS;
import app.offer2.OfferEventA;
import app.offer2.OfferEventD;
import app.scan2.ScanEventG;
import app.scan2.ScanEventT;
import app.scanner.state.ScannerStateEventA;
import app.scanner.state.ScannerStateEventB;
import edit.EditEventA;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import selection.issues.IssueEventB;
import selection.issues.IssueEventC;
import selection.issues.IssueEventD;
import support.ticket.TicketEventB;
import support.ticket.TicketFilterEvent;
import support.ticket.TicketStatusFilter;

public final class NavigationEventEmitter implements Function0 {
    public final int caseIndex;

    /**
     * May be null; in that case every branch leaves instance null, and the send after the switch
     * is skipped.
     */
    public final BaseViewModel sink;

    public NavigationEventEmitter(final BaseViewModel sink, int n) {
        this.caseIndex = n;
        this.sink = sink;
    }

    @Override
	public final Object invoke() {
        // Every branch assigns sink before any break, so sink is always definitely assigned when
        // it is read after the switch.
        BaseViewModel sink;
        // Stays null when sink is null; otherwise the matching branch sets it to exactly one
        // event.
        Object instance = null;
        // Indices above 28 or below 0 fall to the default branch and send EditEventA.
        switch (caseIndex) {
        	default:
        	{
        		sink = this.sink;
        		// Breaking on a null sink before an event is chosen leaves instance null, and the
        		// guarded send below is then skipped as well.
        		if(sink == null) break;
        		instance = EditEventA.INSTANCE;
        		break;
        	}
    		case 28:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = ScanEventG.INSTANCE;
        		break;
    		}
    		case 27:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = IssueEventB.INSTANCE;
        		break;
    		}
    		case 26:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = IssueEventD.INSTANCE;
        		break;
    		}
    		case 25:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = IssueEventC.INSTANCE;
        		break;
    		}
    		case 24:
    		{
        		// Cases 24 and 26 send the same IssueEventD instance.
        		sink = this.sink;
        		if(sink == null) break;
        		instance = IssueEventD.INSTANCE;
        		break;
    		}
    		case 23:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = FeedbackEventD.INSTANCE;
        		break;
    		}
    		case 22:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = ScannerStateEventB.INSTANCE;
        		break;
    		}
    		case 21:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = ScannerStateEventA.INSTANCE;
        		break;
    		}
    		case 20:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = ScanEventT.INSTANCE;
        		break;
    		}
    		case 19:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = DeviceEventD.INSTANCE;
        		break;
    		}
    		case 18:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = DeviceEventC.INSTANCE;
        		break;
    		}
    		case 17:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = DeviceEventB.INSTANCE;
        		break;
    		}
    		case 16:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = GoToUserLocation.INSTANCE;
        		break;
    		}
    		case 15:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = MapEventR.INSTANCE;
        		break;
    		}
    		case 14:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = MapEventS.INSTANCE;
        		break;
    		}
    		case 13:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = MapEventP.INSTANCE;
        		break;
    		}
    		case 12:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = CountrySelectEventA.INSTANCE;
        		break;
    		}
    		case 11:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = OfferEventA.INSTANCE;
        		break;
    		}
    		case 10:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = OfferEventD.INSTANCE;
        		break;
    		}
    		case 9:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = BleTaskD.INSTANCE;
        		break;
    		}
    		case 8:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = BleTaskA.INSTANCE;
        		break;
    		}
    		case 7:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = BleTaskC.INSTANCE;
        		break;
    		}
    		case 6:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = DebugEventX.INSTANCE;
        		break;
    		}
    		case 5:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = DebugEventV.INSTANCE;
        		break;
    		}
    		case 4:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = DebugEventU.INSTANCE;
        		break;
    		}
    		case 3:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		// The filter cases allocate a fresh event on each call: index 3 gives ASSIGNED, 2
        		// gives OPEN and 1 gives ALL.
        		instance = new TicketFilterEvent(TicketStatusFilter.ASSIGNED);
        		break;
    		}
    		case 2:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = new TicketFilterEvent(TicketStatusFilter.OPEN);
        		break;
    		}
    		case 1:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = new TicketFilterEvent(TicketStatusFilter.ALL);
        		break;
    		}
    		case 0:
    		{
        		sink = this.sink;
        		if(sink == null) break;
        		instance = TicketEventB.INSTANCE;
        		break;
    		}
        }
        // This is the single send point for all branches: for example, index 16 with a non-null
        // sink sends GoToUserLocation.INSTANCE here once.
        if (sink != null) {
            sink.sendEvent(instance);
        }
        return Unit.INSTANCE;
    }
}
