/*
 * Builds one reserve screen state from an order, its warehouse item, its box-count list and the
 * courier's current task, as a two-argument suspend block. invoke asks create for a fresh instance
 * bound to the receiver state and the continuation, then runs invokeSuspend on that instance at
 * once. caseId picks the state type: 0 copies into PupToScUnloadingReserveViewState, and any other
 * value copies into ScToPupToScUnloadingReserveViewState. Both branches put the same derived
 * values into their state.
 */
package app.checkout.flow;

import async.ResumeHandle;
import app.model.BoxOfficeCountModel;
import app.checkout.model.DeliveryInfo;
import common.EmptyResult;
import app.courier.model.CurrentTask;
import functions.BinaryFunction;
import app.cart.model.TaskType;
import app.cart.model.WarehouseItem;
import app.menu.model.ScToPupToScUnloadingReserveViewState;
import kotlin.ResultKt;
import suspending.SuspendBlock;

import java.util.List;

public final class OrderRecordBuilder extends SuspendBlock implements BinaryFunction {
    /**
     * Selects the state type. create keeps 0 as 0 and turns any other value into 1, and both of
     * those reach the matching branch of invokeSuspend.
     */
    public final int caseId;
    public final DeliveryInfo orderInfo;
    public final WarehouseItem addressInfo;
    /**
     * Raw list whose elements are read as BoxOfficeCountModel. Any other element type fails with
     * ClassCastException in the summing loops.
     */
    public final List itemList;
    public final CurrentTask courierInfo;
    /**
     * The state this block works on. Only create sets it, and invokeSuspend casts it to the type
     * caseId selects, so a receiver of the wrong type throws ClassCastException.
     */
    public Object receiver;

    public OrderRecordBuilder(DeliveryInfo deliveryInfo, WarehouseItem warehouseItem, List list, CurrentTask currentTask, ResumeHandle continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.orderInfo = deliveryInfo;
        this.addressInfo = warehouseItem;
        this.itemList = list;
        this.courierInfo = currentTask;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            case 0:
                return ((OrderRecordBuilder) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
            default:
                return ((OrderRecordBuilder) create(obj, (ResumeHandle) obj2)).invokeSuspend(EmptyResult.INSTANCE);
        }
    }


    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        switch (caseId) {
            case 0:
                OrderRecordBuilder pupToScUnloadingReserveViewModel$mapOrder$2 = new OrderRecordBuilder(this.orderInfo, this.addressInfo, this.itemList, this.courierInfo, continuation, 0);
                pupToScUnloadingReserveViewModel$mapOrder$2.receiver = obj;
                return pupToScUnloadingReserveViewModel$mapOrder$2;
            default:
                OrderRecordBuilder scToPupToScUnloadingReserveViewModel$mapOrder$2 = new OrderRecordBuilder(this.orderInfo, this.addressInfo, this.itemList, this.courierInfo, continuation, 1);
                scToPupToScUnloadingReserveViewModel$mapOrder$2.receiver = obj;
                return scToPupToScUnloadingReserveViewModel$mapOrder$2;
        }
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseId) {
            case 0:
                PupToScUnloadingReserveViewState pupToScUnloadingReserveViewState = (PupToScUnloadingReserveViewState) this.receiver;
                // Throws only if obj holds a failed Result. invoke passes EmptyResult, so that
                // path goes on.
                ResultKt.throwOnFailure(obj);
                DeliveryInfo deliveryInfo = this.orderInfo;
                long orderId = deliveryInfo.id;
                WarehouseItem warehouseItem = this.addressInfo;
                // A null warehouse item gives id 0 here and, below, an empty address instead of
                // null.
                long j = warehouseItem != null ? warehouseItem.warehouseItemId : 0L;
                String address = warehouseItem != null ? warehouseItem.address : null;
                if (address == null) {
                    address = "";
                }
                boolean z = deliveryInfo.taskType == TaskType.TO_WAREHOUSE;
                Iterable itemList = (Iterable) this.itemList;
                int i = 0;
                // Makes two passes over the same list, one summing boxCount and one summing
                // allBoxCount. Example: items with boxCount 2 and 3 and allBoxCount 4 and 5 give 5
                // and 9. An empty list gives 0 and 0, and int sums wrap on overflow.
                for (BoxOfficeCountModel boxOfficeCountModel : (Iterable<BoxOfficeCountModel>) itemList) {
                    i += boxOfficeCountModel.boxCount;
                }
                int i2 = 0;
                for (BoxOfficeCountModel boxOfficeCountModel2 : (Iterable<BoxOfficeCountModel>) itemList) {
                    i2 += boxOfficeCountModel2.allBoxCount;
                }
                // orderInfo and its offices list are dereferenced without a check, so both must be
                // non-null.
                int size = deliveryInfo.offices.size();
                CurrentTask currentTask = this.courierInfo;
                // With no current task, both the first office name and the route number stay null.
                String firstOfficeName = currentTask != null ? currentTask.getFirstOfficeName() : null;
                boolean z2 = deliveryInfo.isAvia;
                String str = currentTask != null ? currentTask.resolveRouteNum() : null;
                // Returns a copy of the receiver holding these values. The trailing constant is
                // passed to copy as it stands.
                return PupToScUnloadingReserveViewState.copy(pupToScUnloadingReserveViewState, new Long(orderId), str, 0L, null, null, j, address, z, firstOfficeName, new Integer(i), new Integer(i2), size, z2, false, false, false, 122908);
            default:
                // Same steps as case 0, for the other state type. A change to one branch needs the
                // same change here to keep the two states in step.
                ScToPupToScUnloadingReserveViewState scToPupToScUnloadingReserveViewState = (ScToPupToScUnloadingReserveViewState) this.receiver;
                ResultKt.throwOnFailure(obj);
                DeliveryInfo deliveryInfo2 = this.orderInfo;
                long orderId2 = deliveryInfo2.id;
                WarehouseItem warehouseItem2 = this.addressInfo;
                long j2 = warehouseItem2 != null ? warehouseItem2.warehouseItemId : 0L;
                String address2 = warehouseItem2 != null ? warehouseItem2.address : null;
                if (address2 == null) {
                    address2 = "";
                }
                boolean z3 = deliveryInfo2.taskType == TaskType.TO_WAREHOUSE;
                Iterable itemList2 = (Iterable) this.itemList;
                int i3 = 0;
                for (BoxOfficeCountModel boxOfficeCountModel3 : (Iterable<BoxOfficeCountModel>) itemList2) {
                    i3 += boxOfficeCountModel3.boxCount;
                }
                int i4 = 0;
                for (BoxOfficeCountModel boxOfficeCountModel4 : (Iterable<BoxOfficeCountModel>) itemList2) {
                    i4 += boxOfficeCountModel4.allBoxCount;
                }
                int size2 = deliveryInfo2.offices.size();
                CurrentTask currentTask2 = this.courierInfo;
                String firstOfficeName2 = currentTask2 != null ? currentTask2.getFirstOfficeName() : null;
                boolean z4 = deliveryInfo2.isAvia;
                String str2 = currentTask2 != null ? currentTask2.resolveRouteNum() : null;
                return ScToPupToScUnloadingReserveViewState.copy(scToPupToScUnloadingReserveViewState, new Long(orderId2), str2, 0L, null, null, j2, address2, z3, firstOfficeName2, new Integer(i3), new Integer(i4), size2, z4, false, false, false, 122908);
        }
    }
}
