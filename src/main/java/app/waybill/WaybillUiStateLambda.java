/*
 * Derives a new WaybillViewState from the current one and a captured snapshot: the waybill, three
 * booleans, the view model and nine LoadStates. create copies every captured value into a fresh
 * instance and stores the incoming state in value; invoke then runs invokeSuspend on that
 * instance, which builds display strings and flags from the waybill with empty or null fallbacks
 * and returns a copy of the state. The body has no suspension points, so it finishes in one run.
 */
package app.waybill;

import app.common.state.LoadState;
import app.datetime.DateFormatter;
import app.datetime.DateTimeUtils;
import app.waybill.dialog.DialogState;
import app.domain2.ActDomain;
import app.domain2.DriverInfoDomain;
import app.domain2.DriverPosition;
import app.domain2.WaybillDomain;
import app.domain2.PrileriaStatus;
import app.loading.LoadStateUtils;
import app.settings.ConfigKey;
import app.support.AppUtils;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WaybillUiStateLambda extends SuspendLambda implements Function2 {
    /**
     * Input WaybillViewState, set by create before invokeSuspend reads it; the constructor alone
     * leaves it null.
     */
    public Object value;
    public final WaybillDomain waybill;
    public final boolean $isMalfunctionsEliminated;
    public final ViewWaybillViewModel viewModel;
    public final boolean $isWaybillOpened;
    public final boolean $isWaybillOpenedFromList;
    public final LoadState flow1;
    public final LoadState flow2;
    public final LoadState flow3;
    public final LoadState flow4;
    public final LoadState $quinaryFlow;
    public final LoadState $senaryFlow;
    public final LoadState $septenaryFlow;
    public final LoadState $octonaryFlow;
    public final LoadState $nonaryFlow;

    public WaybillUiStateLambda(
            WaybillDomain waybill,
            ViewWaybillViewModel viewModel,
            boolean isMalfunctionsEliminated,
            boolean isWaybillOpened,
            boolean isWaybillOpenedFromList,
            LoadState flow1,
            LoadState flow2,
            LoadState flow3,
            LoadState flow4,
            LoadState quinaryFlow,
            LoadState senaryFlow,
            LoadState septenaryFlow,
            LoadState octonaryFlow,
            LoadState nonaryFlow,
            Continuation continuation
    ) {
        super(2, continuation);
        this.waybill = waybill;
        this.viewModel = viewModel;
        this.$isMalfunctionsEliminated = isMalfunctionsEliminated;
        this.$isWaybillOpened = isWaybillOpened;
        this.$isWaybillOpenedFromList = isWaybillOpenedFromList;
        this.flow1 = flow1;
        this.flow2 = flow2;
        this.flow3 = flow3;
        this.flow4 = flow4;
        this.$quinaryFlow = quinaryFlow;
        this.$senaryFlow = senaryFlow;
        this.$septenaryFlow = septenaryFlow;
        this.$octonaryFlow = octonaryFlow;
        this.$nonaryFlow = nonaryFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Routing through create gives each call its own instance, so two invocations never
        // overwrite each other's value field.
        return ((WaybillUiStateLambda) create((WaybillViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arguments must stay in constructor order; the two LoadStates held in locals go into the
        // same positions as the fields they came from.
        LoadState loadState = this.$octonaryFlow;
        LoadState loadState2 = this.$nonaryFlow;
        WaybillUiStateLambda lambda = new WaybillUiStateLambda(
                this.waybill,
                this.viewModel,
                this.$isMalfunctionsEliminated,
                this.$isWaybillOpened,
                this.$isWaybillOpenedFromList,
                this.flow1,
                this.flow2,
                this.flow3,
                this.flow4,
                this.$quinaryFlow,
                this.$senaryFlow,
                this.$septenaryFlow,
                loadState,
                loadState2,
                continuation
        );
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WaybillViewState ui = (WaybillViewState) this.value;
        AppUtils.throwIfFailed(obj);
        // Defaults to the empty string and is replaced below only when the waybill, its
        // secondDriverInfo and that name are all non-null.
        String secondDriverName = "";
        WaybillDomain it = this.waybill;
        Long tripId;
        String tripIdText;
        // Turns tripId into decimal text, e.g. 1024L gives "1024"; a null waybill or tripId gives
        // "".
        if (it == null || (tripId = it.tripId) == null || (tripIdText = String.valueOf(tripId.longValue())) == null) {
            tripIdText = "";
        }
        PrileriaStatus status;
        // A missing waybill or status falls back to CREATED, so the state never receives a null
        // status.
        if (it == null || (status = it.status) == null) {
            status = PrileriaStatus.CREATED;
        }
        List<ActDomain> list = it != null ? it.acts : null;
        // hasActs needs a non-empty list, hasSingleAct exactly one act: two acts give true and
        // false, an empty or null list gives false and false.
        boolean hasSingleAct = true;
        boolean hasActs = !(list == null || list.isEmpty());
        List<ActDomain> list2;
        if (it == null || (list2 = it.acts) == null || list2.size() != 1) {
            hasSingleAct = false;
        }
        String rawDateClosing;
        Long closingMillis;
        String dateClosing;
        // Any missing link, or parseMillis returning null, yields ""; otherwise the millis are
        // turned into a zoned time and formatted by formatDotDate. The opened date below follows
        // the same rule.
        if (it != null && (rawDateClosing = it.dateClosing) != null && (closingMillis = DateTimeUtils.parseMillis(rawDateClosing)) != null) {
            dateClosing = DateTimeUtils.formatDotDate(DateFormatter.toZonedDateTime(closingMillis));
        } else {
            dateClosing = "";
        }
        String rawDateOpened;
        Long openedMillis;
        String dateOpened;
        if (it != null && (rawDateOpened = it.dateOpened) != null && (openedMillis = DateTimeUtils.parseMillis(rawDateOpened)) != null) {
            dateOpened = DateTimeUtils.formatDotDate(DateFormatter.toZonedDateTime(openedMillis));
        } else {
            dateOpened = "";
        }
        List<ActDomain> list3;
        ActDomain first;
        String rawDateChecked;
        Long checkedMillis;
        String actDate;
        // Takes the act that so.o_2.V0 returns from the list and formats its dateChecked; unlike
        // the two dates above, a failure here leaves actDate null, not "".
        if (it != null && (list3 = it.acts) != null && (first = (ActDomain) so.o_2.V0(list3)) != null
                && (rawDateChecked = first.dateChecked) != null
                && (checkedMillis = DateTimeUtils.parseMillis(rawDateChecked)) != null) {
            actDate = DateTimeUtils.formatDotDate(DateFormatter.toZonedDateTime(checkedMillis));
        } else {
            actDate = null;
        }
        if (it != null) {
            DriverInfoDomain driverInfoDomain = it.secondDriverInfo;
            if (driverInfoDomain != null) {
                String name = driverInfoDomain.name;
                if (name != null) {
                    secondDriverName = name;
                }
            }
        }
        DriverInfoDomain driverInfoDomain2;
        String secondDriverPhone;
        // The phone is passed on as is and may be null even when secondDriverInfo exists.
        if (it != null && (driverInfoDomain2 = it.secondDriverInfo) != null) {
            secondDriverPhone = driverInfoDomain2.phone;
        } else {
            secondDriverPhone = null;
        }
        ViewWaybillViewModel viewModel = this.viewModel;
        DriverPosition role;
        if (it != null) {
            // The role is computed against the user id read from mapController under
            // ConfigKey.ID_USER; with no waybill there is no role.
            role = it.getDriverRole(viewModel.mapController.getLong(ConfigKey.ID_USER));
        } else {
            role = null;
        }
        boolean isSecondDriver;
        // Only SECOND sets the flag; a null role or any other position gives false.
        if (role == DriverPosition.SECOND) {
            isSecondDriver = true;
        } else {
            isSecondDriver = false;
        }
        DriverInfoDomain driverInfoDomain3;
        String driverName;
        // Name and phone of the main driver stay nullable, unlike secondDriverName, which falls
        // back to "".
        if (it != null && (driverInfoDomain3 = it.driverInfo) != null) {
            driverName = driverInfoDomain3.name;
        } else {
            driverName = null;
        }
        DriverInfoDomain driverInfoDomain4;
        String driverPhone;
        if (it != null && (driverInfoDomain4 = it.driverInfo) != null) {
            driverPhone = driverInfoDomain4.phone;
        } else {
            driverPhone = null;
        }
        DialogState dialogState;
        // The first true flag wins: malfunctions eliminated beats both opened flags, and either
        // opened flag gives WAYBILL_IS_OPENED; with all three false no dialog is set.
        if (this.$isMalfunctionsEliminated) {
            dialogState = DialogState.MALFUNCTIONS_ELIMINATED;
        } else if (this.$isWaybillOpened) {
            dialogState = DialogState.WAYBILL_IS_OPENED;
        } else if (this.$isWaybillOpenedFromList) {
            dialogState = DialogState.WAYBILL_IS_OPENED;
        } else {
            dialogState = null;
        }
        boolean firstGroupLoading;
        // Flows 1 to 3 count only while selectedWaybill holds false; e.g. selectedWaybill true
        // with flow1 loading still gives false.
        if (!((Boolean) viewModel.selectedWaybill.getValue()).booleanValue()
                && (LoadStateUtils.isLoading(this.flow1) || LoadStateUtils.isLoading(this.flow2) || LoadStateUtils.isLoading(this.flow3))) {
            firstGroupLoading = true;
        } else {
            firstGroupLoading = false;
        }
        // The other six states count whatever selectedWaybill holds; any one of them loading is
        // enough.
        boolean secondGroupLoading = LoadStateUtils.isLoading(this.flow4) || LoadStateUtils.isLoading(this.$quinaryFlow) || LoadStateUtils.isLoading(this.$senaryFlow) || LoadStateUtils.isLoading(this.$septenaryFlow) || LoadStateUtils.isLoading(this.$octonaryFlow) || LoadStateUtils.isLoading(this.$nonaryFlow);
        // Mask 32768 is bit 15, so under Kotlin's copy$default rule the sixteenth argument, false,
        // is ignored and that field keeps ui's value; the fifteen values before it replace their
        // fields.
        return WaybillViewState.copy$default(ui, firstGroupLoading, tripIdText, status, dateClosing, dateOpened, hasActs, hasSingleAct, actDate, secondDriverName, secondDriverPhone, isSecondDriver, driverName, driverPhone, secondGroupLoading, dialogState, false, 32768);
    }

}
