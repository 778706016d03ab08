/*
 * Adapts one-argument UI callbacks into events for a BaseViewModel; the kind fixed at construction
 * decides how the argument is cast and which event is built, and each call returns Unit. String
 * inputs such as the nickname, PIN, search query, office ID, master key and barcode are wrapped in
 * their matching event. An integer input becomes an index into ScreenType. Throwable,
 * NavigationEvent and ContentState inputs are only cast and then trigger a fixed event.
 */
package app.ui7;

import app.chat.BackEvent;
import app.chat.OpenScreenEvent;
import kotlin.jvm.functions.Function1;
import app.core.coroutines.BaseViewModel;
import app.coroutine5.NavigationEvent;
import app.coroutine8.ItemSelectedEvent;
import app.coroutine8.SearchChange;
import app.debug.testscreen.OnMasterKeyChanged;
import app.debug.testscreen.OnOfficeIDChanged;
import app.delivery7.ClearEvent;
import app.delivery7.MessageEvent;
import app.delivery7.RefreshEvent;
import app.delivery7.RetryEvent;
import app.map.model.ContentModel;
import app.map.options.ContentState;
import app.model3.ScreenType;
import app.personaldata.ChangeNicknameAction;
import app.personaldata.CloseEvent;
import app.personaldata.DismissEvent;
import app.pin.OnChangePinNumberByHand;
import app.scan2.CameraScanEvent;
import app.scan2.ReloadEvent;
import kotlin.Unit;

public final class EventDispatcher3 implements Function1 {

    public final int kind;
    public final BaseViewModel callback;

    public EventDispatcher3(BaseViewModel callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object invoke(Object input) {
        // Each branch casts the input, so a value of the wrong type for the kind fails with
        // ClassCastException. Kinds above 19 or below 0 all take the default string branch.
        switch (kind) {
            // The argument is only cast and null-checked through getClass, which throws
            // NullPointerException for null. Its contents have no effect on the CloseEvent that is
            // sent.
            case 0: {
                ((NavigationEvent) input).getClass();
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                String nickname = (String) input;
                // getClass works as a null check here: a null nickname throws NullPointerException
                // before any event is sent, even when the view model is null.
                nickname.getClass();
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new ChangeNicknameAction(nickname));
                return Unit.INSTANCE;
            }
            // Kinds 2 and 3 receive a Throwable but never read it. The cast still rejects
            // non-Throwable values, while null passes because casting null succeeds.
            case 2: {
                Throwable t = (Throwable) input;
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable t = (Throwable) input;
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kinds 4, 5 and 8 behave the same way: each forwards the entered text as
            // OnChangePinNumberByHand.
            case 4: {
                String pinInput = (String) input;
                pinInput.getClass();
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new OnChangePinNumberByHand(pinInput));
                return Unit.INSTANCE;
            }
            case 5: {
                String pinInput2 = (String) input;
                pinInput2.getClass();
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new OnChangePinNumberByHand(pinInput2));
                return Unit.INSTANCE;
            }
            case 6: {
                String query = (String) input;
                query.getClass();
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new SearchChange(query));
                return Unit.INSTANCE;
            }
            case 7: {
                // Unboxing throws NullPointerException when the input is null.
                int screenTypeIndex = (Integer) input;
                BaseViewModel callback = this.callback;
                // The integer is a position in the ScreenType entries, so 0 picks the first entry.
                // An index at or beyond the entry count throws IndexOutOfBoundsException.
                if (callback != null) callback.sendEvent(new ItemSelectedEvent((ScreenType) ScreenType.getEntries().get(screenTypeIndex)));
                return Unit.INSTANCE;
            }
            case 8: {
                String pinInput3 = (String) input;
                pinInput3.getClass();
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new OnChangePinNumberByHand(pinInput3));
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable t = (Throwable) input;
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            // Two events go out in order, RetryEvent then ClearEvent, each guarded by its own null
            // check on the same local.
            case 10: {
                Throwable t = (Throwable) input;
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(RetryEvent.INSTANCE);
                if (callback != null) callback.sendEvent(ClearEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                // Unlike the other string kinds, this one has no getClass check, so a null message
                // goes into MessageEvent as it is.
                String message = (String) input;
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new MessageEvent(message));
                return Unit.INSTANCE;
            }
            case 12: {
                Throwable t = (Throwable) input;
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(OpenScreenEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                Throwable t = (Throwable) input;
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                String officeId = (String) input;
                officeId.getClass();
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new OnOfficeIDChanged(officeId));
                return Unit.INSTANCE;
            }
            case 15: {
                String masterKey = (String) input;
                masterKey.getClass();
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new OnMasterKeyChanged(masterKey));
                return Unit.INSTANCE;
            }
            // Kinds 16 and 17 use the ContentState only for its null check and always send a
            // ContentModel built with null.
            case 16: {
                ((ContentState) input).getClass();
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new ContentModel(null));
                return Unit.INSTANCE;
            }
            case 17: {
                ((ContentState) input).getClass();
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new ContentModel(null));
                return Unit.INSTANCE;
            }
            // Kinds 18 and 19 both send ReloadEvent and ignore the Throwable.
            case 18: {
                Throwable t = (Throwable) input;
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(ReloadEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                Throwable t = (Throwable) input;
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(ReloadEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            // Covers kind 20 and every value outside 0 to 19. It wraps the scanned string in
            // CameraScanEvent after the same null check.
            default: {
                String barcode = (String) input;
                barcode.getClass();
                BaseViewModel callback = this.callback;
                if (callback != null) callback.sendEvent(new CameraScanEvent(barcode));
                return Unit.INSTANCE;
            }
        }
    }
}
