/*
 * Single-argument callback for ScanUnloadingClientViewModel. Kind 0 takes a string and sends a
 * DeletePhoto that wraps it. Any other kind takes an Exception and reports PhotoErrorEvent.
 */
package app.ui.delivery;

import app.core.coroutines.BaseViewModel;
import app.scan.unloading.DeletePhoto;
import app.photo2.PhotoErrorEvent;
import app.scan.unloading.ScanUnloadingClientViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageHandler implements Function1 { public final int kind; public final ScanUnloadingClientViewModel route;
public MessageHandler(ScanUnloadingClientViewModel scanUnloadingClientViewModel, int i) { super(); this.kind = i; this.route = scanUnloadingClientViewModel; }
    /**
     * In case 0, the cast and getClass throw before anything is sent if the argument is not a
     * non-null String. The exception in the default case is never inspected, so every failure maps
     * to the same event.
     */
    @Override
    public final Object invoke(Object obj) { switch (kind) { case 0: String str = (String) obj; str.getClass(); BaseViewModel scanUnloadingClientViewModel = this.route; if (scanUnloadingClientViewModel != null) { scanUnloadingClientViewModel.sendEvent(new DeletePhoto(str)); } return Unit.INSTANCE; default: Exception exception = (Exception) obj; PhotoErrorEvent photoUploadBlocked = PhotoErrorEvent.INSTANCE; this.route.sendEvent(photoUploadBlocked); return Unit.INSTANCE; } }
}
