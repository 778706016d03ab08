/*
 * Maps one input value to one output, choosing the rule by the kind fixed at construction. Kind 0
 * tests an office item's check-in status, kind 1 turns its coordinates into a navigator target,
 * kinds 2 to 9 and 12 to 24 map a LoadState to a fixed state, kinds 10 and 11 clear the first
 * field of a notification store, 25 takes a transport request id, and 26 onward build string keys.
 * An instance holds nothing else, so it can be reused across calls.
 */
package app.unloading;

import app.checkin.CheckinStatus;
import app.common.state.DefaultSetting;
import app.common.state.ErrorState;
import app.common.state.IdleState;
import app.common.state.LoadState;
import app.common.state.UiEventDone;
import app.violation.DisputableSituationItemState;
import app.disputes.situations.DisputableSituationItemViewState;
import app.model.LatLng2;
import app.navigator.tsp.NavigatorRouteTarget;
import app.store.NotificationCenterStore;
import app.transport2.TransportRequest;
import navigator.azs.RouteStatus;

public final class Reducer implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the case in invoke; 0 to 28 have their own branches, and any other value, negative
     * ones included, falls to the under_review_ key of the default branch.
     */
    public final int kind;

    public Reducer(int KindLambdaImpl2) {
        this.kind = KindLambdaImpl2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (kind) {
            case 0:
                OfficeItemDelivery OfficeItemDelivery = (OfficeItemDelivery) obj;
                // getClass() only forces a NullPointerException on a null argument; case 9 skips
                // it and returns IdleState even for null.
                OfficeItemDelivery.getClass();
                // True only when the item's state is NOT_CHECKINS.
                return OfficeItemDelivery.state == CheckinStatus.NOT_CHECKINS;
            case 1:
                OfficeItemDelivery OfficeItemDelivery2 = (OfficeItemDelivery) obj;
                OfficeItemDelivery2.getClass();
                double d = OfficeItemDelivery2.latitude;
                double d2 = OfficeItemDelivery2.longitude;
                // Rejects the (0, 0) pair and anything outside latitude -90..90 or longitude
                // -180..180; NaN fails every comparison and is rejected too. E.g. (55.7, 37.6)
                // passes, while (91, 10) returns null.
                if ((d == 0.0d && d2 == 0.0d) || !(-90.0d <= d) || !(d <= 90.0d) || !(-180.0d <= d2) || !(d2 <= 180.0d)) {
                    return null;
                }
                return new NavigatorRouteTarget(new LatLng2(d, d2), OfficeItemDelivery2.address);
            case 2:
                ((LoadState) obj).getClass();
                // Apart from cases 4, 10 and 11, the kinds from 2 to 24 ignore the incoming value
                // beyond the null check and return a shared singleton.
                return DefaultSetting.INSTANCE;
            case 3:
                ((LoadState) obj).getClass();
                return DefaultSetting.INSTANCE;
            case 4:
                LoadState loadState = (LoadState) obj;
                loadState.getClass();
                // Only DefaultSetting is turned into IdleState; any other LoadState is returned
                // unchanged.
                if (loadState.equals(DefaultSetting.INSTANCE)) {
                    return IdleState.INSTANCE;
                }
                return loadState;
            case 5:
                ((LoadState) obj).getClass();
                return IdleState.INSTANCE;
            case 6:
                ((LoadState) obj).getClass();
                return DefaultSetting.INSTANCE;
            case 7:
                ((LoadState) obj).getClass();
                return UiEventDone.INSTANCE;
            case 8:
                ((LoadState) obj).getClass();
                return DefaultSetting.INSTANCE;
            case 9:
                LoadState loadState2 = (LoadState) obj;
                return IdleState.INSTANCE;
            case 10:
                NotificationCenterStore NotificationCenterStore = (NotificationCenterStore) obj;
                NotificationCenterStore.getClass();
                // Mask 14 (binary 1110) keeps the second, third and fourth fields at their current
                // values, so only the first becomes false.
                return app.store.NotificationCenterStore.copy$default(NotificationCenterStore, Boolean.FALSE, null, null, null, 14);
            case 11:
                // Same result as case 10, but without the explicit null check first.
                return app.store.NotificationCenterStore.copy$default((NotificationCenterStore) obj, Boolean.FALSE, null, null, null, 14);
            case 12:
                ((LoadState) obj).getClass();
                return DefaultSetting.INSTANCE;
            case 13:
                ((LoadState) obj).getClass();
                return IdleState.INSTANCE;
            case 14:
                ((LoadState) obj).getClass();
                return DefaultSetting.INSTANCE;
            case 15:
                ((LoadState) obj).getClass();
                return UiEventDone.INSTANCE;
            case 16:
                ((LoadState) obj).getClass();
                return ErrorState.INSTANCE;
            case 17:
                ((LoadState) obj).getClass();
                return ErrorState.INSTANCE;
            case 18:
                ((LoadState) obj).getClass();
                return ErrorState.INSTANCE;
            case 19:
                ((LoadState) obj).getClass();
                return IdleState.INSTANCE;
            case 20:
                ((LoadState) obj).getClass();
                return DefaultSetting.INSTANCE;
            case 21:
                ((LoadState) obj).getClass();
                return UiEventDone.INSTANCE;
            case 22:
                ((LoadState) obj).getClass();
                return ErrorState.INSTANCE;
            case 23:
                ((LoadState) obj).getClass();
                return ErrorState.INSTANCE;
            case 24:
                ((LoadState) obj).getClass();
                return ErrorState.INSTANCE;
            case 25:
                TransportRequest TransportRequest = (TransportRequest) obj;
                TransportRequest.getClass();
                // Returns the request's id field as it is.
                return TransportRequest.id;
            case 26:
                kotlin.Pair pair = (kotlin.Pair) obj;
                pair.getClass();
                RouteStatus routeStatus = (RouteStatus) pair.a;
                // pair.b must be a Number and its int value is appended, so (MEDIUM, 3) gives
                // "_o3" and (NO_DATA, 0) gives "_n0"; a value of 2.9 is truncated to 2.
                int intValue = ((java.lang.Number) pair.b).intValue();
                switch (routeStatus) {
                    case HIGH:
                        return "_g" + intValue;
                    case MEDIUM:
                        return "_o" + intValue;
                    case LOW:
                        return "_r" + intValue;
                    case NO_DATA:
                        return "_n" + intValue;
                    default:
                        // A null status throws NullPointerException at the switch; a status beyond
                        // the four listed reaches this call, and null is returned if the call
                        // comes back.
                        y2.t_2.f();
                        return null;
                }
            case 27:
                DisputableSituationItemState DisputableSituationItemState = (DisputableSituationItemState) obj;
                DisputableSituationItemState.getClass();
                return t.g_2.g(DisputableSituationItemState.violationId, "requires_response_");
            case 28:
                DisputableSituationItemState DisputableSituationItemState2 = (DisputableSituationItemState) obj;
                DisputableSituationItemState2.getClass();
                return t.g_2.g(DisputableSituationItemState2.violationId, "under_review_");
            default:
                so.x_2 StateItemPair = (so.x_2) obj;
                StateItemPair.getClass();
                // Reads the view state from component b of the wrapper and appends its prileriaId,
                // e.g. "42" gives "under_review_42"; a null prileriaId makes concat throw
                // NullPointerException.
                return "under_review_".concat(((DisputableSituationItemViewState) StateItemPair.b).prileriaId);
        }
    }
}
