/*
 * Defines thirty small coroutine lambdas in one class. Each takes one object and the string held
 * in value, and the integer variant picks which one runs. A caller uses it as a two-argument
 * function: invoke calls create, which builds a fresh instance with the same value and variant and
 * stores the object in argument, and then runs invokeSuspend on that instance with Unit.
 * invokeSuspend rethrows a failed result, then does one of three things: returns a copy of a state
 * object with value in one or more slots, returns a Boolean match for a BoxItem, or writes value
 * into a model and returns Unit.
 */
package app.chat.support;

import app.acceptance.AcceptanceViewState;
import app.box.BoxItem;
import app.cargo.CargoViewState;
import app.code.CodeInputState;
import app.comment.CommentViewState;
import app.goods.GoodsItem;
import app.handshake.HandshakeStep;
import app.handshake.HandshakeViewState;
import app.label.LabelDialogModel;
import app.loading.LoadingViewState;
import app.main.MainViewState;
import app.message.TextMessage;
import app.note.NoteState;
import app.parcel.ParcelViewState;
import app.profile.ProfileViewState;
import app.query.QueryModel;
import app.route.RouteViewState;
import app.scan.ScanViewState;
import app.scanresult.ScanResultViewState;
import app.search.SearchViewState;
import app.selection.SelectionViewState;
import app.sorting.SortingViewState;
import androidx.compose.foundation.text.input.TextFieldState;
import app.transfer.TransferViewState;
import app.trip.TripViewState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Suspend lambdas that apply a string value to their argument; {@code variant} selects which one runs.
 */
