package events;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import app.photo2.ShowMessage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import photo.TakePhoto;

/**
 * The event handlers of the courier's camera screens (app/ui/delivery DeliveryScreens), as a suspend
 * function of the view model's event and its continuation; [kind] picks the screen. Kind 7 is the
 * box photos at a client (PhotoFixingScreen, ZenbeTecClientViewModel): the camera's request
 * (photo.TakePhoto) goes to [primaryEvent], which the screen's camera content takes; a message
 * (ShowMessage) goes to [secondaryEvent] and is shown in the snackbar (the message kinds have no
 * texts in any file: the kind's name is shown, guess). Kind 8 is the same for the unloading scan at a
 * client (ScanPhotoBlock, ScanUnloadingClientViewModel), kind 9 for the unloading scan at a warehouse
 * (PhotoFixingBlock, app.delivery4.ScanUnloadingViewModel), kind 6 for the loading scan at a warehouse
 * (DefectsScanScreen, app.shipment.actions.ScanLoadingViewModel). Other kinds stand in no file.
 */
public final class EventHandlerLambda implements Function2<Object, Object, Object> {
    private final MutableState<Object> primaryEvent;
    private final MutableState<Object> secondaryEvent;
    private final SnackbarHostState snackbar;
    private final Object viewModel;
    private final int kind;

    public EventHandlerLambda(MutableState<Object> primaryEvent, MutableState<Object> secondaryEvent, SnackbarHostState snackbar, Object viewModel, Continuation<?> continuation, int kind) {
        this.primaryEvent = primaryEvent;
        this.secondaryEvent = secondaryEvent;
        this.snackbar = snackbar;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object event, Object continuation) {
        if (kind != 6 && kind != 7 && kind != 8 && kind != 9) {
            throw new IllegalStateException("EventHandlerLambda kind " + kind + " stands in no file");
        }
        if (event instanceof TakePhoto) {
            primaryEvent.setValue(event);
        } else if (event instanceof ShowMessage message) {
            secondaryEvent.setValue(event);
            // A tail call: the collector waits while the snackbar is shown.
            return snackbar.showSnackbar(message.getMessage().name(), null, false, SnackbarDuration.Short, (Continuation<Object>) continuation);
        }
        return Unit.INSTANCE;
    }
}
