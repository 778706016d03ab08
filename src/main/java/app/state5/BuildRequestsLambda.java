/*
 * Holds one of two suspend-style transforms of a view state, and the constructor used picks which
 * one. Both keep their captured values in firstValue, secondValue, thirdValue and number. create
 * clones the object with a new continuation and stores the incoming state in input, and invoke
 * calls create and then invokeSuspend. Variant 0 ignores input and builds a new
 * CreatingProfileViewState from the creation state, the load state and stored preferences. Variant
 * 1 rebuilds the item list of the incoming SelectionTaskStaffViewState from the transport request
 * and the current task.
 */
package app.state5;

import app.cart.model.WarehouseItem;

import app.claims.ClaimsCategory;

import app.common.state.LoadState;

import app.courier.model.CurrentTask;

import app.error2.Author;
import app.error2.AuthorFallback;
import app.error2.AuthorPrimary;

import app.filter.FilterActionItem;

import app.items.ActionItem;
import app.items.DividerItemViewState;
import app.items.PhoneNumber;
import app.items.RoadItemViewState;
import app.items.WarehouseItemViewState;

import app.label.ActionType2;

import app.locale2.BasketSession;

import app.mappers.StatusMappers;

import app.network.entities2.FullOffice;

import app.route2.SelectionTaskStaffViewState;
import app.route2.TasksViewModel;

import app.settings.ConfigKey;
import app.settings.PreferenceStore;

import app.transport2.TransportRequestInfo;

import app.core.api.p_2;

import app.support.u_2;

import java.util.ArrayList;

import ro.b0_2;
import ro.m_2;

import so.o_2;

import vo.c_2;

import xo.i_2;

public final class BuildRequestsLambda extends i_2 implements p_2 {
    // 0: builds the creating-profile state, otherwise the task staff selection state
    public final int variant;
    /**
     * Incoming view state, set by create; only variant 1 reads it.
     */
    public Object input;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    /**
     * In variant 0 this is the current time, compared against the stored registration send time;
     * in variant 1 it is the prileRiaId, and 0 there means no session is built.
     */
    public final long number;

    public BuildRequestsLambda(CreationState creationState, LoadState loadState, long time, CreatingProfileViewModel creatingProfileViewModel, c_2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.firstValue = creationState;
        this.secondValue = loadState;
        this.number = time;
        this.thirdValue = creatingProfileViewModel;
    }

