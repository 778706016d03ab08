/*
 * Applies one UI action to one screen's state for many unrelated screens, from the call-status
 * selection and navigator screens to the debug test screen, all through a single suspend lambda
 * whose integer $case picks the branch. A caller builds an instance with the action and a case
 * number, then calls invoke with the current state and a continuation. invoke makes a fresh copy
 * through create, which stores the state in L$0, and runs that copy's invokeSuspend. That method
 * casts both the state and the action to the types its case expects and returns an updated copy of
 * the state. Cases 14 and 15 differ: they change a MutableState held by the state in place and
 * return Unit.
 */
package app.feedback2;

import androidx.compose.runtime.MutableState;
import app.arrival.selection.OnChangeSearch;
import app.arrival.selection.SelectionTaskPupToScViewState;
import app.booking.state.PupLoadingViewState;
import app.booking.state.TabChangedEvent;
import app.comments.DisputableDetailSituationSpeedingViewState;
import app.comments.OnCommentChanged;
import app.core.coroutines.UiAction;
import app.debug.testscreen.CategoryState;
import app.debug.testscreen.ChangeApiType;
import app.debug.testscreen.OnMasterKeyChanged;
import app.debug.testscreen.OnOfficeIDChanged;
import app.debug.testscreen.TestViewState;
import app.debug.testscreen.UpdateAnalyticSyncDelay;
import app.debug.testscreen.UpdateReviewCooldownCount;
import app.debug.testscreen.UpdateSupportButtonDelay;
import app.delivery7.SelectionTaskTypeViewState;
import app.disputes.situations.DisputableSituationsViewState;
import app.disputes.situations.OnTabChanged;
import app.events3.OnChangeMessage;
import app.events3.ZoomChange;
import app.fleet.passes.InternalWelneRexViewState;
import app.fleet.passes.PassesStatus;
import app.issuetype.ChangeIssueType;
import app.issuetype.ProblemBsViewState;
import app.navigator.tsp.NavigatorViewState;
import app.navigator.tsp.RoutePointsUpdate;
import app.navigator.tsp.SetError;
import app.navigator.tsp.SetNavigationStarted;
import app.navigator.tsp.SetRoutePoints;
import app.pin.OnChangePinNumberByHand;
import app.telverio.ScToPupNoReturnInfoViewState;
import app.route2.SelectionTaskStaffViewState;
import app.privirix.input.HandInputChange;
import app.privirix.input.PriviRixInputState;
import itemselection.ItemSelected;
import itemselection.ItemSelectedSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import navigator.azs.ApplyFuelFilter;
import navigator.azs.AzsViewState;
import navigator.azs.ConfirmRemoveFromRoute;
import navigator.azs.NavigatorAzsRouteRemove;
import navigator.azs.ShowSheet;
import photo.PhotoCreated;
import photo.PhotoScreenViewState;
import welrelix.RalraLinCheckLocationViewState;
import strings.NumbersJVM;
import strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies the action held in {@code $newState} to the state passed in {@code L$0};
 * {@code $case} selects which screen state and action are involved.
 */
public final class StateUpdateContinuation extends SuspendLambda implements Function2 {
    /**
     * The state being updated. create sets it on each fresh copy, and invokeSuspend casts it to
     * the screen state type of the current $case, so a state of the wrong type fails with
     * ClassCastException.
     */
    public Object L$0;
    /**
     * Chooses the branch in create, invoke and invokeSuspend; the listed values run 0 to 29 with
     * 16 absent. Each branch of invokeSuspend assumes a fixed pair of state and action types for
     * its number.
     */
    public final int $case;
    /**
     * The action to apply, fixed at construction and handed unchanged to every copy create makes.
     * Each branch casts it to one concrete action type, such as ChangeComment for 0 or ZoomChange
     * for 7 and 21.
     */
    public final UiAction $newState;

    /**
     * The continuation goes to SuspendLambda with arity 2, matching Function2's two arguments: the
     * state and the continuation.
     */
    public StateUpdateContinuation(UiAction uiAction, Continuation continuation, int i) {
        super(2, continuation);
        this.$case = i;
        this.$newState = uiAction;
    }

