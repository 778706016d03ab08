/*
 * Chooses a task outcome from three inputs: a delivery profile, the current task state and a
 * request type. invoke receives the three values plus a continuation, copies them into a fresh
 * instance and runs invokeSuspend. invokeSuspend reads the photo-verification setting, applies its
 * checks in a fixed order and returns a SelectionTaskStaff, or a SecondDriver wrapping the Loading
 * or Unloading state. Nothing here suspends, so the decision is returned directly.
 */
package app.fuel3;

import app.checkout.model.DeliveryInfo;
import app.courier.model.ReserveStatus;
import app.welnovan.SecondDriver;
import app.welnovan.SelectionTaskStaff;
import app.quatalio.flow.TaskState;
import app.model.CurrentTaskState;
import app.settings.SettingsHolder;
import app.transport2.RequestType;

import java.util.List;

public final class AccessCheckUseCase extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads it, as are the two
     * fields below.
     */
    public DeliveryInfo profile;
    public CurrentTaskState vehicleInfo;
    public RequestType serviceType;
    /**
     * Read through current() on every evaluation, so a settings change applies to the next
     * emission rather than being fixed at construction.
     */
    public final SettingsHolder repository;

    public AccessCheckUseCase(SettingsHolder repository, kotlin.coroutines.Continuation continuation) {
        // Arity 4 matches Function4: the three data values plus the continuation that invoke
        // receives last.
        super(4, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DeliveryInfo profile = this.profile;
        CurrentTaskState vehicleInfo = this.vehicleInfo;
        RequestType type = this.serviceType;
        // Rethrows if result carries a failure; invoke passes Unit, so on that path this does not
        // throw.
        kotlin.ResultKt.throwOnFailure(result);
        boolean isVehicleDriverPhotoVerificationEnabled = repository.current().getVehicleDriverPhotoVerificationEnabled();
        int hasActiveShipment = 0;
        int isActive = isVehicleDriverPhotoVerificationEnabled ? 1 : 0;
        List blockedTypes = AccessFlowFactory.blockedTypes;
        // A null profile or an id of 0 counts as unregistered; for example, id 0 gives
        // isRegistered 0, and the first check below returns SelectionTaskStaff.
        int isRegistered = (profile != null ? profile.getId() : 0L) != 0L ? 1 : 0;
        // Only these three request types are blocked; a null type is not.
        int isBlocked = (type == RequestType.COMMERCIAL || type == RequestType.DISTILLATION || type == RequestType.MAINTENANCE) ? 1 : 0;
        if (profile != null && profile.getHasActiveShipment()) {
            hasActiveShipment = 1;
        }
        ReserveStatus status;

        // the reserve status only counts when the setting is on
        if (isActive != 0) {
            // A missing vehicle info and a null status both fall back to NONE.
            status = vehicleInfo != null ? vehicleInfo.getReserveStatus() : null;
            if (status == null) {
                status = ReserveStatus.NONE;
            }
        } else {
            status = ReserveStatus.NONE;
        }
        // Check order matters: registration, then request type, then active shipment, then reserve
        // status. A registered profile with type MAINTENANCE gets SelectionTaskStaff even with a
        // shipment, and a registered, unblocked profile without a shipment gets Unloading before
        // the status is looked at.
        if (isRegistered == 0) {
            return new SelectionTaskStaff(null, null, 7);
        }
        if (isBlocked != 0) {
            return new SelectionTaskStaff(null, null, 7);
        }
        if (hasActiveShipment == 0) {
            return new SecondDriver(TaskState.ScToSc.Unloading.INSTANCE);
        }
        if (AccessFlowFactory.blockedTypes.contains(status)) {
            return new SelectionTaskStaff(null, null, 7);
        }
        return new SecondDriver(TaskState.ScToSc.Loading.INSTANCE);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        DeliveryInfo profile = (DeliveryInfo) o;
        CurrentTaskState vehicleInfo = (CurrentTaskState) o1;
        RequestType type = (RequestType) o2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o3;
        // A new instance per call keeps each combination's inputs in its own fields instead of
        // writing them into the combiner held by the flow.
        AccessCheckUseCase ins = new AccessCheckUseCase(repository, continuation);
        ins.profile = profile;
        ins.vehicleInfo = vehicleInfo;
        ins.serviceType = type;
        return ins.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