    public BuildRequestsLambda(TransportRequestInfo transportRequestInfo, TasksViewModel tasksViewModel, CurrentTask currentTask, long prileRiaId, c_2 continuation) {
        super(2, continuation);
        this.variant = 1;
        this.firstValue = transportRequestInfo;
        this.secondValue = tasksViewModel;
        this.thirdValue = currentTask;
        this.number = prileRiaId;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        // Each clone repeats the captured values, so a fresh run starts with the same inputs; only
        // the continuation and input differ from this object.
        switch (this.variant) {
            case 0:
                CreationState creationState = (CreationState) this.firstValue;
                LoadState loadState = (LoadState) this.secondValue;
                CreatingProfileViewModel creatingProfileViewModel = (CreatingProfileViewModel) this.thirdValue;
                BuildRequestsLambda profileLambda = new BuildRequestsLambda(creationState, loadState, this.number, creatingProfileViewModel, continuation);
                profileLambda.input = obj;
                return profileLambda;
            default:
                BuildRequestsLambda tasksLambda = new BuildRequestsLambda((TransportRequestInfo) this.firstValue, (TasksViewModel) this.secondValue, (CurrentTask) this.thirdValue, this.number, continuation);
                tasksLambda.input = obj;
                return tasksLambda;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fixes the state type each variant expects, so passing the other type fails with
        // ClassCastException; the result is whatever invokeSuspend returns.
        switch (this.variant) {
            case 0:
                BuildRequestsLambda lambda = (BuildRequestsLambda) create((CreatingProfileViewState) obj, (c_2) obj2);
                return lambda.invokeSuspend(b0_2.a);
            default:
                BuildRequestsLambda lambda2 = (BuildRequestsLambda) create((SelectionTaskStaffViewState) obj, (c_2) obj2);
                return lambda2.invokeSuspend(b0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                u_2.O(obj);
                CreationState creationState = (CreationState) this.firstValue;
                LoadState loadState = (LoadState) this.secondValue;
                CreatingProfileViewModel creatingProfileViewModel = (CreatingProfileViewModel) this.thirdValue;
                PreferenceStore preferenceStore = creatingProfileViewModel.preferences;
                long time = this.number;
                // Only a loaded state selects AuthorPrimary; every other load state gets
                // AuthorFallback.
                Author authorPosition = StatusMappers.isLoaded(loadState) ? AuthorPrimary.INSTANCE : AuthorFallback.INSTANCE;
                Long l = preferenceStore.getLong(ConfigKey.TIME_OF_SEND_REGISTRATION_DOCUMENTS);
                // When no send time is stored it counts as 0, so only the delay decides
                // visibility.
                long longValue = l == null ? 0 : l.longValue();
                Long l2 = preferenceStore.getLong(ConfigKey.SCREEN_TEST_SUPPORT_BUTTON_DELAY);
                // A stored test delay takes precedence; the configured supportButtonDelay is read
                // only when none is stored.
                if (l2 == null) {
                    long supportButtonDelay = creatingProfileViewModel.configProvider.config().supportButtonDelay;
                    l2 = new Long(supportButtonDelay);
                }
                long longValue2 = l2.longValue();
                // The comparison is strict: with the documents sent at 1000 and a delay of 500,
                // the button shows at 1501 but not at 1500.
                boolean supportButtonVisibility = time > longValue + longValue2;
                return new CreatingProfileViewState(creationState, authorPosition, supportButtonVisibility);
            default:
                SelectionTaskStaffViewState selectionTaskStaffViewState = (SelectionTaskStaffViewState) this.input;
                u_2.O(obj);
                TransportRequestInfo info = (TransportRequestInfo) this.firstValue;
                String customText = info != null ? info.name : null;
                String infoId = info != null ? String.valueOf(info.id) : null;
                CurrentTask task = (CurrentTask) this.thirdValue;
                int i = TasksViewModel.INITIAL_COUNTER;
                WarehouseItem warehouse = task != null ? task.warehouse : null;
                FullOffice office = task != null ? (FullOffice) o_2.V0(task.offices) : null;
                ArrayList arrayList = new ArrayList();
                // A session needs a non-empty id string and a non-zero number; otherwise it stays
                // null.
                BasketSession session = (infoId != null && infoId.length() != 0 && this.number != 0L) ? ActionType2.IdAndPrileRiaId.withArgs(infoId, String.valueOf(this.number)) : null;
                // The first item depends on two inputs. With both custom text and a session it is
                // a filter action. With no custom text it is a phone number taken from the task
                // code. With custom text but no session it is a plain action with id "0".
                if (customText != null && customText.length() != 0 && session != null) {
                    arrayList.add(new FilterActionItem(ActionType2.Custom.withArgs(customText), session));
                } else if (customText == null || customText.length() == 0) {
                    String code = task != null ? task.code : null;
                    String lastPart = code != null ? (String) o_2.e1(bs.o_2.I0(code, new String[]{"-"}, 6)) : null;
                    // A null code or a null result falls back to an empty string, so PhoneNumber
                    // never receives null.
                    String str = lastPart == null ? "" : lastPart;
                    arrayList.add(new PhoneNumber(str));
                } else {
                    arrayList.add(new ActionItem(ActionType2.Custom.withArgs(customText), "0"));
                }
                arrayList.add(new ActionItem(ActionType2.Shipment, "2"));
                String str2;
                // A missing warehouse or a missing name gives an empty label; the id is null only
                // when the warehouse itself is missing.
                if (warehouse == null || (str2 = warehouse.name) == null) {
                    str2 = "";
                }
                arrayList.add(new WarehouseItemViewState("3", ClaimsCategory.HOME_WB_NEW, str2, warehouse != null ? String.valueOf(warehouse.id) : null));
                arrayList.add(new ActionItem(ActionType2.Delivery, "4"));
                String officeName;
                if (office == null || (officeName = office.name) == null) {
                    officeName = "";
                }
                arrayList.add(new WarehouseItemViewState("5", ClaimsCategory.HOME_WB_NEW, officeName, office != null ? String.valueOf(office.id) : null));
                arrayList.add(new DividerItemViewState("6"));
                // Without a task the label reads "≈null,null"; with wholePart 12 and fractionPart
                // 5 it reads "≈12,5".
                arrayList.add(new RoadItemViewState("7", ClaimsCategory.ROAD_NEW, new m_2(null, "≈" + (task != null ? task.wholePart : null) + "," + (task != null ? Integer.valueOf(task.fractionPart) : null))));
                // Copies the incoming state, passing the new item list and the request info; the
                // trailing bit mask decides which arguments replace fields and which fields keep
                // their original values.
                return SelectionTaskStaffViewState.copy$default(selectionTaskStaffViewState, null, null, null, null, false, false, false, false, arrayList, info, null, false, null, null, false, null, 0, null, false, false, false, 134211583);
        }
    }
}
