/*
 * Bundles thirty small two-argument suspend functions in one class, with $classId choosing the
 * branch. create makes a fresh instance that holds the input in L$0, invoke runs create and then
 * invokeSuspend with Unit, and invokeSuspend switches on $classId. Cases 0 to 7 rebuild an
 * AzsViewState, 8 to 12 a ScToPupToScUnloadingReserveViewState, 13 and 15 to 20 a
 * SelectionTaskTypeViewState, and 21 onward a TestViewState, each through that type's copy$default
 * with a fixed argument list and mask. Case 14 instead posts a notification from an
 * ExternalLinkItem and returns Unit. Case 17 also moves the shared session store to LOADING before
 * it returns.
 */
package navigator.azs;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.menu.model.ScToPupToScUnloadingReserveViewState;
import app.delivery7.SelectionTaskTypeViewState;
import app.debug.testscreen.TestViewState;
import app.model3.ExternalLinkItem;
import app.ui.common2.UiHelper;
import app.session.SessionViewModel;
import app.session2.LoadStatus;
import app.session2.SessionStoreState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas that reduce a view state; {@code $classId} selects which reducer runs.
 */
public final class StateReducerLambda extends SuspendLambda
                                implements Function2 {

    /**
     * Holds the input for one run: a view state, or an ExternalLinkItem for case 14. create sets
     * it only on the new instance it returns.
     */
    public Object L$0;
    /**
     * Chooses the branch in invokeSuspend, invoke and create; values 0 to 28 have their own case,
     * and any other value runs the default TestViewState branch.
     */
    public final int $classId;

    /**
     * n goes to SuspendLambda as the arity; create always passes 2, which matches the two-argument
     * invoke of Function2.
     */
    public StateReducerLambda(int n, Continuation continuation, int i) {
        super(n, continuation);
        this.$classId = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returned only by case 14, the one branch that yields no new state.
        Unit _unit = Unit.INSTANCE;
        // Every branch first passes obj to i7.u_2.O and then casts L$0 to the type it expects, so
        // pairing a $classId with an input of another type fails with ClassCastException.
        switch (this.$classId) {
            case 0: {
                i7.u_2.O(obj);
                AzsViewState azsViewState = (AzsViewState) this.L$0;
                // The long from cs.i_2.a.g().c() is read on every run, so each reduction gets its
                // own value, boxed as a Long for an argument slot that other cases fill with null.
                long now = cs.i_2.a.g().c();
                // 7864319 is 0x77FFFF, so of its low 23 bits only bit 19 is clear; case 1 passes
                // the same mask with null where this case passes the Long.
                return AzsViewState.copy$default(azsViewState, false, false, null, null, null, null, null, false, false, false, null, false, null, null, null, null, null, new Long(now), false, false, 7864319);
            }
            case 1:
                i7.u_2.O(obj);
                AzsViewState azsViewState2 = (AzsViewState) this.L$0;
                return AzsViewState.copy$default(azsViewState2, false, false, null, null, null, null, null, false, false, false, null, false, null, null, null, null, null, null, false, false, 7864319);
            case 2:
                i7.u_2.O(obj);
                AzsViewState azsViewState3 = (AzsViewState) this.L$0;
                // 8355839 is 0x7F7FFF, which clears only bit 15; the other arguments match case 1.
                return AzsViewState.copy$default(azsViewState3, false, false, null, null, null, null, null, false, false, false, null, false, null, null, null, null, null, null, false, false, 8355839);
            case 3:
                i7.u_2.O(obj);
                AzsViewState azsViewState4 = (AzsViewState) this.L$0;
                // 8323071 is 0x7EFFFF, which clears only bit 16 where case 2 clears bit 15; the
                // argument lists are the same.
                return AzsViewState.copy$default(azsViewState4, false, false, null, null, null, null, null, false, false, false, null, false, null, null, null, null, null, null, false, false, 8323071);
            case 4:
                i7.u_2.O(obj);
                AzsViewState azsViewState5 = (AzsViewState) this.L$0;
                ShipmentViewModel _shipmentviewmodel = azsViewState5.activeSheet;
                // Only a station-card sheet is dropped: STATION_CARD turns the argument into null,
                // and any other sheet, FILTER for example, is passed on as is.
                if (_shipmentviewmodel == ShipmentViewModel.STATION_CARD) {
                    _shipmentviewmodel = null;
                }
                // 8257087 is 0x7DFE3F, which clears bits 6, 7, 8 and 17 of the low 23.
                return AzsViewState.copy$default(azsViewState5, false, false, null, null, null, null, null, false, false, false, null, false, null, null, null, _shipmentviewmodel, null, null, false, false, 8257087);
            case 5:
                i7.u_2.O(obj);
                AzsViewState azsViewState6 = (AzsViewState) this.L$0;
                // Cases 5 and 6 share mask 8126463 (0x7BFFFF, only bit 18 clear); this one passes
                // null where case 6 passes a fresh Long.
                return AzsViewState.copy$default(azsViewState6, false, false, null, null, null, null, null, false, false, false, null, false, null, null, null, null, null, null, false, false, 8126463);
            case 6: {
                i7.u_2.O(obj);
                AzsViewState azsViewState7 = (AzsViewState) this.L$0;
                // Read again on each run, as in case 0, so the Long reflects the moment this
                // reduction executes.
                long now = cs.i_2.a.g().c();
                return AzsViewState.copy$default(azsViewState7, false, false, null, null, null, null, null, false, false, false, null, false, null, null, null, null, new Long(now), null, false, false, 8126463);
            }
            case 7:
                i7.u_2.O(obj);
                AzsViewState azsViewState8 = (AzsViewState) this.L$0;
                // Passes ShipmentViewModel.FILTER with mask 8257535 (0x7DFFFF, only bit 17 clear).
                return AzsViewState.copy$default(azsViewState8, false, false, null, null, null, null, null, false, false, false, null, false, null, null, null, ShipmentViewModel.FILTER, null, null, false, false, 8257535);
            case 8:
                i7.u_2.O(obj);
                ScToPupToScUnloadingReserveViewState scToPupToScUnloadingReserveViewState = (ScToPupToScUnloadingReserveViewState) this.L$0;
                // Passes true as the fourteenth argument after the state, with mask 81919
                // (0x13FFF, so bits 14 and 15 are clear in the low 17).
                return ScToPupToScUnloadingReserveViewState.copy$default(scToPupToScUnloadingReserveViewState, null, null, 0L, null, null, 0L, null, false, null, null, null, 0, false, true, false, false, 81919);
            case 9:
                i7.u_2.O(obj);
                ScToPupToScUnloadingReserveViewState scToPupToScUnloadingReserveViewState2 = (ScToPupToScUnloadingReserveViewState) this.L$0;
                // Cases 9 and 10 are identical: all arguments are null, zero or false, with mask
                // 114687 (0x1BFFF, only bit 14 clear), so either id gives the same result for the
                // same input.
                return ScToPupToScUnloadingReserveViewState.copy$default(scToPupToScUnloadingReserveViewState2, null, null, 0L, null, null, 0L, null, false, null, null, null, 0, false, false, false, false, 114687);
            case 10:
                i7.u_2.O(obj);
                ScToPupToScUnloadingReserveViewState scToPupToScUnloadingReserveViewState3 = (ScToPupToScUnloadingReserveViewState) this.L$0;
                return ScToPupToScUnloadingReserveViewState.copy$default(scToPupToScUnloadingReserveViewState3, null, null, 0L, null, null, 0L, null, false, null, null, null, 0, false, false, false, false, 114687);
            case 11:
                i7.u_2.O(obj);
                ScToPupToScUnloadingReserveViewState scToPupToScUnloadingReserveViewState4 = (ScToPupToScUnloadingReserveViewState) this.L$0;
                // Passes true as the fifteenth argument with mask 98303 (0x17FFF, only bit 15
                // clear); case 12 uses the same mask with that argument false.
                return ScToPupToScUnloadingReserveViewState.copy$default(scToPupToScUnloadingReserveViewState4, null, null, 0L, null, null, 0L, null, false, null, null, null, 0, false, false, true, false, 98303);
            case 12:
                i7.u_2.O(obj);
                ScToPupToScUnloadingReserveViewState scToPupToScUnloadingReserveViewState5 = (ScToPupToScUnloadingReserveViewState) this.L$0;
                return ScToPupToScUnloadingReserveViewState.copy$default(scToPupToScUnloadingReserveViewState5, null, null, 0L, null, null, 0L, null, false, null, null, null, 0, false, false, false, false, 98303);
            case 13:
                i7.u_2.O(obj);
                SelectionTaskTypeViewState selectionTaskTypeViewState = (SelectionTaskTypeViewState) this.L$0;
                // Mask 1966079 is 0x1DFFFF, which clears only bit 17 of the low 21.
                return SelectionTaskTypeViewState.copy$default(selectionTaskTypeViewState, null, null, false, false, false, null, false, null, null, null, null, 0, null, false, null, false, false, false, 1966079);
            case 14:
                i7.u_2.O(obj);
                ExternalLinkItem _externallinkitem = (ExternalLinkItem) this.L$0;
                // Not a reducer: this case posts a notification from the item's getTitle, getUrl,
                // getReportId and getEntityId values and returns Unit, so the caller gets no new
                // state.
                UiHelper.postNotification(_externallinkitem.getTitle(), _externallinkitem.getUrl(), _externallinkitem.getReportId(), _externallinkitem.getEntityId());
                return _unit;
            case 15:
                i7.u_2.O(obj);
                SelectionTaskTypeViewState selectionTaskTypeViewState2 = (SelectionTaskTypeViewState) this.L$0;
                // Cases 15 and 16 are identical, both using mask 1572863 (0x17FFFF, only bit 19
                // clear), so either id gives the same copy.
                return SelectionTaskTypeViewState.copy$default(selectionTaskTypeViewState2, null, null, false, false, false, null, false, null, null, null, null, 0, null, false, null, false, false, false, 1572863);
            case 16:
                i7.u_2.O(obj);
                SelectionTaskTypeViewState selectionTaskTypeViewState3 = (SelectionTaskTypeViewState) this.L$0;
                return SelectionTaskTypeViewState.copy$default(selectionTaskTypeViewState3, null, null, false, false, false, null, false, null, null, null, null, 0, null, false, null, false, false, false, 1572863);
            case 17:
                i7.u_2.O(obj);
                SelectionTaskTypeViewState selectionTaskTypeViewState4 = (SelectionTaskTypeViewState) this.L$0;
                // Reads a static flow shared beyond this lambda and treats its values as
                // SessionStoreState; a value of another type would make the cast inside the loop
                // throw.
                MutableStateFlow _mutablestateflow = SessionViewModel.selectionTaskTypeViewStateFlow;
                // Switch the shared session state to loading with a compare-and-set retry loop.
                while (true) {
                    Object obj2 = _mutablestateflow.getValue();
                    // The new value is copied from the value just read, and the loop retries until
                    // no concurrent writer intervened.
                    if (_mutablestateflow.compareAndSet(obj2, SessionStoreState.copy$default((SessionStoreState) obj2, null, null, null, LoadStatus.LOADING))) {
                        // The view state copy is built only after the store write succeeds, so
                        // this case returns after LOADING is stored; mask 1048575 is 0xFFFFF, with
                        // bit 20 clear.
                        return SelectionTaskTypeViewState.copy$default(selectionTaskTypeViewState4, null, null, false, false, false, null, false, null, null, null, null, 0, null, false, null, false, false, false, 1048575);
                    }
                }
            case 18:
                i7.u_2.O(obj);
                SelectionTaskTypeViewState selectionTaskTypeViewState5 = (SelectionTaskTypeViewState) this.L$0;
                // Mask 2097119 is 0x1FFFDF, which clears only bit 5.
                return SelectionTaskTypeViewState.copy$default(selectionTaskTypeViewState5, null, null, false, false, false, null, false, null, null, null, null, 0, null, false, null, false, false, false, 2097119);
            case 19:
                i7.u_2.O(obj);
                SelectionTaskTypeViewState selectionTaskTypeViewState6 = (SelectionTaskTypeViewState) this.L$0;
                // Cases 19 and 20 share mask 1835007 (0x1BFFFF, only bit 18 clear); this one
                // passes true as the sixteenth argument and case 20 passes false.
                return SelectionTaskTypeViewState.copy$default(selectionTaskTypeViewState6, null, null, false, false, false, null, false, null, null, null, null, 0, null, false, null, true, false, false, 1835007);
            case 20:
                i7.u_2.O(obj);
                SelectionTaskTypeViewState selectionTaskTypeViewState7 = (SelectionTaskTypeViewState) this.L$0;
                return SelectionTaskTypeViewState.copy$default(selectionTaskTypeViewState7, null, null, false, false, false, null, false, null, null, null, null, 0, null, false, null, false, false, false, 1835007);
            case 21:
                i7.u_2.O(obj);
                TestViewState testViewState = (TestViewState) this.L$0;
                // TestViewState.copy$default takes two masks: -4194305 is ~(1 << 22), so only bit
                // 22 is clear, and 65535 has the low 16 bits set; this case passes true as the
                // twenty-third argument and case 22 passes false there.
                return TestViewState.copy$default(testViewState, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, true, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -4194305, 65535);
            case 22:
                i7.u_2.O(obj);
                TestViewState testViewState2 = (TestViewState) this.L$0;
                return TestViewState.copy$default(testViewState2, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -4194305, 65535);
            case 23:
                i7.u_2.O(obj);
                TestViewState testViewState3 = (TestViewState) this.L$0;
                // -10485761 is ~0xA00000, which clears bits 21 and 23 while every argument is
                // null, zero or false.
                return TestViewState.copy$default(testViewState3, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -10485761, 65535);
            case 24:
                i7.u_2.O(obj);
                TestViewState testViewState4 = (TestViewState) this.L$0;
                // Passes a fixed string literal as the twenty-first argument and true as the
                // twenty-second; -3145729 is ~0x300000, which clears bits 20 and 21.
                return TestViewState.copy$default(testViewState4, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, "\u041c\u0430\u0441\u0442\u0435\u0440 \u043a\u043b\u044e\u0447 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d", true, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -3145729, 65535);
            case 25:
                i7.u_2.O(obj);
                TestViewState testViewState5 = (TestViewState) this.L$0;
                // -8388609 is ~(1 << 23), which clears only bit 23; true is passed as the
                // twenty-fourth argument.
                return TestViewState.copy$default(testViewState5, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, true, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -8388609, 65535);
            case 26:
                i7.u_2.O(obj);
                TestViewState testViewState6 = (TestViewState) this.L$0;
                // -131073 is ~(1 << 17); this case passes true as the eighteenth argument, and
                // case 27 uses the same mask with false.
                return TestViewState.copy$default(testViewState6, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, true, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -131073, 65535);
            case 27:
                i7.u_2.O(obj);
                TestViewState testViewState7 = (TestViewState) this.L$0;
                return TestViewState.copy$default(testViewState7, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -131073, 65535);
            case 28:
                i7.u_2.O(obj);
                TestViewState testViewState8 = (TestViewState) this.L$0;
                // Toggles a flag read from the same state: the negated
                // isPriviRixOnLastMileEnabledRemote goes in as the eleventh argument with mask
                // -1025, which is ~(1 << 10), so two runs in a row pass false and then true for a
                // state that starts true.
                return TestViewState.copy$default(testViewState8, null, null, null, false, false, false, false, false, 0L, 0L, !testViewState8.isPriviRixOnLastMileEnabledRemote, false, false, false, false, null, null, false, null, null, null, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -1025, 65535);
            default:
                i7.u_2.O(obj);
                TestViewState testViewState9 = (TestViewState) this.L$0;
                // Reached by 29 and by any $classId outside 0 to 28; it negates
                // isScToScQueueEnabledRemote into the twenty-fifth argument with mask -16777217,
                // which is ~(1 << 24).
                return TestViewState.copy$default(testViewState9, null, null, null, false, false, false, false, false, 0L, 0L, false, false, false, false, false, null, null, false, null, null, null, false, false, false, !testViewState9.isScToScQueueEnabledRemote, false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false, false, false, false, false, false, null, null, false, -16777217, 65535);
        }
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2) {
        // Each call runs a fresh instance from create, and obj2 must be a Continuation or the cast
        // throws; case 14 drops what invokeSuspend returns and gives Unit.
        switch ($classId) {
            case 14: {
                StateReducerLambda stateReducerLambda = (StateReducerLambda) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                stateReducerLambda.invokeSuspend(unit);
                return unit;
            }
            default:
                // Returns what invokeSuspend produced, the new state object for every reducer
                // branch.
                return ((StateReducerLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i;
        // Maps 0 to 28 onto themselves and any other value onto 29, so an id such as 40 or -1
        // becomes 29 and runs the default TestViewState branch.
        switch ($classId) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 4;
                break;
            case 5:
                i = 5;
                break;
            case 6:
                i = 6;
                break;
            case 7:
                i = 7;
                break;
            case 8:
                i = 8;
                break;
            case 9:
                i = 9;
                break;
            case 10:
                i = 10;
                break;
            case 11:
                i = 11;
                break;
            case 12:
                i = 12;
                break;
            case 13:
                i = 13;
                break;
            case 14:
                i = 14;
                break;
            case 15:
                i = 15;
                break;
            case 16:
                i = 16;
                break;
            case 17:
                i = 17;
                break;
            case 18:
                i = 18;
                break;
            case 19:
                i = 19;
                break;
            case 20:
                i = 20;
                break;
            case 21:
                i = 21;
                break;
            case 22:
                i = 22;
                break;
            case 23:
                i = 23;
                break;
            case 24:
                i = 24;
                break;
            case 25:
                i = 25;
                break;
            case 26:
                i = 26;
                break;
            case 27:
                i = 27;
                break;
            case 28:
                i = 28;
                break;
            default:
                i = 29;
                break;
        }
        // The new instance gets arity 2 and the caller's continuation; the input goes only into
        // its L$0, so repeated invokes of one StateReducerLambda never share an input.
        StateReducerLambda stateReducerLambda = new StateReducerLambda(2, continuation, i);
        stateReducerLambda.L$0 = obj;
        return stateReducerLambda;
    }
}
