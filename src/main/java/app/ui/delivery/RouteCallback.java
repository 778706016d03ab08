/*
 * Wraps a ScanUnloadingClientViewModel as a no-argument callback whose constructor kind picks the
 * scan-unloading request, or a refresh, that each invocation delivers.
 */
package app.ui.delivery;

import app.core.coroutines.BaseViewModel;
import app.scan.unloading.AddPhotoRequest;
import app.scan.unloading.CancelScanRequest;
import app.scan.unloading.ConfirmUnloadRequest;
import app.scan.unloading.ReturnToScanRequest;
import app.scan.unloading.RetryUploadRequest;
import app.scan.unloading.ScanUnloadingClientViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * route may be null; every branch checks for that, so a missing view model makes invoking a no-op.
 */
public final class RouteCallback implements Function0 { public final int kind; public final ScanUnloadingClientViewModel route;
public RouteCallback(ScanUnloadingClientViewModel scanUnloadingClientViewModel, int i) { super(); this.kind = i; this.route = scanUnloadingClientViewModel; }
    /**
     * kind 0 sends ConfirmUnloadRequest, 1 CancelScanRequest, 3 RetryUploadRequest and 4
     * ReturnToScanRequest. Kind 2 calls refresh() instead. Any other value sends AddPhotoRequest,
     * so kind 5 and kind 42 behave the same. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke() { switch (kind) { case 0: BaseViewModel scanUnloadingClientViewModel = this.route; if (scanUnloadingClientViewModel != null) { scanUnloadingClientViewModel.sendEvent(ConfirmUnloadRequest.INSTANCE); } break; case 1: BaseViewModel scanUnloadingClientViewModel2 = this.route; if (scanUnloadingClientViewModel2 != null) { scanUnloadingClientViewModel2.sendEvent(CancelScanRequest.INSTANCE); } break; case 2: BaseViewModel scanUnloadingClientViewModel3 = this.route; if (scanUnloadingClientViewModel3 != null) { scanUnloadingClientViewModel3.refresh(); } break; case 3: BaseViewModel scanUnloadingClientViewModel4 = this.route; if (scanUnloadingClientViewModel4 != null) { scanUnloadingClientViewModel4.sendEvent(RetryUploadRequest.INSTANCE); } break; case 4: BaseViewModel scanUnloadingClientViewModel5 = this.route; if (scanUnloadingClientViewModel5 != null) { scanUnloadingClientViewModel5.sendEvent(ReturnToScanRequest.INSTANCE); } break; default: BaseViewModel scanUnloadingClientViewModel6 = this.route; if (scanUnloadingClientViewModel6 != null) { scanUnloadingClientViewModel6.sendEvent(AddPhotoRequest.INSTANCE); } break; } return Unit.INSTANCE; }
}
