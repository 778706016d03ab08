/*
 * Runs one of several short coroutine bodies, each tied to a receiver captured at construction and
 * chosen by caseIndex. invoke calls create to get a fresh instance with the same receiver and
 * index for the given continuation, then runs invokeSuspend on it with Unit.INSTANCE.
 * invokeSuspend first passes its argument to AppUtils.throwIfFailed and then does the case's work
 * on the receiver: storing a preference flag, setting up a screen, resetting state, sending
 * navigation or effect events, posting toasts, reloading a feed, or updating fields under a lock.
 * No body has a resume point, so each runs to its end in that single invokeSuspend call.
 */
package app.prileria;

// The rest of the R8-merged EndpointSuspendLambda (kinds 1-4, 6-9 and 11-14), moved unchanged beside
// kinds 0, 5 and 10 that EndpointSuspendLambda.java keeps; out of the build (see build-excluded.txt).

import app.util.ServiceLocator;

import app.network2.Closeables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.support.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import app.quatalio.flow.NoneOption;
import app.quatalio.flow.ReopenPrileRia;
import app.quatalio.flow.SupportTarget;
import app.quatalio.flow.ViewAction;

import app.account.model.e1_2;
import app.account.model.p1_2;

import app.welnovan.Balance;
import app.welnovan.NotificationCenter;
import app.welnovan.SelectionTask;
import app.welnovan.Waybill;

import api.helpdesk.serializers.CreateCode;

import app.checkin.ScToScUnloadingStaffViewModel;

import kotlin.Unit;

import app.route2.TasksViewModel;
import app.route2.WaybillStatusSwitchMap;

import app.delivery7.SelectionTaskTypeViewModel;

import app.quatevel.QuateVelViewModel;

import app.model3.TripNotificationType;

import app.label.OfferStringKey;
import app.label.WaybillEvent;
import app.label.WaybillStatusEvent;

import app.driverlicense.DriverLicenseViewModel;

import app.coroutine8.FeedViewModel;

import app.feed.DeliveryActions;

import app.fuel3.PartnerSyncContext;

import app.coroutines5.CoroutineUtils;

import app.variant.Variant;

import app.ui.common2.UiHelper;

import app.core.coroutines.BaseViewModel;
import app.claims.ClaimsCategory;

import app.settings.ConfigKey;
import app.settings.PreferenceStore;

import app.checkout.model.PartitionType;

import gardaren.GardaRenViewModel;
import app.gardaren.state.StateReset;

import app.joboffers.PartnershipOnboardingViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.delivery.state.PupToScUnloadingViewModel;

