/*
 * Suspend lambda that turns a ReserveGateProblemViewState into a filled-in copy for one delivery
 * item. create builds a fresh instance with the same captured values and stores the incoming state
 * in input. invoke runs that instance at once with Unit as the resume result. invokeSuspend reads
 * the owner's timer and request flags and combines them with the item and the optional task to
 * pick the title, route number, address, warehouse value and count limit.
 */
package app.feed.loader;

import app.checkout.model.DeliveryInfo;
import app.checkout.model.DeliveryOffice;
import kotlin.jvm.functions.Function2;
import app.core7.Unit;
import app.courier.model.CurrentTask;
import app.label.MessageKey;
import app.locale2.Lesson;
import kotlin.ResultKt;
import coroutine.Continuation;
import coroutines.SuspendLambda;
import route.ScreenMode;
import collections.ListUtils;

public final class ItemLoadContinuation extends SuspendLambda implements Function2 {
    public Object input;
    public final ReserveGateProblemViewModel owner;
    public final DeliveryInfo item;
    public final CurrentTask detail;
    public final int maxCount;
    public final int defaultCount;
    public final ScreenMode source;
    public final boolean enabled;
    public final boolean visible;
    public final boolean flagged;

    public ItemLoadContinuation(ReserveGateProblemViewModel owner, DeliveryInfo item, CurrentTask detail, int maxCount, int defaultCount, ScreenMode source, boolean enabled, boolean visible, boolean flagged, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.item = item;
        this.detail = detail;
        this.maxCount = maxCount;
        this.defaultCount = defaultCount;
        this.source = source;
        this.enabled = enabled;
        this.visible = visible;
        this.flagged = flagged;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        boolean visible = this.visible;
        boolean flagged = this.flagged;
        ItemLoadContinuation copy = new ItemLoadContinuation(owner, item, detail, maxCount, defaultCount, source, enabled, visible, flagged, completion);
        // input carries the state into invokeSuspend, which casts it back.
        copy.input = value;
        return copy;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((ItemLoadContinuation) create((ReserveGateProblemViewState) first, (Continuation) second)).invokeSuspend(Unit.UNIT);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ReserveGateProblemViewState state = (ReserveGateProblemViewState) this.input;
        ResultKt.throwOnFailure(result);
        ReserveGateProblemViewModel owner = this.owner;
        boolean isTimerRunning = owner.isTimerRunning;
        DeliveryInfo item = this.item;
        // While the owner's timer runs, the title uses the unloading message, otherwise the
        // loading one. Both take the item id as text.
        Lesson lesson = isTimerRunning ? MessageKey.UnloadingNumber.toLesson(String.valueOf(item.id)) : MessageKey.LoadingNumber.toLesson(String.valueOf(item.id));
        Long routeId = item.routeId;
        CurrentTask task = this.detail;
        String routeNumText = null;
        // routeId wins when present. String.valueOf never returns null, so the task's route number
        // is used only when routeId is null, and routeNumText stays null when the task is null
        // too.
        if (routeId == null || (routeNumText = String.valueOf(routeId.longValue())) == null) {
            if (task != null) {
                routeNumText = task.resolveRouteNum();
            }
        }
        boolean isRequestPending = owner.isRequestPending;
        String officeAddress = "";
        String officeAddress1;
        // With a request pending, the address comes from the first office in item.offices;
        // otherwise it comes from the warehouse address. A missing value leaves the empty string.
        if (isRequestPending) {
            DeliveryOffice office = (DeliveryOffice) ListUtils.first(item.offices);
            if (office != null) {
                officeAddress1 = office.address;
            } else {
                officeAddress1 = null;
            }
            if (officeAddress1 != null) {
                officeAddress = officeAddress1;
            }
        } else {
            officeAddress1 = item.warehouseAddress;
            if (officeAddress1 != null) {
                officeAddress = officeAddress1;
            }
        }
        Long warehouseId = item.warehouseId;
        // A null warehouseId becomes 0.
        long colorLiteralValue = warehouseId != null ? warehouseId.longValue() : 0L;
        String officeName = task != null ? task.getFirstOfficeName() : null;
        int count = this.maxCount;
        // Zero maxCount means no explicit limit: maxCount 0 with defaultCount 5 gives 5, while
        // maxCount 3 gives 3.
        int limit = count == 0 ? defaultCount : count;
        boolean flagged = this.flagged;
        return ReserveGateProblemViewState.copy(state, source, lesson, routeNumText, colorLiteralValue, officeAddress, officeName, limit, enabled, this.visible, flagged, 384);
    }
}
