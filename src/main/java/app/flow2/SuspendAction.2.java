/*
 * Reduces a screen's view state with one UI action, as a two-argument suspend lambda whose label
 * picks one of twenty-nine reducers for auth, balance, FAQ, filter, photo, car number and scanner
 * screens. The constructor fixes the action and the label. invoke casts the incoming state to the
 * class its label expects, has create build a fresh instance with the same action and label that
 * holds the state in L$0, then runs invokeSuspend on that instance. invokeSuspend reads L$0 and
 * the action and returns a new state, built by a copy method or a constructor, without ever
 * suspending. The label, the action's class and the state's class must agree, or a cast throws
 * ClassCastException.
 */
package app.flow2;

import app.auth.AuthViewState;
import app.auth.OnChangeCountry;
import app.auth.OnChangePhoneNumber;

import app.auth2.AuthCodeViewState;
import app.auth2.OnChangeVerificationCode;

import app.card.SelectedCard;

import app.delivery.sheets.MultiUnloadingMapViewState;
import app.delivery.sheets.SelectFilter;

import app.content.blocks.FaqSection;

import app.continuation.StaffBalanceViewState;

import app.events3.OnChangeMessage;
import app.events3.ZoomChange;

import app.packages.PackagesViewState;

import app.photo3.OnClickItem;

import paging.ReadyRoutesViewState;

import app.filter.gate.ChangeFilterGate;
import app.filter.gate.GatesFilterViewState;

import app.faq2.FaqViewState;
import app.faq2.OnSelectTab;

import app.supplier.balance.SupplierBalanceViewState;


import app.shipment.actions.FilterState;

import app.photo2.ZenbeTecClientViewState;
import app.photo2.SearchMode;

import app.payment.CommentChangedEvent;
import app.payment.PaymentCheckViewState;

import app.coroutine3.SearchChangedEvent;
import app.coroutine3.SelectionTaskViewState;

import app.eldaRo.ChangeProblemOnShiftInputValue;
import app.eldaRo.ChangeTabAction;
import app.eldaRo.EldaRoViewState;

import app.scan.unloading.ScanUnloadingClientViewState;

import app.scanning.ScanningStep;

import app.screen.ScreenState;

import app.pagerefresh.OnCommentChanged;
import app.pagerefresh.SupportRatingViewState;

import app.delivery4.DeliveryMode;
import app.delivery4.ScanUnloadingWarehouseViewState;

import app.delivery5.NewTaskBoxesBSState;
import app.delivery5.OpenNewTaskBoxesBS;
import app.delivery5.TransportationTaskDetailsViewState;

import app.carnumber.InputCarNumberViewState;
import app.carnumber.OnValueChange;
import app.carnumber.ReaderPosition;
import app.carnumber.ReaderTheme;

import app.scan2.HandInputChange;
import app.scan2.ScannerViewState;
import app.scan2.ShowStickerNumberBS;
import app.scan2.StickerNumberBSViewState;
import app.scan2.StickerNumberChange;

import app.scan3.PhotoItem;

import app.core.coroutines.UiAction;

import kotlin.jvm.functions.Function2;

import app.net.builder.m0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reducer lambdas that apply a UI action to the current view state; {@code label} selects the reducer.
 */