public final class SessionSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * The object the branch works on. The constructor has no parameter for it, so create assigns
     * it after construction, and invokeSuspend casts it to the type its variant expects.
     */
    public Object argument;
    /**
     * Branch selector read by create, invoke and invokeSuspend. Variants 0 to 28 have their own
     * cases; any other number takes the default branch, which create rebuilds as 29.
     */
    public final int variant;
    /**
     * The string every branch applies. Variants 16 and 25 treat null as match-all; variant 0 calls
     * length() on it, so there it must be non-null.
     */
    public final String value;

    /**
     * The arity 2 given to SuspendLambda matches Function2: the bound object plus the
     * continuation.
     */
    public SessionSuspendLambda(String value, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.value = value;
    }

    /**
     * Builds a new instance for each call instead of reusing this one, so the object is stored per
     * call and the instance that invoke is called on never has its own argument set. Each case
     * does the same, passing its own variant number.
     */
    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 0);
                    // Assigned here because the constructor does not take it; invokeSuspend reads
                    // the object only through this field.
                    lambda.argument = argument;
                    return lambda;
                }
            case 1:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 1);
                    lambda.argument = argument;
                    return lambda;
                }
            case 2:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 2);
                    lambda.argument = argument;
                    return lambda;
                }
            case 3:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 3);
                    lambda.argument = argument;
                    return lambda;
                }
            case 4:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 4);
                    lambda.argument = argument;
                    return lambda;
                }
            case 5:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 5);
                    lambda.argument = argument;
                    return lambda;
                }
            case 6:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 6);
                    lambda.argument = argument;
                    return lambda;
                }
            case 7:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 7);
                    lambda.argument = argument;
                    return lambda;
                }
            case 8:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 8);
                    lambda.argument = argument;
                    return lambda;
                }
            case 9:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 9);
                    lambda.argument = argument;
                    return lambda;
                }
            case 10:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 10);
                    lambda.argument = argument;
                    return lambda;
                }
            case 11:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 11);
                    lambda.argument = argument;
                    return lambda;
                }
            case 12:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 12);
                    lambda.argument = argument;
                    return lambda;
                }
            case 13:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 13);
                    lambda.argument = argument;
                    return lambda;
                }
            case 14:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 14);
                    lambda.argument = argument;
                    return lambda;
                }
            case 15:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 15);
                    lambda.argument = argument;
                    return lambda;
                }
            case 16:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 16);
                    lambda.argument = argument;
                    return lambda;
                }
            case 17:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 17);
                    lambda.argument = argument;
                    return lambda;
                }
            case 18:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 18);
                    lambda.argument = argument;
                    return lambda;
                }
            case 19:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 19);
                    lambda.argument = argument;
                    return lambda;
                }
            case 20:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 20);
                    lambda.argument = argument;
                    return lambda;
                }
            case 21:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 21);
                    lambda.argument = argument;
                    return lambda;
                }
            case 22:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 22);
                    lambda.argument = argument;
                    return lambda;
                }
            case 23:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 23);
                    lambda.argument = argument;
                    return lambda;
                }
            case 24:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 24);
                    lambda.argument = argument;
                    return lambda;
                }
            case 25:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 25);
                    lambda.argument = argument;
                    return lambda;
                }
            case 26:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 26);
                    lambda.argument = argument;
                    return lambda;
                }
            case 27:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 27);
                    lambda.argument = argument;
                    return lambda;
                }
            case 28:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 28);
                    lambda.argument = argument;
                    return lambda;
                }
            // Any variant below 0 or above 28 lands here and is rebuilt as 29, so invoke and
            // invokeSuspend also take their default branches for it.
            default:
                {
                    SessionSuspendLambda lambda = new SessionSuspendLambda(value, continuation, 29);
                    lambda.argument = argument;
                    return lambda;
                }
        }
    }

    /**
     * First casts the object to the type its variant expects, so an object of another type fails
     * with ClassCastException before any body runs. It then binds the object through create and
     * runs the body at once, with Unit as the resumed result. The value returned is whatever
     * invokeSuspend gives: a new state, a Boolean or Unit.
     */
    @Override
    public final Object invoke(Object argument, Object continuation) {
        switch (variant) {
            case 0:
                return ((SessionSuspendLambda) create((MessageInputState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SessionSuspendLambda) create((TripViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SessionSuspendLambda) create((CargoViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SessionSuspendLambda) create((HandshakeViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                // Variants 3 and 4 both take a HandshakeViewState; in invokeSuspend they differ
                // only in the step they write.
                return ((SessionSuspendLambda) create((HandshakeViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SessionSuspendLambda) create((TransferViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SessionSuspendLambda) create((ParcelViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SessionSuspendLambda) create((AcceptanceViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SessionSuspendLambda) create((AcceptanceViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SessionSuspendLambda) create((CommentViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SessionSuspendLambda) create((LoadingViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SessionSuspendLambda) create((SearchViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SessionSuspendLambda) create((SearchViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SessionSuspendLambda) create((SearchViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SessionSuspendLambda) create((TextFieldState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SessionSuspendLambda) create((SelectionViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SessionSuspendLambda) create((BoxItem) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            // Variants 17 and 24 change a model in place instead of building a new state, so
            // invoke discards the body's result and returns Unit itself.
            case 17:
                {
                    SessionSuspendLambda lambda = (SessionSuspendLambda) create((LabelDialogModel) argument, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 18:
                return ((SessionSuspendLambda) create((SortingViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SessionSuspendLambda) create((MainViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SessionSuspendLambda) create((ScanViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SessionSuspendLambda) create((NoteState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((SessionSuspendLambda) create((ScanResultViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((SessionSuspendLambda) create((RouteViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 24:
                {
                    SessionSuspendLambda lambda = (SessionSuspendLambda) create((QueryModel) argument, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 25:
                // Variants 16, 25 and 26 all take a BoxItem and produce a Boolean rather than a
                // state.
                return ((SessionSuspendLambda) create((BoxItem) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((SessionSuspendLambda) create((BoxItem) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((SessionSuspendLambda) create((ProfileViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((SessionSuspendLambda) create((ProfileViewState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                // Any variant past 28, including 29, is cast as a CodeInputState here, matching
                // the default branch of invokeSuspend.
                return ((SessionSuspendLambda) create((CodeInputState) argument, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Every branch first lets ResultKt.throwOnFailure rethrow a failure carried in result, and
     * only then reads argument and value. No branch stores a resume point or comes back a second
     * time, so each call runs its branch once to the end.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        // Returned by variants 17 and 24 after they write into their model.
        Unit unit = Unit.INSTANCE;
        // Starts true so that variants 16 and 25 report a match when value is null; only those two
        // variants read it.
        boolean matches = true;
        String value = this.value;
        switch (variant) {
            case 0:
                {
                    MessageInputState state = (MessageInputState) this.argument;
                    ResultKt.throwOnFailure(result);
                    // The flag right after state is value.length() > 0, so "ab" gives true; value
                    // itself is the fourth argument.
                    return MessageInputState.copy(state, value.length() > 0, false, value, 2);
                }
            case 1:
                {
                    TripViewState state = (TripViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return TripViewState.copy(state, null, false, null, null, false, false, null, value, 0L, 0L, false,
                            false, null, null, null, null, 0, null, false, false, 8387583);
                }
            case 2:
                {
                    CargoViewState state = (CargoViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return CargoViewState.copy(state, null, 0L, value, null, 507);
                }
            case 3:
                {
                    HandshakeViewState state = (HandshakeViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Along with value, this branch sets the step to CHECK_IN. Variant 4 writes
                    // value into the same slot but sets FIRST_HANDSHAKE, so the caller chooses the
                    // step by choosing the variant.
                    HandshakeStep step = HandshakeStep.CHECK_IN;
                    return HandshakeViewState.copy(state, null, null, 0L, 0L, null, value, step, 0, null, null, null,
                            null, 0, false, false, false, false, 524191);
                }
            case 4:
                {
                    HandshakeViewState state = (HandshakeViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    HandshakeStep step = HandshakeStep.FIRST_HANDSHAKE;
                    return HandshakeViewState.copy(state, null, null, 0L, 0L, null, value, step, 0, null, null, null,
                            null, 0, false, false, false, false, 524191);
                }
            case 5:
                {
                    TransferViewState state = (TransferViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return TransferViewState.copy(state, null, null, null, null, false, false, false, false, 0, null,
                            value, null, null, false, 61439);
                }
            case 6:
                {
                    ParcelViewState state = (ParcelViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return ParcelViewState.copy(state, null, null, 0L, null, value, 0L, null, null, 0, 0, false, false,
                            false, false, 65519);
                }
            case 7:
                {
                    AcceptanceViewState state = (AcceptanceViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Variant 8 runs this same copy call, so both variants leave value in the same
                    // slot of AcceptanceViewState.
                    return AcceptanceViewState.copy(state, null, null, null, null, false, value, null, false, 0, 0L, 0L,
                            null, null, false, false, false, false, false, false, null, 1048543);
                }
            case 8:
                {
                    AcceptanceViewState state = (AcceptanceViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return AcceptanceViewState.copy(state, null, null, null, null, false, value, null, false, 0, 0L, 0L,
                            null, null, false, false, false, false, false, false, null, 1048543);
                }
            case 9:
                {
                    CommentViewState state = (CommentViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return CommentViewState.copy(state, false, null, value, 55);
                }
            case 10:
                {
                    LoadingViewState state = (LoadingViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return LoadingViewState.copy(state, null, null, null, null, 0L, null, false, value, null, null, 3583);
                }
            case 11:
                {
                    SearchViewState state = (SearchViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Variant 11 writes value into both string slots after the first flag and sets
                    // the two flags after them to true. Variant 12 writes only the first of those
                    // slots and variant 13 only the second, both with those flags false.
                    return SearchViewState.copy(state, false, value, value, true, true, null, 33);
                }
            case 12:
                {
                    SearchViewState state = (SearchViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return SearchViewState.copy(state, false, value, null, false, false, null, 53);
                }
            case 13:
                {
                    SearchViewState state = (SearchViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return SearchViewState.copy(state, false, null, value, false, false, null, 43);
                }
            case 14:
                {
                    TextFieldState state = (TextFieldState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return TextFieldState.copy(state, value, null, 2);
                }
            case 15:
                {
                    SelectionViewState state = (SelectionViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Returns a copy only when selectedId equals value; otherwise it returns the
                    // same state object. areEqual counts two nulls as equal. Example: selectedId
                    // "7" with value "7" gives a copy, while value "8" gives state back unchanged.
                    return Intrinsics.areEqual(state.selectedId, value)
                            ? SelectionViewState.copy(state, false, false, null, null, null, null, null, 123)
                            : state;
                }
            case 16:
                {
                    BoxItem item = (BoxItem) this.argument;
                    ResultKt.throwOnFailure(result);
                    // With a value, the item matches only if one of its goods has that code
                    if (value != null) {
                        // Example: goods with codes "A" and "B" give true for value "B" and false
                        // for "C". An empty goods list gives false, and a null value skips this
                        // block, so matches stays true.
                        ArrayList goods = item.goods;
                        matches = false;
                        // The isEmpty check only avoids creating an iterator; with an empty list
                        // matches would stay false either way.
                        if (!goods.isEmpty()) {
                            Iterator iterator = goods.iterator();
                            while (iterator.hasNext()) {
                                // areEqual accepts a null code, which never equals a non-null
                                // value. The loop stops at the first hit, so later goods are not
                                // examined.
                                if (Intrinsics.areEqual(((GoodsItem) iterator.next()).code, value)) {
                                    matches = true;
                                    break;
                                }
                            }
                        }
                    }
                    return matches;
                }
            case 17:
                {
                    LabelDialogModel model = (LabelDialogModel) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Sets the shown flag to TRUE, then sets the text to the fixed prefix plus
                    // value. Java string concatenation turns a null value into the text null after
                    // the prefix.
                    model.isShown.setValue(Boolean.TRUE);
                    model.labelText.setValue("WB-GI-" + value);
                    return unit;
                }
            case 18:
                {
                    SortingViewState state = (SortingViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return SortingViewState.copy(state, null, null, 0L, null, value, 0L, null, false, null, null, null,
                            0, false, false, false, false, 131055);
                }
            case 19:
                {
                    MainViewState state = (MainViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Of the many arguments, only value comes from this lambda; every other one is
                    // a literal null, false, zero or int as written.
                    return MainViewState.copy(state, null, null, null, false, false, false, false, false, 0L, 0L, false,
                            false, false, false, false, null, null, false, null, null, value, false, false, false, false,
                            false, false, 0L, 0L, false, false, false, false, false, false, 0L, 0L, false, false, false,
                            false, false, false, false, false, null, null, false, -1048577, 65535);
                }
            case 20:
                {
                    ScanViewState state = (ScanViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    // value is wrapped in a new TextMessage rather than stored as a bare string.
                    // Variant 22 does the same for ScanResultViewState.
                    return ScanViewState.copy(state, false, null, null, null, null, null, false, false, null, null,
                            false, null, null, 0, 0, null, false, new TextMessage(value), false, 393215);
                }
            case 21:
                {
                    NoteState state = (NoteState) this.argument;
                    ResultKt.throwOnFailure(result);
                    // NoteState's copy takes only state and value here, with no further arguments.
                    return NoteState.copy(state, value);
                }
            case 22:
                {
                    ScanResultViewState state = (ScanResultViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return ScanResultViewState.copy(state, null, null, false, false, false, false, null,
                            new TextMessage(value), 255);
                }
            case 23:
                {
                    RouteViewState state = (RouteViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return RouteViewState.copy(state, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null,
                            null, 0, null, false, value, null, null, null, null, false, null, null, null, false, false,
                            null, false, false, null, false, false, false, -131073, 15);
                }
            case 24:
                {
                    QueryModel model = (QueryModel) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Writes value into the model's query holder in place and returns Unit, which
                    // matches the Unit that invoke returns for variant 24.
                    model.query.setValue(value);
                    return unit;
                }
            case 25:
                {
                    BoxItem item = (BoxItem) this.argument;
                    ResultKt.throwOnFailure(result);
                    // With a value, the item matches only if one of its goods has that code
                    if (value != null) {
                        // Same check as variant 16: any goods item whose code equals value makes
                        // matches true, and a null value leaves it true.
                        ArrayList goods = item.goods;
                        matches = false;
                        if (!goods.isEmpty()) {
                            Iterator iterator = goods.iterator();
                            while (iterator.hasNext()) {
                                if (Intrinsics.areEqual(((GoodsItem) iterator.next()).code, value)) {
                                    matches = true;
                                    break;
                                }
                            }
                        }
                    }
                    return matches;
                }
            case 26:
                {
                    BoxItem item = (BoxItem) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Case-insensitive substring test on name, checking description only if name
                    // fails. Example: name "Blue crate" with value "CRATE" gives true.
                    return StringsKt.contains(item.name, value, true) || StringsKt.contains(item.description, value, true);
                }
            case 27:
                {
                    ProfileViewState state = (ProfileViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Variant 27 puts value in the slot right after the first flag. Variant 28
                    // puts it in the next slot instead and passes null for this one.
                    return ProfileViewState.copy(state, false, value, null, false, 0, false, null, null, false, null,
                            null, null, null, null, null, 65533);
                }
            case 28:
                {
                    ProfileViewState state = (ProfileViewState) this.argument;
                    ResultKt.throwOnFailure(result);
                    return ProfileViewState.copy(state, false, null, value, false, 0, false, null, null, false, null,
                            null, null, null, null, null, 65531);
                }
            default:
                {
                    CodeInputState state = (CodeInputState) this.argument;
                    ResultKt.throwOnFailure(result);
                    // Any variant without its own case ends here and treats the object as a
                    // CodeInputState, matching the cast in the default branch of invoke.
                    return CodeInputState.copy(state, value, null, 2);
                }
        }
    }
}
