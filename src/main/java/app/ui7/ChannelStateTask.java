/*
 * Holds any BaseViewModel and a kind number, and when invoked sends the event that kind selects to
 * that view model. The events span check-in, arrival, timer, departure, clearing, shift, security,
 * basket, chat and ticket status. Several kinds share an event. Kinds 0, 1, 3 and 4 each send
 * CheckInUpdateEvent, while 2 and 5 send a reset followed by an update. 14 and 17 send
 * ShiftUpdateEvent, 18 and 20 send SecurityCheckEvent, and 22 and 25 send OpenScreenEvent. Because
 * the field is typed BaseViewModel, nothing here ties a kind to a view model that handles its
 * event.
 */
package app.ui7;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import arrival.ArrivalCancelEvent;
import arrival.ArrivalConfirmEvent;
import basket.BasketChangedEvent;
import app.chat.BackEvent;
import chat.ChatReadEvent;
import chat.ChatSendEvent;
import app.chat.OpenScreenEvent;
import checkin.CheckInResetEvent;
import checkin.CheckInUpdateEvent;
import app.core.coroutines.BaseViewModel;
import departure.CheckDriverStatusEvent;
import departure.GeoClickEvent;
import departure.OfficeSelectedEvent;
import security.SecurityCheckEvent;
import security.SecurityFailEvent;
import app.delivery7.ClearEvent;
import shift.ShiftCloseEvent;
import shift.ShiftResetEvent;
import shift.ShiftUpdateEvent;
import ticket.TicketStatusEvent;
import support.ticket.TicketStatusFilter;
import timer.TimerStopEvent;
import timer.TimerTickEvent;

/** Click handler; {@code kind} selects the event sent to the view model, if any. */
public final class ChannelStateTask implements Function0 {
    /**
     * Values 0 to 28 have their own branch. Any other value, negative ones included, sends a
     * TicketStatusEvent with COMPLETED.
     */
    public final int kind;
    /**
     * Any BaseViewModel subtype, or null. With null, every branch skips sending and still returns
     * Unit.INSTANCE.
     */
    public final BaseViewModel target;

    public ChannelStateTask(BaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.target = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(CheckInUpdateEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Same body as kind 0; kinds 3 and 4 below repeat it, so any of the four numbers gives
            // one CheckInUpdateEvent.
            case 1:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(CheckInUpdateEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The reset is sent before the update, so the view model receives
                    // CheckInResetEvent first. Swapping the two calls would reverse that order.
                    // Kind 5 repeats this exact pair.
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(CheckInResetEvent.INSTANCE);
                    }
                    if (viewModel != null) {
                        viewModel.sendEvent(CheckInUpdateEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(CheckInUpdateEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(CheckInUpdateEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(CheckInResetEvent.INSTANCE);
                    }
                    if (viewModel != null) {
                        viewModel.sendEvent(CheckInUpdateEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 6 and 7 send the arrival confirm and cancel events, one per invoke.
            case 6:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(ArrivalConfirmEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(ArrivalCancelEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // One TimerTickEvent per invoke. Kind 9 sends the stop event.
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(TimerTickEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(TimerStopEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 10 to 12 send three different departure events to whichever BaseViewModel is
            // held.
            case 10:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(GeoClickEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(OfficeSelectedEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(CheckDriverStatusEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Kind 13 sends ClearEvent, imported from the delivery package rather than the
                    // chat or shift ones.
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(ClearEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Kind 14 and kind 17 both send ShiftUpdateEvent. Kinds 15 and 16 send close
                    // and reset.
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(ShiftUpdateEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(ShiftCloseEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(ShiftResetEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(ShiftUpdateEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Kind 18 and kind 20 both send SecurityCheckEvent, while kind 19 sends
                    // SecurityFailEvent.
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(SecurityCheckEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(SecurityFailEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(SecurityCheckEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Kind 21 sends BasketChangedEvent, the only basket event in this switch.
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(BasketChangedEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Kind 22 and kind 25 both send OpenScreenEvent. Kind 23 sends BackEvent.
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(OpenScreenEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(BackEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // Kinds 24 and 26 send the chat send and read events.
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(ChatSendEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(OpenScreenEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(ChatReadEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // Unlike the singleton events above, kinds 27, 28 and the default build a new
                    // TicketStatusEvent on each call, only when the view model is not null. They
                    // carry DONE, CLOSED or COMPLETED as the filter.
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(new TicketStatusEvent(TicketStatusFilter.DONE));
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(new TicketStatusEvent(TicketStatusFilter.CLOSED));
                    }
                    return Unit.INSTANCE;
                }
            // Catches every kind outside 0 to 28, so an unknown kind sends the COMPLETED filter
            // rather than doing nothing.
            default:
                {
                    BaseViewModel viewModel = target;
                    if (viewModel != null) {
                        viewModel.sendEvent(new TicketStatusEvent(TicketStatusFilter.COMPLETED));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