public final class EndpointSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by create and invokeSuspend: create casts it back to the type its caseIndex names and
     * hands it to the copy, so the receiver type is fixed by the index from construction on.
     */
    public final Object $receiver;
    /**
     * Only 1-4, 6-9 and 11-13 have branches of their own; any other value takes the default branch
     * in all three switches, and create turns it into 14 in the copy.
     */
    public final int caseIndex;

    public EndpointSuspendLambda(Object receiver, Continuation continuation, int i) {
        // Arity 2 matches invoke(obj, obj2); the continuation passed here is the completion this
        // lambda reports to.
        super(2, continuation);
        this.caseIndex = i;
        this.$receiver = receiver;
    }

    /**
     * create ignores obj: the copy keeps only the receiver, the new continuation and the index, so
     * the scope or value given to invoke never reaches any body.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 1:
                return new EndpointSuspendLambda((PartnershipOnboardingViewModel) this.$receiver, continuation, 1);
            case 2:
                return new EndpointSuspendLambda((ScToScUnloadingStaffViewModel) this.$receiver, continuation, 2);
            case 3:
                return new EndpointSuspendLambda((GardaRenViewModel) this.$receiver, continuation, 3);
            case 4:
                return new EndpointSuspendLambda((TasksViewModel) this.$receiver, continuation, 4);
            case 6:
                return new EndpointSuspendLambda((SelectionTaskTypeViewModel) this.$receiver, continuation, 6);
            case 7:
                return new EndpointSuspendLambda((QuateVelViewModel) this.$receiver, continuation, 7);
            case 8:
                return new EndpointSuspendLambda((DriverLicenseViewModel) this.$receiver, continuation, 8);
            case 9:
                return new EndpointSuspendLambda((FeedViewModel) this.$receiver, continuation, 9);
            case 11:
                return new EndpointSuspendLambda((y2.o_2) this.$receiver, continuation, 11);
            case 12:
                return new EndpointSuspendLambda((z3.z_2) this.$receiver, continuation, 12);
            case 13:
                return new EndpointSuspendLambda((zb.d_2) this.$receiver, continuation, 13);
            default:
                // The default branch names 14 explicitly, so a copy made from an unknown index
                // carries 14 and still lands in every default branch.
                return new EndpointSuspendLambda((PupToScUnloadingViewModel) this.$receiver, continuation, 14);
        }
    }

    /**
     * Each case casts obj to the type its caller passes before calling create, so a wrong argument
     * type fails with ClassCastException even though create then drops the value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 1:
                EndpointSuspendLambda endpointSuspendLambda = (EndpointSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                endpointSuspendLambda.invokeSuspend(unit);
                return unit;
            case 2:
                EndpointSuspendLambda endpointSuspendLambda2 = (EndpointSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                endpointSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            case 3:
                // Case 3 expects a CreateCode, and case 6 below a String, while cases 7 and 8
                // expect Unit; the other cases expect a CoroutineScope.
                EndpointSuspendLambda endpointSuspendLambda3 = (EndpointSuspendLambda) create((CreateCode) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                endpointSuspendLambda3.invokeSuspend(unit3);
                return unit3;
            case 4:
                EndpointSuspendLambda endpointSuspendLambda4 = (EndpointSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                endpointSuspendLambda4.invokeSuspend(unit4);
                return unit4;
            case 6:
                EndpointSuspendLambda endpointSuspendLambda6 = (EndpointSuspendLambda) create((String) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                endpointSuspendLambda6.invokeSuspend(unit6);
                return unit6;
            case 7:
                EndpointSuspendLambda endpointSuspendLambda7 = (EndpointSuspendLambda) create((Unit) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                endpointSuspendLambda7.invokeSuspend(unit7);
                return unit7;
            case 8:
                EndpointSuspendLambda endpointSuspendLambda8 = (EndpointSuspendLambda) create((Unit) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                endpointSuspendLambda8.invokeSuspend(unit8);
                return unit8;
            case 9:
                EndpointSuspendLambda endpointSuspendLambda9 = (EndpointSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                endpointSuspendLambda9.invokeSuspend(unit9);
                return unit9;
            case 11:
                // Cases 11 and 13 return what invokeSuspend returns, which for case 11 is the
                // value stored into the receiver's f field; the other cases discard it and return
                // Unit.INSTANCE.
                return ((EndpointSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                EndpointSuspendLambda endpointSuspendLambda11 = (EndpointSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                endpointSuspendLambda11.invokeSuspend(unit11);
                return unit11;
            case 13:
                return ((EndpointSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                EndpointSuspendLambda endpointSuspendLambda12 = (EndpointSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit12 = Unit.INSTANCE;
                endpointSuspendLambda12.invokeSuspend(unit12);
                return unit12;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // unit is read only by case 4, which sets it to Unit.INSTANCE when the notification type
        // is null.
        Unit unit = null;
        switch (this.caseIndex) {
            case 1:
                // When reached through invoke, obj is Unit.INSTANCE; every case makes this same
                // call before touching its receiver.
                AppUtils.throwIfFailed(obj);
                PartnershipOnboardingViewModel partnershipOnboardingViewModel = (PartnershipOnboardingViewModel) this.$receiver;
                PreferenceStore preferenceStore = partnershipOnboardingViewModel.preferenceStore;
                preferenceStore.getClass();
                ConfigKey configKey = ConfigKey.IS_PARTNERSHIPS_ONBOARDING_SHOWN;
                // A missing value counts as false: on the first run the key is written as TRUE and
                // onboardingShown set to TRUE, and once the key holds true later runs change
                // nothing.
                Boolean bool = preferenceStore.getBoolean(configKey);
                if (!(bool != null ? bool.booleanValue() : false)) {
                    PreferenceStore preferenceStore2 = partnershipOnboardingViewModel.preferenceStore;
                    Boolean bool2 = Boolean.TRUE;
                    preferenceStore2.getClass();
                    preferenceStore2.setBoolean(configKey, bool2);
                    p1_2 stateFlow = partnershipOnboardingViewModel.onboardingShown;
                    stateFlow.getClass();
                    stateFlow.l(null, bool2);
                }
                return Unit.INSTANCE;
            case 2:
                AppUtils.throwIfFailed(obj);
                ScToScUnloadingStaffViewModel scToScUnloadingStaffViewModel = (ScToScUnloadingStaffViewModel) this.$receiver;
                // All seven dependencies are read from the receiver's fields and handed to
                // Closeables.setUp in one call, which is the whole of case 2.
                Closeables.setUp(scToScUnloadingStaffViewModel.stateHolder, scToScUnloadingStaffViewModel.task, scToScUnloadingStaffViewModel.taskRepository, scToScUnloadingStaffViewModel.router, scToScUnloadingStaffViewModel.officeRepository, scToScUnloadingStaffViewModel.scannerSettings, scToScUnloadingStaffViewModel.analytics, 896);
                return Unit.INSTANCE;
            case 3:
                AppUtils.throwIfFailed(obj);
                // reading the field makes sure the event buffer is initialized
                e1_2 dataFlow = BaseViewModel.EVENT_BUFFER;
                GardaRenViewModel gardaRenViewModel = (GardaRenViewModel) this.$receiver;
                // The repository state is reset first and the NotificationCenter event wrapping
                // SupportTarget is sent only after it, on the receiver's navigator.
                CoroutineUtils.update(gardaRenViewModel.repository.state, StateReset.INSTANCE);
                gardaRenViewModel.navigator.send(new NotificationCenter(SupportTarget.INSTANCE));
                return Unit.INSTANCE;
            case 4:
                AppUtils.throwIfFailed(obj);
                TripNotificationType tripNotificationType = ((TasksViewModel) this.$receiver).stateHandle.notificationType;
                // Worked path: a null notification type gives -1, which breaks out and returns
                // Unit.INSTANCE with no toast; a non-null type is mapped by ordinal through
                // WaybillStatusSwitchMap, and results 1 to 6 each post one toast and return.
                switch (tripNotificationType == null ? -1 : WaybillStatusSwitchMap.$SwitchMap$app$model3$TripNotificationType[tripNotificationType.ordinal()]) {
                    case -1:
                        break;
                    case 1:
                        UiHelper.postToastMessage$default(null, WaybillEvent.WaybillCreated, ClaimsCategory.SUCCESS, null, null, null, null, null, null, 2041);
                        return Unit.INSTANCE;
                    case 2:
                        UiHelper.postToastMessage$default(null, WaybillEvent.WaybillOpenedWithTime, ClaimsCategory.SUCCESS, null, null, null, null, null, null, 2041);
                        return Unit.INSTANCE;
                    case 3:
                        UiHelper.postToastMessage$default(null, WaybillStatusEvent.WaybillClosed, ClaimsCategory.SUCCESS, null, null, null, null, null, null, 2041);
                        return Unit.INSTANCE;
                    case 4:
                        // Passing Variant.SUCCESS clears bit 3 of the default mask, so 2041
                        // becomes 2033 for this toast, the next one and the driver-license toast
                        // in case 8.
                        UiHelper.postToastMessage$default(null, WaybillStatusEvent.FinishedSuccess, ClaimsCategory.SUCCESS, Variant.SUCCESS, null, null, null, null, null, 2033);
                        return Unit.INSTANCE;
                    case 5:
                        UiHelper.postToastMessage$default(null, WaybillStatusEvent.TaskCompletedNext, ClaimsCategory.SUCCESS, Variant.SUCCESS, null, null, null, null, null, 2033);
                        return Unit.INSTANCE;
                    case 6:
                        UiHelper.postToastMessage$default(null, WaybillStatusEvent.FinishedWarning, ClaimsCategory.SUCCESS, null, null, null, null, null, null, 2041);
                        return Unit.INSTANCE;
                    default:
                        y2.t_2.f();
                        return unit;
                }
                unit = Unit.INSTANCE;
                return unit;
            case 6:
                AppUtils.throwIfFailed(obj);
                SelectionTaskTypeViewModel selectionTaskTypeViewModel = (SelectionTaskTypeViewModel) this.$receiver;
                // Case 6 sends one Balance effect wrapping ReopenPrileRia and changes nothing else
                // on the receiver.
                selectionTaskTypeViewModel.effects.send(new Balance(ReopenPrileRia.INSTANCE));
                return Unit.INSTANCE;
            case 7:
                AppUtils.throwIfFailed(obj);
                QuateVelViewModel quateVelViewModel = (QuateVelViewModel) this.$receiver;
                // The event is a SelectionTask with NoneOption and
                // TripNotificationType.TRIP_IS_OVER, sent on the receiver's eventSink.
                quateVelViewModel.eventSink.send(new SelectionTask(NoneOption.INSTANCE, TripNotificationType.TRIP_IS_OVER, null, 10));
                return Unit.INSTANCE;
            case 8:
                AppUtils.throwIfFailed(obj);
                DriverLicenseViewModel driverLicenseViewModel = (DriverLicenseViewModel) this.$receiver;
                // The router goes back first, then cached documents are removed, and only then is
                // the verification toast posted.
                driverLicenseViewModel.router.back();
                driverLicenseViewModel.removeCachedDocuments();
                UiHelper.postToastMessage$default(null, OfferStringKey.DriverLicenseSentForVerification, ClaimsCategory.SUCCESS, Variant.SUCCESS, null, null, null, null, null, 2033);
                return Unit.INSTANCE;
            case 9:
                AppUtils.throwIfFailed(obj);
                FeedViewModel feedViewModel = (FeedViewModel) this.$receiver;
                // hy.e_2.Q receives an empty PartitionType array, so the feed load is given no
                // partition types.
                DeliveryActions.loadFeed(feedViewModel.repository, feedViewModel.orderService, feedViewModel.eventSender, feedViewModel.addressStore, feedViewModel.configStore, feedViewModel.cacheRepository, hy.e_2.Q(new PartitionType[0]), null, null, null, null, null, 8064);
                return Unit.INSTANCE;
            case 11:
                AppUtils.throwIfFailed(obj);
                y2.o_2 textClassifierHolder = (y2.o_2) this.$receiver;
                // The assignment expression is returned, so this case's result is the new value of
                // f, which invoke passes back to its caller.
                return textClassifierHolder.f = bc0.g0_2.h(textClassifierHolder.b, textClassifierHolder.c);
            case 12:
                AppUtils.throwIfFailed(obj);
                z3.z_2.a((z3.z_2) this.$receiver);
                return Unit.INSTANCE;
            case 13:
                AppUtils.throwIfFailed(obj);
                zb.d_2 diskJournal = (zb.d_2) this.$receiver;
                // Every read and write of m, n, o, p, j and k below happens while holding h, so
                // two runs on the same receiver cannot interleave.
                synchronized (diskJournal.h) {
                    // Work runs only when m is true and n is false; otherwise the lock is released
                    // without changing anything.
                    if (diskJournal.m && !diskJournal.n) {
                        try {
                            // the calls below may throw IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            // If B throws IOException, o is set and the second step still runs,
                            // since each step has its own try.
                            diskJournal.B();
                        } catch (IOException e) {
                            diskJournal.o = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            boolean rewriteRequired = false;
                            // Worked values: j of 1999 skips O, while 2000 or any larger value
                            // calls it.
                            if (diskJournal.j >= 2000) {
                                rewriteRequired = true;
                            }
                            if (rewriteRequired) {
                                diskJournal.O();
                            }
                        } catch (IOException e) {
                            // A failure in O sets p and replaces k with a new vu.b0_2 built around
                            // a vu.d_2.
                            diskJournal.p = true;
                            diskJournal.k = new vu.b0_2(new vu.d_2());
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                AppUtils.throwIfFailed(obj);
                PupToScUnloadingViewModel pupToScUnloadingViewModel = (PupToScUnloadingViewModel) this.$receiver;
                // The default case passes the navigation controller and location source to
                // i3.m0_2.k0 with null as the third argument.
                i3.m0_2.k0(pupToScUnloadingViewModel.navigationController, pupToScUnloadingViewModel.locationSource, null);
                return Unit.INSTANCE;
        }
    }
}