    /**
     * Builds a new instance for each run rather than reusing this one, so the template held by a
     * caller can be invoked again with another state; the only per-run data, L$0, lives on the
     * copy.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StateUpdateContinuation stateUpdateContinuation;
        switch (this.$case) {
            case 0:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 0);
                // The incoming state is stored on the copy, not on this instance, so two runs with
                // different states do not overwrite each other's L$0.
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 1:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 1);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 2:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 2);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 3:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 3);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 4:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 4);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 5:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 5);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 6:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 6);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 7:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 7);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 8:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 8);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 9:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 9);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 10:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 10);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 11:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 11);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 12:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 12);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 13:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 13);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 14:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 14);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 15:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 15);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 17:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 17);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 18:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 18);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 19:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 19);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 20:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 20);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 21:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 21);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 22:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 22);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 23:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 23);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 24:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 24);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 25:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 25);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 26:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 26);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 27:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 27);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            case 28:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 28);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
            // Any $case not listed above, including 16, builds the copy with 29, whose
            // invokeSuspend branch treats the action as ChangeApiType and the state as
            // TestViewState.
            default:
                stateUpdateContinuation = new StateUpdateContinuation(this.$newState, continuation, 29);
                stateUpdateContinuation.L$0 = obj;
                return stateUpdateContinuation;
        }
    }

    /**
     * The Function2 entry point: obj is the state and obj2 the continuation. Every branch does the
     * same thing, so the result depends only on the $case kept by the copy create returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$case) {
            case 0:
                // Unit is passed as the resume value, so the throwOnFailure check in invokeSuspend
                // passes and the branch runs straight through.
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateUpdateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * None of the branches suspends, so each returns its final value at once: an updated state
     * object, or Unit for cases 14 and 15.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        String str;
        long longValue;
        // Each case reads L$0 as its state type, checks $result, casts $newState to its action
        // type and builds the new state. The copy$default calls pass the new value in one argument
        // position and fill the others with null, false or 0 plus a closing int.
        switch (this.$case) {
            case 0:
                SelectionCallStatusViewState selectionCallStatusViewState = (SelectionCallStatusViewState) this.L$0;
                // Rethrows the exception if the resume value is a failed Result; after invoke this
                // value is Unit, so nothing is thrown on that path.
                ResultKt.throwOnFailure($result);
                // ChangeComment is not imported, so this resolves to the class of that name in
                // this package, not the app.issuetype one used by case 15.
                String text = ((ChangeComment) this.$newState).getText();
                return SelectionCallStatusViewState.copy$default(selectionCallStatusViewState, null, null, null, false, false, null, false, false, false, false, null, text, false, 12287);
            case 1:
                PupLoadingViewState pupLoadingViewState = (PupLoadingViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The selected tab index from TabChangedEvent replaces the one in
                // PupLoadingViewState; all other fields go through copy$default.
                int index = ((TabChangedEvent) this.$newState).getIndex();
                return PupLoadingViewState.copy$default(pupLoadingViewState, null, false, null, null, false, false, null, null, 0, 0, false, false, null, null, null, null, index, null, false, false, 7864319);
            case 2:
                ItemSelected itemSelected = (ItemSelected) this.L$0;
                ResultKt.throwOnFailure($result);
                // Builds a new ItemSelected rather than a copy: only the index comes from
                // ItemSelectedSource, while items and isSelected are taken over from the current
                // state.
                int i = ((ItemSelectedSource) this.$newState).index;
                return new ItemSelected(i, itemSelected.items, itemSelected.isSelected);
            case 3:
                PriviRixInputState priviRixInputState = (PriviRixInputState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The hand-typed value from HandInputChange becomes the new input value of
                // PriviRixInputState.
                return PriviRixInputState.copy$default(priviRixInputState, false, false, ((HandInputChange) this.$newState).getValue(), false, 11);
            case 4:
                InternalWelneRexViewState internalWelneRexViewState = (InternalWelneRexViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The tab chosen in PassesStatus is written into InternalWelneRexViewState.
                int selectedTab = ((PassesStatus) this.$newState).getSelectedTab();
                return InternalWelneRexViewState.copy$default(internalWelneRexViewState, null, selectedTab, null, null, 13);
            case 5:
                DisputableDetailSituationSpeedingViewState disputableDetailSituationSpeedingViewState = (DisputableDetailSituationSpeedingViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The comment is run through StringUtils.take with a limit of 900 before it is
                // stored, so the stored value depends on what take does with that limit.
                String trimmedComment = StringUtils.take(900, ((OnCommentChanged) this.$newState).getComment());
                return DisputableDetailSituationSpeedingViewState.copy$default(disputableDetailSituationSpeedingViewState, null, null, null, null, trimmedComment, null, false, false, null, 495);
            case 6:
                ScToPupNoReturnInfoViewState scToPupNoReturnInfoViewState = (ScToPupNoReturnInfoViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The QR number typed by hand through OnChangePinNumberByHand goes straight into
                // ScToPupNoReturnInfoViewState with no check on its form.
                String qrNumber = ((OnChangePinNumberByHand) this.$newState).getQrNumber();
                return ScToPupNoReturnInfoViewState.copy$default(scToPupNoReturnInfoViewState, null, qrNumber, null, null, false, 59);
            case 7:
                SelectionTaskStaffViewState selectionTaskStaffViewState = (SelectionTaskStaffViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The map zoom level from ZoomChange is stored in SelectionTaskStaffViewState;
                // case 21 does the same for SelectionTaskTypeViewState.
                int zoom = ((ZoomChange) this.$newState).getZoom();
                return SelectionTaskStaffViewState.copy$default(selectionTaskStaffViewState, null, null, null, null, false, false, false, false, null, null, null, false, null, null, false, null, zoom, null, false, false, false, 130023423);
            case 8:
                SelectionTaskStaffViewState selectionTaskStaffViewState2 = (SelectionTaskStaffViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // Same state type as case 7, but here the message from OnChangeMessage is set and
                // 0 sits in the position where case 7 puts the zoom.
                return SelectionTaskStaffViewState.copy$default(selectionTaskStaffViewState2, null, null, null, null, false, false, false, false, null, null, null, false, null, null, false, null, 0, ((OnChangeMessage) this.$newState).getMessage(), false, false, false, 125829119);
            case 9:
                PhotoScreenViewState photoScreenViewState = (PhotoScreenViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The photo's file name from PhotoCreated is written through str, which cases 13,
                // 24, 25 and 28 also use as their temporary value.
                str = ((PhotoCreated) this.$newState).getFileName();
                return PhotoScreenViewState.copy$default(photoScreenViewState, false, false, false, str, 3);
            case 10:
                NavigatorViewState navigatorViewState = (NavigatorViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The new route points replace the old ones, and a list of nulls of the same
                // length is built to sit beside them.
                List points = ((SetRoutePoints) this.$newState).getPoints();
                int size = points.size();
                ArrayList arrayList = new ArrayList(size);
                int i2 = 0;
                // Fills the list with one null per point, for example 3 points give [null, null,
                // null], keeping both lists the same length.
                while (i2 < size) {
                    arrayList.add(null);
                    i2++;
                }

                // The null list goes in the position where case 11 passes getRoutePointAddresses,
                // so after SetRoutePoints every point starts with no address.
                return NavigatorViewState.copy$default(navigatorViewState, false, false, null, points, arrayList, null, null, 103);
            case 11:
                NavigatorViewState navigatorViewState2 = (NavigatorViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                RoutePointsUpdate routePointsUpdate = (RoutePointsUpdate) this.$newState;
                // Unlike case 10, both the points and their addresses come from the
                // RoutePointsUpdate action, so their lengths are whatever the action holds.
                return NavigatorViewState.copy$default(navigatorViewState2, false, false, null, routePointsUpdate.getPoints(), routePointsUpdate.getRoutePointAddresses(), null, null, 103);
            case 12:
                NavigatorViewState navigatorViewState3 = (NavigatorViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                boolean navigationStarted = ((SetNavigationStarted) this.$newState).isNavigationStarted();
                // Only the navigation-started flag from SetNavigationStarted is passed; it sits in
                // the first argument position.
                return NavigatorViewState.copy$default(navigatorViewState3, navigationStarted, false, null, null, null, null, null, 126);
            case 13:
                NavigatorViewState navigatorViewState4 = (NavigatorViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                str = ((SetError) this.$newState).getMessage();
                // The error message from SetError is written into the navigator state; a null
                // message is passed on as is.
                return NavigatorViewState.copy$default(navigatorViewState4, false, false, str, null, null, null, null, 123);
            case 14:
                RalraLinCheckLocationViewState ralraLinCheckLocationViewState = (RalraLinCheckLocationViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // Cases 14 and 15 do not build a new screen state: they replace the value inside
                // this MutableState and return Unit, so the caller's state object stays the same.
                MutableState issueBSViewState = ralraLinCheckLocationViewState.issueBSViewState;
                ProblemBsViewState problemBsViewState = (ProblemBsViewState) issueBSViewState.getValue();
                // A missing bottom-sheet state stays missing: with a null value, null is written
                // back and the reason from ChangeIssueType is dropped.
                issueBSViewState.setValue(problemBsViewState != null
                        ? ProblemBsViewState.copy$default(problemBsViewState, ((ChangeIssueType) this.$newState).getReason(), null, false, 6)
                        : null);
                return Unit.INSTANCE;
            case 15:
                RalraLinCheckLocationViewState ralraLinCheckLocationViewState2 = (RalraLinCheckLocationViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                MutableState issueBSViewState2 = ralraLinCheckLocationViewState2.issueBSViewState;
                ProblemBsViewState problemBsViewState3 = (ProblemBsViewState) issueBSViewState2.getValue();
                // Same rule as case 14, but the comment from app.issuetype.ChangeComment is set
                // instead of the reason, again only when a ProblemBsViewState is present.
                issueBSViewState2.setValue(problemBsViewState3 != null
                        ? ProblemBsViewState.copy$default(problemBsViewState3, null, ((app.issuetype.ChangeComment) this.$newState).getComment(), false, 5)
                        : null);
                return Unit.INSTANCE;
            case 17:
                AzsViewState azsViewState = (AzsViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                ConfirmRemoveFromRoute confirmRemoveFromRoute = (ConfirmRemoveFromRoute) this.$newState;
                // The removal request is built from the station id, latitude and longitude carried
                // by ConfirmRemoveFromRoute and stored in AzsViewState as a
                // NavigatorAzsRouteRemove.
                NavigatorAzsRouteRemove navigatorAzsRouteRemove = new NavigatorAzsRouteRemove(confirmRemoveFromRoute.getStationId(), confirmRemoveFromRoute.getLatitude(), confirmRemoveFromRoute.getLongitude());
                return AzsViewState.copy$default(azsViewState, false, false, null, null, null, null, null, false, false, false, null, false, null, navigatorAzsRouteRemove, null, null, null, null, false, false, 8355839);
            case 18:
                AzsViewState azsViewState2 = (AzsViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The fuel types chosen in ApplyFuelFilter replace the filter held in
                // AzsViewState.
                return AzsViewState.copy$default(azsViewState2, false, false, ((ApplyFuelFilter) this.$newState).getFuelTypes(), null, null, null, null, false, false, false, null, false, null, null, null, null, null, null, false, false, 8388599);
            case 19:
                AzsViewState azsViewState3 = (AzsViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The sheet is taken as a plain Object from ShowSheet and stored in AzsViewState
                // with no cast or check.
                Object sheet = ((ShowSheet) this.$newState).getSheet();
                return AzsViewState.copy$default(azsViewState3, false, false, null, null, null, null, null, false, false, false, null, false, null, null, null, sheet, null, null, false, false, 8257535);
            case 20:
                SelectionTaskPupToScViewState selectionTaskPupToScViewState = (SelectionTaskPupToScViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The search text from OnChangeSearch becomes the new search value in
                // SelectionTaskPupToScViewState.
                return SelectionTaskPupToScViewState.copy$default(selectionTaskPupToScViewState, null, null, null, null, ((OnChangeSearch) this.$newState).getValue(), null, null, false, null, false, null, null, 4079);
            case 21:
                SelectionTaskTypeViewState selectionTaskTypeViewState = (SelectionTaskTypeViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                int zoom2 = ((ZoomChange) this.$newState).getZoom();
                // The zoom from ZoomChange goes into SelectionTaskTypeViewState, just as case 7
                // does for the staff state.
                return SelectionTaskTypeViewState.copy$default(selectionTaskTypeViewState, null, null, false, false, false, null, false, null, null, null, null, zoom2, null, false, null, false, false, false, 2088959);
            case 22:
                SelectionTaskTypeViewState selectionTaskTypeViewState2 = (SelectionTaskTypeViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // As in case 8, the OnChangeMessage text is set and 0 is passed in the position
                // used for zoom by case 21.
                return SelectionTaskTypeViewState.copy$default(selectionTaskTypeViewState2, null, null, false, false, false, null, false, null, null, null, null, 0, ((OnChangeMessage) this.$newState).getMessage(), false, null, false, false, false, 2080767);
            case 23:
                TestViewState testViewState = (TestViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The typed text is parsed as a long; text that does not parse gives 0, for
                // example "abc" gives 0 and "1500" gives 1500. Negative numbers are kept here, so
                // "-5" gives -5.
                Long analyticSyncDelay = NumbersJVM.toLongOrNull(((UpdateAnalyticSyncDelay) this.$newState).getData());
                if (analyticSyncDelay != null) {
                    longValue = analyticSyncDelay;
                } else {
                    longValue = 0;
                }
                // The parsed delay is passed in the position right after the eight leading
                // arguments, the only value set by this case.
                return TestViewState.copy$default(testViewState, null, null, null, false, false, false, false, false, longValue, 0, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0, 0, false, false, false, false, false, false, 0, 0, false, false, false, false, false, false, false, false, null, null, false, -257, 65535);
            case 24:
                TestViewState testViewState2 = (TestViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                str = ((OnOfficeIDChanged) this.$newState).getOfficeID();
                // The office ID text from OnOfficeIDChanged is stored as typed, with no parsing.
                return TestViewState.copy$default(testViewState2, null, null, null, false, false, false, false, false, 0, 0, false, false, false, false, false, null, null, false, str, null, null, false, false, false, false, false, false, 0, 0, false, false, false, false, false, false, 0, 0, false, false, false, false, false, false, false, false, null, null, false, -262145, 65535);
            case 25:
                TestViewState testViewState3 = (TestViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                str = ((OnMasterKeyChanged) this.$newState).getMasterKey();
                // The master key text from OnMasterKeyChanged is stored as typed, with no parsing.
                return TestViewState.copy$default(testViewState3, null, null, null, false, false, false, false, false, 0, 0, false, false, false, false, false, null, null, false, null, str, null, false, false, false, false, false, false, 0, 0, false, false, false, false, false, false, 0, 0, false, false, false, false, false, false, false, false, null, null, false, -524289, 65535);
            case 26:
                TestViewState testViewState4 = (TestViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // Starts at 0, so text that does not parse leaves the delay at 0.
                longValue = 0;
                Long supportButtonDelay = NumbersJVM.toLongOrNull(((UpdateSupportButtonDelay) this.$newState).getData());
                if (supportButtonDelay != null) {
                    longValue = supportButtonDelay;
                }
                // Negative values are raised to 0: "-5" gives 0, "abc" gives 0 and "300" gives
                // 300.
                if (longValue < 0) {
                    longValue = 0;
                }
                return TestViewState.copy$default(testViewState4, null, null, null, false, false, false, false, false, 0, 0, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, longValue, 0, false, false, false, false, false, false, 0, 0, false, false, false, false, false, false, false, false, null, null, false, -134217729, 65535);
            case 27:
                TestViewState testViewState5 = (TestViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                longValue = 0;
                // Same parsing as the support button delay: text that does not parse leaves 0.
                Long reviewCooldownCount = NumbersJVM.toLongOrNull(((UpdateReviewCooldownCount) this.$newState).getData());
                if (reviewCooldownCount != null) {
                    longValue = reviewCooldownCount;
                }
                // Negative counts are raised to 0, so "-2" stores 0 and "3" stores 3.
                if (longValue < 0) {
                    longValue = 0;
                }
                return TestViewState.copy$default(testViewState5, null, null, null, false, false, false, false, false, 0, 0, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0, 0, false, false, false, false, false, false, longValue, 0, false, false, false, false, false, false, false, false, null, null, false, -1, 65527);
            case 28:
                TestViewState testViewState6 = (TestViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The category value from CategoryState is stored in the test state; it is the
                // only value this case sets.
                str = ((CategoryState) this.$newState).getValue();
                return TestViewState.copy$default(testViewState6, null, null, null, false, false, false, false, false, 0, 0, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0, 0, false, false, false, false, false, false, 0, 0, false, false, false, false, false, false, false, false, null, str, false, -1, 49151);
            // Runs for $case 29 and for any number not listed, including 16, so such an action
            // must be a ChangeApiType or the cast fails.
            default:
                TestViewState testViewState7 = (TestViewState) this.L$0;
                ResultKt.throwOnFailure($result);
                // The API type from ChangeApiType goes into the second argument position of the
                // test state.
                return TestViewState.copy$default(testViewState7, null, ((ChangeApiType) this.$newState).getApiType(), null, false, false, false, false, false, 0, 0, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0, 0, false, false, false, false, false, false, 0, 0, false, false, false, false, false, false, false, false, null, null, false, -3, 65535);
        }
    }
}
