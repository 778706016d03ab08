/*
 * One suspend lambda class serves two state reducers for the same station, and caseIndex chooses
 * between them. create clones it for a given AzsViewState, invoke runs that clone once, and
 * invokeSuspend returns a copied state. Case 0 places the station in the state and sets the
 * STATION_CARD value; any other index records a route insert built from the station.
 */
package navigator.azs;

import kotlin.jvm.functions.Function2;

import app.support.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class RouteStateUpdateJob extends SuspendLambda implements Function2 {
    public Object state;
    public final int caseIndex;
    public final AzsStationUi station;

    /**
     * caseIndex picks the reducer: 0 runs case zero, and every other value runs the default
     * branch.
     */
    public RouteStateUpdateJob(AzsStationUi azsStationUi, Continuation continuation, int caseIndex) {
        this.caseIndex = caseIndex;
        this.station = azsStationUi;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        int caseIndex = this.caseIndex;
        AzsStationUi azsStationUi = this.station;
        switch (caseIndex) {
            case 0:
                RouteStateUpdateJob routeStateUpdateJob = new RouteStateUpdateJob(azsStationUi, continuation, 0);
                routeStateUpdateJob.state = result;
                return routeStateUpdateJob;
            default:
                RouteStateUpdateJob routeStateUpdateJob2 = new RouteStateUpdateJob(azsStationUi, continuation, 1);
                routeStateUpdateJob2.state = result;
                return routeStateUpdateJob2;
        }
    }

    @Override
    public final Object invoke(Object azsViewState, Object continuation) {
        int caseIndex = this.caseIndex;
        AzsViewState azsViewState2 = (AzsViewState) azsViewState;
        Continuation continuation2 = (Continuation) continuation;
        switch (caseIndex) {
            case 0:
                // Both branches do the same thing; the lambda is started with Unit because it
                // takes no result from an earlier step.
                return ((RouteStateUpdateJob) create(azsViewState2, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RouteStateUpdateJob) create(azsViewState2, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        AzsStationUi azsStationUi = this.station;
        switch (i) {
            case 0:
                AzsViewState azsViewState = (AzsViewState) this.state;
                AppUtils.throwIfFailed(obj);
                // Copies the state with this station in its sixth field, true in its eighth and
                // the STATION_CARD value; the final integer is the copy$default mask that decides
                // which arguments replace fields.
                return AzsViewState.copy$default(azsViewState, false, false, null, null, null, azsStationUi, null, true, false, false, null, false, null, null, null, ShipmentViewModel.STATION_CARD, null, null, false, false, 8257087);
            default:
                AzsViewState azsViewState2 = (AzsViewState) this.state;
                AppUtils.throwIfFailed(obj);
                // Copies the state with a NavigatorAzsRouteInsert made from the station's id,
                // name, latitude and longitude; the other fields follow the copy$default mask.
                return AzsViewState.copy$default(azsViewState2, false, false, null, null, null, null, null, false, false, false, null, false, new NavigatorAzsRouteInsert(azsStationUi.stationId, azsStationUi.name, azsStationUi.latitude, azsStationUi.longitude), null, null, null, null, null, false, false, 8372223);
        }
    }
}