public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the view state being reduced. create sets it on a fresh instance, so concurrent
     * reductions never share it.
     */
    public Object L$0;
    /**
     * Picks the reducer in create, invoke and invokeSuspend. Values 0 to 28 map to their own
     * cases; every other value runs the last, ScannerViewState hand-input reducer.
     */
    public final int label;
    /**
     * Must be the action type that the chosen label casts it to, or the reducer throws
     * ClassCastException.
     */
    public final UiAction $action;

    /**
     * The 2 passed to the superclass is the arity: one view state and one continuation.
     */
    public SuspendAction(UiAction uiAction, Continuation continuation, int i) {
        super(2, continuation);
        // The label and the action are stored as given; create passes both to every copy it
        // builds, so a copy runs the same reducer on the same action object.
        this.label = i;
        this.$action = uiAction;
    }

    /**
     * Builds the instance that actually runs. L$0 is set only on the instances this method
     * returns, so the instance made by the constructor serves as a template whose L$0 stays unset.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The action is read once into a local and handed to whichever copy is built, so this
        // instance and its copy share one action object.
        final UiAction uiAction = this.$action;
        switch (this.label) {
            case 0:
                // Every case repeats the same two steps with its own label: build a copy on the
                // given continuation, then store the state in it. The state must be stored before
                // invokeSuspend runs, because each reducer reads it only from L$0.
                SuspendAction suspendAction = new SuspendAction(uiAction, continuation, 0);
                suspendAction.L$0 = obj;
                return suspendAction;
            case 1:
                SuspendAction suspendAction2 = new SuspendAction(uiAction, continuation, 1);
                suspendAction2.L$0 = obj;
                return suspendAction2;
            case 2:
                SuspendAction suspendAction3 = new SuspendAction(uiAction, continuation, 2);
                suspendAction3.L$0 = obj;
                return suspendAction3;
            case 3:
                SuspendAction suspendAction4 = new SuspendAction(uiAction, continuation, 3);
                suspendAction4.L$0 = obj;
                return suspendAction4;
            case 4:
                SuspendAction suspendAction5 = new SuspendAction(uiAction, continuation, 4);
                suspendAction5.L$0 = obj;
                return suspendAction5;
            case 5:
                SuspendAction suspendAction6 = new SuspendAction(uiAction, continuation, 5);
                suspendAction6.L$0 = obj;
                return suspendAction6;
            case 6:
                SuspendAction suspendAction7 = new SuspendAction(uiAction, continuation, 6);
                suspendAction7.L$0 = obj;
                return suspendAction7;
            case 7:
                SuspendAction suspendAction8 = new SuspendAction(uiAction, continuation, 7);
                suspendAction8.L$0 = obj;
                return suspendAction8;
            case 8:
                SuspendAction suspendAction9 = new SuspendAction(uiAction, continuation, 8);
                suspendAction9.L$0 = obj;
                return suspendAction9;
            case 9:
                SuspendAction suspendAction10 = new SuspendAction(uiAction, continuation, 9);
                suspendAction10.L$0 = obj;
                return suspendAction10;
            case 10:
                SuspendAction suspendAction11 = new SuspendAction(uiAction, continuation, 10);
                suspendAction11.L$0 = obj;
                return suspendAction11;
            case 11:
                SuspendAction suspendAction12 = new SuspendAction(uiAction, continuation, 11);
                suspendAction12.L$0 = obj;
                return suspendAction12;
            // There is no case 12 here or in the other two switches, so a label of 12 falls to the
            // default branch below and becomes 29, the hand-input reducer on a ScannerViewState.
            case 13:
                SuspendAction suspendAction14 = new SuspendAction(uiAction, continuation, 13);
                suspendAction14.L$0 = obj;
                return suspendAction14;
            case 14:
                SuspendAction suspendAction15 = new SuspendAction(uiAction, continuation, 14);
                suspendAction15.L$0 = obj;
                return suspendAction15;
            case 15:
                SuspendAction suspendAction16 = new SuspendAction(uiAction, continuation, 15);
                suspendAction16.L$0 = obj;
                return suspendAction16;
            case 16:
                SuspendAction suspendAction17 = new SuspendAction(uiAction, continuation, 16);
                suspendAction17.L$0 = obj;
                return suspendAction17;
            case 17:
                SuspendAction suspendAction18 = new SuspendAction(uiAction, continuation, 17);
                suspendAction18.L$0 = obj;
                return suspendAction18;
            case 18:
                SuspendAction suspendAction19 = new SuspendAction(uiAction, continuation, 18);
                suspendAction19.L$0 = obj;
                return suspendAction19;
            case 19:
                SuspendAction suspendAction20 = new SuspendAction(uiAction, continuation, 19);
                suspendAction20.L$0 = obj;
                return suspendAction20;
            case 20:
                SuspendAction suspendAction21 = new SuspendAction(uiAction, continuation, 20);
                suspendAction21.L$0 = obj;
                return suspendAction21;
            case 21:
                SuspendAction suspendAction22 = new SuspendAction(uiAction, continuation, 21);
                suspendAction22.L$0 = obj;
                return suspendAction22;
            case 22:
                SuspendAction suspendAction23 = new SuspendAction(uiAction, continuation, 22);
                suspendAction23.L$0 = obj;
                return suspendAction23;
            case 23:
                SuspendAction suspendAction24 = new SuspendAction(uiAction, continuation, 23);
                suspendAction24.L$0 = obj;
                return suspendAction24;
            case 24:
                SuspendAction suspendAction25 = new SuspendAction(uiAction, continuation, 24);
                suspendAction25.L$0 = obj;
                return suspendAction25;
            case 25:
                SuspendAction suspendAction26 = new SuspendAction(uiAction, continuation, 25);
                suspendAction26.L$0 = obj;
                return suspendAction26;
            case 26:
                SuspendAction suspendAction27 = new SuspendAction(uiAction, continuation, 26);
                suspendAction27.L$0 = obj;
                return suspendAction27;
            case 27:
                SuspendAction suspendAction28 = new SuspendAction(uiAction, continuation, 27);
                suspendAction28.L$0 = obj;
                return suspendAction28;
            case 28:
                SuspendAction suspendAction29 = new SuspendAction(uiAction, continuation, 28);
                suspendAction29.L$0 = obj;
                return suspendAction29;
            // Any label above 28 is normalised to 29 here, so it keeps hitting the default
            // reducer.
            default:
                // For example, a label of 12 or 40 yields a copy whose label is 29; invoke then
                // casts the state to ScannerViewState, and invokeSuspend's default casts the
                // action to HandInputChange.
                SuspendAction suspendAction30 = new SuspendAction(uiAction, continuation, 29);
                suspendAction30.L$0 = obj;
                return suspendAction30;
        }
    }

    /**
     * Entry point of the lambda: obj is the current view state and obj2 the continuation. The cast
     * to the label's state class happens before create, so a mismatched state throws here, before
     * any copy exists. The value returned is whatever invokeSuspend returns, which for every
     * reducer is the new state itself.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                // Label 0 expects a CardRenderer state; each later case names the state class its
                // reducer in invokeSuspend reads, and that class must be what the caller passes.
                return ((SuspendAction) create((CardRenderer) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                // Labels 1 and 2 both take an AuthViewState; only the action differs, a country
                // change for 1 and a phone number change for 2.
                return ((SuspendAction) create((AuthViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendAction) create((AuthViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendAction) create((AuthCodeViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendAction) create((MultiUnloadingMapViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                // Labels 5 and 6 share StaffBalanceViewState, as 10 and 11 share
                // SupplierBalanceViewState: in each pair one reducer takes a zoom and the other a
                // message.
                return ((SuspendAction) create((StaffBalanceViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendAction) create((StaffBalanceViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendAction) create((PackagesViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendAction) create((ReadyRoutesViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendAction) create((FaqViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendAction) create((SupplierBalanceViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendAction) create((SupplierBalanceViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                // Labels 13, 14, 20 and 22 all remove photos, but from four different state
                // classes with four different DeletePhoto actions, so each needs its own label.
                return ((SuspendAction) create((FilterState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendAction) create((ZenbeTecClientViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendAction) create((PaymentCheckViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendAction) create((SelectionTaskViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                // Labels 17 to 19 all take an EldaRoViewState: 17 changes the gates filter, 18 the
                // tab index and 19 the problem input value.
                return ((SuspendAction) create((EldaRoViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendAction) create((EldaRoViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendAction) create((EldaRoViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SuspendAction) create((ScanUnloadingClientViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SuspendAction) create((SupportRatingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((SuspendAction) create((ScanUnloadingWarehouseViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((SuspendAction) create((TransportationTaskDetailsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                // Labels 24 to 26 share InputCarNumberViewState: the typed value, the reader's
                // country and plate, and the dark flag.
                return ((SuspendAction) create((InputCarNumberViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((SuspendAction) create((InputCarNumberViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((SuspendAction) create((InputCarNumberViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                // Labels 27, 28 and the default share ScannerViewState, so a wrong label paired
                // with a scanner state passes this cast and fails only when invokeSuspend casts
                // the action.
                return ((SuspendAction) create((ScannerViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((SuspendAction) create((ScannerViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // The default covers 12 and any label above 28; after create the copy carries 29,
                // which lands in the default again inside invokeSuspend.
                return ((SuspendAction) create((ScannerViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * obj is the value invoke passes, Unit.INSTANCE, and every case hands it to i7.u_2.O before
     * building the new state. The old state comes from L$0 and the payload from $action, each cast
     * to the classes of the label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Each reducer returns a new state and leaves the input state unchanged. In copy$default
        // the trailing int is a mask: a set bit keeps that field from the current state, a clear
        // bit takes the argument passed in its position.
        switch (this.label) {
            case 0:
                {
                    // L$0 holds a state only on an instance from create; run on an instance made
                    // by the constructor alone, this would pass a null state on to the copy.
                    CardRenderer cardRenderer = (CardRenderer) this.L$0;
                    i7.u_2.O(obj);
                    // The action's card is wrapped in a new SelectedCard before it goes into the
                    // copy.
                    return CardRenderer.copy$default(cardRenderer, false, 0, null, false, null, null, null, null, null, null, null, null, null, null,
                            new SelectedCard(((SelectCard) this.$action).card), false, 98303);
                }
            case 1:
                {
                    AuthViewState authViewState = (AuthViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 126 is binary 1111110, so only bit 0 is clear and only the first field,
                    // the country, is replaced.
                    return AuthViewState.copy$default(authViewState, ((OnChangeCountry) this.$action).country, null, null, false, false, false, false, 126);
                }
            case 2:
                {
                    AuthViewState authViewState = (AuthViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 125 is binary 1111101, so only the second field, the phone number, is
                    // replaced.
                    return AuthViewState.copy$default(authViewState, null, ((OnChangePhoneNumber) this.$action).phone, null, false, false, false, false, 125);
                }
            case 3:
                {
                    AuthCodeViewState authCodeViewState = (AuthCodeViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 2035 is binary 11111110011, so bits 2 and 3 are clear. That replaces
                    // the third and fourth fields: the code, and the false that follows it.
                    return AuthCodeViewState.copy$default(authCodeViewState, null, ((OnChangeVerificationCode) this.$action).code, false, null, false, false, false, false, false, 2035);
                }
            case 4:
                {
                    MultiUnloadingMapViewState multiUnloadingMapViewState = (MultiUnloadingMapViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 126975 is 131071 minus 4096, so only bit 12 is clear: the filter, the
                    // thirteenth argument after the state, is the one field taken from this call,
                    // and the placeholders around it are ignored.
                    return MultiUnloadingMapViewState.copy$default(multiUnloadingMapViewState, null, null, false, false, false, false, false, false, null, null, null, null,
                            ((SelectFilter) this.$action).filter, false, null, false, 126975);
                }
            case 5:
                {
                    StaffBalanceViewState staffBalanceViewState = (StaffBalanceViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Case 6 below passes the same placeholders, but puts a 0 where this call
                    // passes the zoom and the message where this call passes null.
                    return StaffBalanceViewState.copy$default(staffBalanceViewState, null, 0.0, 0, null, null, false, false, false, false, null,
                            ((ZoomChange) this.$action).zoom, null, false, null, 61439);
                }
            case 6:
                {
                    StaffBalanceViewState staffBalanceViewState = (StaffBalanceViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 57343 differs from case 5's 61439 by bit 12 instead of bit 11, so only
                    // the message is replaced and the zoom is kept.
                    return StaffBalanceViewState.copy$default(staffBalanceViewState, null, 0.0, 0, null, null, false, false, false, false, null, 0,
                            ((OnChangeMessage) this.$action).message, false, null, 57343);
                }
            case 7:
                {
                    PackagesViewState packagesViewState = (PackagesViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 31743 is 32767 minus 1024, so only bit 10 is clear and the eleventh
                    // argument replaces its field. Only the value inside the clicked item is
                    // stored, not the item itself.
                    return PackagesViewState.copy$default(packagesViewState, null, null, null, null, false, false, false, false, false, false,
                            ((OnClickItem) this.$action).item.value, null, false, false, 31743);
                }
            case 8:
                {
                    ReadyRoutesViewState readyRoutesViewState = (ReadyRoutesViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Only the gate is replaced in the nested gates filter: mask 5 keeps its first
                    // and third fields. The outer mask 3839 then swaps in that updated filter.
                    return ReadyRoutesViewState.copy$default(readyRoutesViewState, null, 0, null, null, null, null,
                            GatesFilterViewState.copy$default(readyRoutesViewState.gatesFilterState, null, ((ChangeFilterGate) this.$action).gate, false, 5), false, null, null, 3839);
                }
            case 9:
                {
                    FaqViewState faqViewState = (FaqViewState) this.L$0;
                    i7.u_2.O(obj);
                    // The action's index is read as given, and may lie outside the tabs; any range
                    // check happens only in the call below.
                    int index = ((OnSelectTab) this.$action).index;
                    // With no tabs this is -1. It is raised to 0 so the upper bound is never below
                    // the lower bound.
                    int lastIndex = faqViewState.tabs.size() - 1;
                    // Keep the selected tab inside the available tabs.
                    return FaqViewState.copy$default(faqViewState, null, null, m0_2.s(index, 0, lastIndex < 0 ? 0 : lastIndex), null, false, null, false, null, 503);
                }
            case 10:
                {
                    SupplierBalanceViewState supplierBalanceViewState = (SupplierBalanceViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Case 11 below repeats this call with 0 where the zoom goes here and the
                    // message where null goes here.
                    return SupplierBalanceViewState.copy$default(supplierBalanceViewState, null, 0.0, null, null, false, false, false, false, false, false, false, false,
                            null, null, null, null, ((ZoomChange) this.$action).zoom, null, false, null, 1966079);
                }
            case 11:
                {
                    SupplierBalanceViewState supplierBalanceViewState = (SupplierBalanceViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 1835007 keeps the zoom (bit 16 set) and replaces only the message (bit
                    // 17 clear), unlike case 10.
                    return SupplierBalanceViewState.copy$default(supplierBalanceViewState, null, 0.0, null, null, false, false, false, false, false, false, false, false,
                            null, null, null, null, 0, ((OnChangeMessage) this.$action).message, false, null, 1835007);
                }
            case 13:
                {
                    FilterState filterState = (FilterState) this.L$0;
                    i7.u_2.O(obj);
                    // Removes every item whose id equals the action's file name, duplicates
                    // included. With no match the new list has the same items in the same order. A
                    // null item id throws here.
                    Iterable items = (Iterable) filterState.items;
                    // A new list is built, so the state's own items are only read and never
                    // changed; the copy receives the new list.
                    ArrayList list = new ArrayList<>();
                    for (Object item : items) {
                        // The action is the shipment actions' DeletePhoto; cases 14, 20 and 22
                        // cast to other DeletePhoto classes, so an action from one screen does not
                        // fit another screen's label.
                        if (!((PhotoItem) item).id.equals(((app.shipment.actions.DeletePhoto) this.$action).fileName)) {
                            list.add(item);
                        }
                    }
                    // Mask 4093 has only bit 1 clear, so only the filtered list is replaced.
                    return FilterState.copy$default(filterState, list, 4093);
                }
            case 14:
                {
                    ZenbeTecClientViewState zenbeTecClientViewState = (ZenbeTecClientViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Same removal rule as the filter state: all matches go, order is kept, and a
                    // null id throws.
                    Iterable photos = (Iterable) zenbeTecClientViewState.photos;
                    ArrayList list = new ArrayList<>();
                    for (Object photo : photos) {
                        // Each element is cast to PhotoItem, so an element of any other class
                        // throws ClassCastException.
                        if (!((PhotoItem) photo).id.equals(((app.photo2.DeletePhoto) this.$action).fileName)) {
                            list.add(photo);
                        }
                    }
                    ScreenState screenState = zenbeTecClientViewState.screenState;
                    SearchMode step = zenbeTecClientViewState.step;
                    String returnName = zenbeTecClientViewState.returnName;
                    String scanTitle = zenbeTecClientViewState.scanTitle;
                    // The constructor is used instead of a copy, so each remaining field is passed
                    // through unchanged.
                    return new ZenbeTecClientViewState(screenState, list, step, returnName, scanTitle);
                }
            case 15:
                {
                    PaymentCheckViewState paymentCheckViewState = (PaymentCheckViewState) this.L$0;
                    i7.u_2.O(obj);
                    // The comment goes in as the action gives it; nothing here trims or checks it,
                    // so an empty comment is stored as empty.
                    return PaymentCheckViewState.copy$default(paymentCheckViewState, false, null, ((CommentChangedEvent) this.$action).comment, false, false, 447);
                }
            case 16:
                {
                    SelectionTaskViewState selectionTaskViewState = (SelectionTaskViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 8175 is 8191 minus 16, so of its thirteen bits only bit 4 is clear and
                    // only the fifth argument, the action's search value, replaces its field;
                    // every other field stays from the current state.
                    return SelectionTaskViewState.copy$default(selectionTaskViewState, null, null, null, null, ((SearchChangedEvent) this.$action).value, null, null, false, null, false, null,
                            null, false, 8175);
                }
            case 17:
                {
                    EldaRoViewState eldaRoViewState = (EldaRoViewState) this.L$0;
                    i7.u_2.O(obj);
                    // The nested gates filter is updated with mask 5, as in case 8, and the result
                    // goes in as the ninth argument of the outer copy.
                    return EldaRoViewState.copy$default(eldaRoViewState, 0, 0, null, 0L, false, false, null, null,
                            GatesFilterViewState.copy$default(eldaRoViewState.gatesFilterState, null, ((ChangeFilterGate) this.$action).gate, false, 5), false, null, null, null, null, null,
                            260095);
                }
            case 18:
                {
                    EldaRoViewState eldaRoViewState = (EldaRoViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 262142 clears only bit 0, so only the tab index changes. Bits 1 to 17
                    // are set and keep every other field.
                    return EldaRoViewState.copy$default(eldaRoViewState, ((ChangeTabAction) this.$action).tabIndex, 0, null, 0L, false, false, null, null, null, false, null,
                            null, null, null, null, 262142);
                }
            case 19:
                {
                    EldaRoViewState eldaRoViewState = (EldaRoViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 261631 clears only bit 9, which places the input value at the seventh
                    // argument position.
                    return EldaRoViewState.copy$default(eldaRoViewState, 0, 0, null, 0L, false, false, ((ChangeProblemOnShiftInputValue) this.$action).inputValue, null, null, false, null, null,
                            null, null, null, 261631);
                }
            case 20:
                {
                    ScanUnloadingClientViewState scanUnloadingClientViewState = (ScanUnloadingClientViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Same removal rule as above for the client unloading photos.
                    Iterable photos = (Iterable) scanUnloadingClientViewState.photos;
                    // Unlike the warehouse state in case 22, this state has only three other
                    // fields, screen state, scanning step and title, which are passed through
                    // after filtering.
                    ArrayList list = new ArrayList<>();
                    for (Object photo : photos) {
                        if (!((PhotoItem) photo).id.equals(((app.scan.unloading.DeletePhoto) this.$action).fileName)) {
                            list.add(photo);
                        }
                    }
                    ScreenState screenState = scanUnloadingClientViewState.screenState;
                    ScanningStep scanningStep = scanUnloadingClientViewState.scanningStep;
                    String scanTitle = scanUnloadingClientViewState.scanTitle;
                    return new ScanUnloadingClientViewState(screenState, list, scanningStep, scanTitle);
                }
            case 21:
                {
                    SupportRatingViewState supportRatingViewState = (SupportRatingViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 253 is 255 minus 2, so only bit 1 is clear and the second argument, the
                    // comment, replaces its field; the 0 in the first position is ignored and that
                    // field is kept.
                    return SupportRatingViewState.copy$default(supportRatingViewState, 0, ((OnCommentChanged) this.$action).comment, false, false, null, false, null, false, 253);
                }
            case 22:
                {
                    ScanUnloadingWarehouseViewState scanUnloadingWarehouseViewState = (ScanUnloadingWarehouseViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Same removal rule. The eight other fields are copied one by one into the
                    // constructor, in its parameter order.
                    Iterable photos = (Iterable) scanUnloadingWarehouseViewState.photos;
                    ArrayList list = new ArrayList<>();
                    for (Object photo : photos) {
                        if (!((PhotoItem) photo).id.equals(((app.delivery4.DeletePhoto) this.$action).fileName)) {
                            list.add(photo);
                        }
                    }
                    ScreenState screenState = scanUnloadingWarehouseViewState.screenState;
                    String productNumber = scanUnloadingWarehouseViewState.productNumber;
                    String returnName = scanUnloadingWarehouseViewState.returnName;
                    DeliveryMode scanningStep = scanUnloadingWarehouseViewState.scanningStep;
                    String scanTitle = scanUnloadingWarehouseViewState.scanTitle;
                    boolean isPhotoMode = scanUnloadingWarehouseViewState.isPhotoMode;
                    boolean isReturnMode = scanUnloadingWarehouseViewState.isReturnMode;
                    boolean isVisiblePhotoButton = scanUnloadingWarehouseViewState.isVisiblePhotoButton;
                    // The constructor's order is screen state, photos, product number, return
                    // name, step, title and the three flags. Three Strings and three booleans sit
                    // side by side, so passing them in another order would swap fields with no
                    // compile error.
                    return new ScanUnloadingWarehouseViewState(screenState, list, productNumber, returnName, scanningStep, scanTitle, isPhotoMode, isReturnMode, isVisiblePhotoButton);
                }
            case 23:
                {
                    TransportationTaskDetailsViewState transportationTaskDetailsViewState = (TransportationTaskDetailsViewState) this.L$0;
                    i7.u_2.O(obj);
                    // The action is cast once into a local, because two of its fields are needed
                    // for the new sheet state.
                    OpenNewTaskBoxesBS openNewTaskBoxesBS = (OpenNewTaskBoxesBS) this.$action;
                    // Mask 2047 sets bits 0 to 10 and leaves the eleventh field clear, so only the
                    // boxes sheet state is replaced, built from the action's address and boxes.
                    return TransportationTaskDetailsViewState.copyWithDefaults$default(transportationTaskDetailsViewState, null, null, null, null, null, false, null, null, false, null,
                            new NewTaskBoxesBSState(openNewTaskBoxesBS.address, openNewTaskBoxesBS.boxes), 2047);
                }
            case 24:
                {
                    InputCarNumberViewState inputCarNumberViewState = (InputCarNumberViewState) this.L$0;
                    i7.u_2.O(obj);
                    // The action's value goes in as given; nothing here validates its format or
                    // length.
                    return InputCarNumberViewState.copy$default(inputCarNumberViewState, ((OnValueChange) this.$action).value, false, false, null, null, 61);
                }
            case 25:
                {
                    InputCarNumberViewState inputCarNumberViewState = (InputCarNumberViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Country and number plate both come from one ReaderPosition action, so they
                    // are always replaced together and never from two different readings.
                    ReaderPosition readerPosition = (ReaderPosition) this.$action;
                    // Mask 15 sets bits 0 to 3 and clears bits 4 and 5, so the country and number
                    // plate are replaced together while the value and flags stay.
                    return InputCarNumberViewState.copy$default(inputCarNumberViewState, null, false, false, readerPosition.country, readerPosition.numberPlate, 15);
                }
            case 26:
                {
                    InputCarNumberViewState inputCarNumberViewState = (InputCarNumberViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 59 is binary 111011, so only bit 2, the dark flag, is replaced.
                    return InputCarNumberViewState.copy$default(inputCarNumberViewState, null, ((ReaderTheme) this.$action).isDark, false, null, null, 59);
                }
            case 27:
                {
                    ScannerViewState scannerViewState = (ScannerViewState) this.L$0;
                    // Mask 251 here and 191 in the default differ only in which single bit is
                    // clear, bit 2 against bit 6, and that alone decides whether the value lands
                    // in the sticker number field or the hand input field.
                    i7.u_2.O(obj);
                    // Mask 251 clears bit 2: only the sticker number value changes.
                    return ScannerViewState.copy$default(scannerViewState, false, false, ((StickerNumberChange) this.$action).value, null, false, null, null, false, 251);
                }
            case 28:
                {
                    ScannerViewState scannerViewState = (ScannerViewState) this.L$0;
                    // A new sheet state is built from the action's shkId on every call, so a
                    // repeated ShowStickerNumberBS replaces the earlier sheet with a new object.
                    i7.u_2.O(obj);
                    // Mask 247 clears bit 3: only the sticker number sheet state is replaced,
                    // built from the action's shkId.
                    return ScannerViewState.copy$default(scannerViewState, false, false, null, new StickerNumberBSViewState(((ShowStickerNumberBS) this.$action).shkId), false, null, null, false, 247);
                }
            default:
                {
                    // Reached for label 29 and, through invoke and create, for 12 and any label
                    // above 28; the action must then be a HandInputChange, whatever label the
                    // caller chose.
                    ScannerViewState scannerViewState = (ScannerViewState) this.L$0;
                    i7.u_2.O(obj);
                    // Mask 191 clears bit 6: only the hand input value changes.
                    return ScannerViewState.copy$default(scannerViewState, false, false, null, null, false, null, ((HandInputChange) this.$action).value, false, 191);
                }
        }
    }
}
