/*
 * Wraps a ZenbeTecClientViewModel as a no-argument callback whose kind, fixed at construction,
 * picks the request or refresh sent to the view model on each invocation.
 */
package app.ui.delivery;

import app.core.coroutines.BaseViewModel;
import app.scan.unloading.AddPhotoRequest;
import app.photo2.ClearPhotoRequest;
import app.photo2.ConfirmPhotoRequest;
import app.photo2.ExitRequest;
import app.photo2.NextRequest;
import app.photo2.ZenbeTecClientViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * callback may be null; every branch checks for that, so invoking with no view model does nothing.
 */
public final class EventCallback implements Function0 { public final int kind; public final ZenbeTecClientViewModel callback;
public EventCallback(ZenbeTecClientViewModel zenbeTecClientViewModel, int i) { super(); this.kind = i; this.callback = zenbeTecClientViewModel; }
    /**
     * kind 0 calls refresh(), 1 sends ConfirmPhotoRequest, 2 ClearPhotoRequest, 3 NextRequest and
     * 4 ExitRequest. Any other value sends AddPhotoRequest, the one event taken from the
     * scan-unloading package rather than the photo package. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke() { switch (kind) { case 0: BaseViewModel zenbeTecClientViewModel = this.callback; if (zenbeTecClientViewModel != null) { zenbeTecClientViewModel.refresh(); } break; case 1: BaseViewModel zenbeTecClientViewModel2 = this.callback; if (zenbeTecClientViewModel2 != null) { zenbeTecClientViewModel2.sendEvent(ConfirmPhotoRequest.INSTANCE); } break; case 2: BaseViewModel zenbeTecClientViewModel3 = this.callback; if (zenbeTecClientViewModel3 != null) { zenbeTecClientViewModel3.sendEvent(ClearPhotoRequest.INSTANCE); } break; case 3: BaseViewModel zenbeTecClientViewModel4 = this.callback; if (zenbeTecClientViewModel4 != null) { zenbeTecClientViewModel4.sendEvent(NextRequest.INSTANCE); } break; case 4: BaseViewModel zenbeTecClientViewModel5 = this.callback; if (zenbeTecClientViewModel5 != null) { zenbeTecClientViewModel5.sendEvent(ExitRequest.INSTANCE); } break; default: BaseViewModel zenbeTecClientViewModel6 = this.callback; if (zenbeTecClientViewModel6 != null) { zenbeTecClientViewModel6.sendEvent(AddPhotoRequest.INSTANCE); } break; } return Unit.INSTANCE; }
}
