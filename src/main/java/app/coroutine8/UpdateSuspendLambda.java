/*
 * Produces an updated ScToPupUnloadingViewState for one DeliveryViewItem as a two-argument suspend
 * function. invoke first calls create to make a fresh copy that holds the incoming state, then
 * runs invokeSuspend on that copy. invokeSuspend returns the new state directly without
 * suspending. The variant chosen at construction is passed into every copy create makes, so the
 * chosen behaviour survives the create/invoke cycle.
 */
package app.coroutine8;

import app.items.DeliveryViewItem;
import kotlin.ResultKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import office.OfficeCard;

/**
 * Suspend lambda over the unloading view state, two variants chosen by the constructor's last argument:
 *  variant 0 — copies the state with an office card built from the item's office id.
 *  variant 1 — copies the state with every pup flagged by whether its id equals the item's office id.
 */
public final class UpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * Set by create to the view state passed in. invokeSuspend reads it, so it is null on an
     * instance that did not come from create.
     */
    public Object state;
    public final DeliveryViewItem item;

    public UpdateSuspendLambda(DeliveryViewItem itemRef, Continuation continuation, int i) {
        // The arity 2 matches Function2.
        super(2, continuation);
        this.variant = i;
        this.item = itemRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any variant other than 0 yields a copy with variant 1; for example, variant 5 behaves as
        // 1.
        switch (variant) {
            case 0:
                UpdateSuspendLambda lambda = new UpdateSuspendLambda(item, continuation, 0);
                lambda.state = obj;
                return lambda;
            default:
                final UpdateSuspendLambda myLambda = new UpdateSuspendLambda(item, continuation, 1);
                myLambda.state = obj;
                return myLambda;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Throws ClassCastException if obj is not a ScToPupUnloadingViewState.
        final ScToPupUnloadingViewState viewState = (ScToPupUnloadingViewState) obj;
        final Continuation completion = (Continuation) continuation;
        switch (variant) {
            case 0:
                UpdateSuspendLambda lambda = (UpdateSuspendLambda) create(viewState, completion);
                return lambda.invokeSuspend(Unit.INSTANCE);
            default:
                final UpdateSuspendLambda myLambda = (UpdateSuspendLambda) create(viewState, completion);
                return myLambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                final ScToPupUnloadingViewState lambdaState = (ScToPupUnloadingViewState) state;
                // Rethrows if obj holds a failure result; invoke always passes Unit, so this step
                // is reached normally.
                ResultKt.throwOnFailure(obj);
                // The trailing mask -17 marks every argument as defaulted except the office
                // card, so only that field takes the new value.
                return ScToPupUnloadingViewState.copy(lambdaState, 0L, null, null, null, new OfficeCard(item.officeId), null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -17, 15);
            default:
                final ScToPupUnloadingViewState state0 = (ScToPupUnloadingViewState) state;
                ResultKt.throwOnFailure(obj);
                final Iterable<DeliveryViewItem> pups = (Iterable<DeliveryViewItem>) state0.pups;
                // Presizes the list to the size of pups, or to 10 if pups is not a Collection.
                final ArrayList newPups = new ArrayList(CollectionsKt.collectionSizeOrDefault(pups, 10));
                for (final DeliveryViewItem rawPup : pups) {
                    // Long.parseLong throws NumberFormatException for a pup id that is not a
                    // decimal long. Only a pup whose id matches officeId is flagged true; for
                    // example, id "42" with officeId 42 gives true and id "7" gives false.
                    newPups.add(DeliveryViewItem.copy(rawPup, item.officeId == Long.parseLong(rawPup.id), null, 4192255));
                }
                // The mask -33 clears only bit 5, the pups argument, so every other field is kept
                // from state0.
                return ScToPupUnloadingViewState.copy(state0, 0L, null, null, null, null, newPups, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -33, 15);
        }
    }
}
