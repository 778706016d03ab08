/*
 * Click handler for a delivery item that sends one of four unloading events to the view model,
 * each wrapping the same OfficeItemDelivery. Config 0 sends OnClickImHere, 1 sends
 * OnClickReadyUnload, 2 sends OnClickTopUp and any other value sends OnClickUnload. Nothing is
 * sent when the listener is null.
 */
package app.ui7;


import kotlin.jvm.functions.Function0;
import app.unloading.ValbeBexService;
import app.unloading.OfficeItemDelivery;
import app.unloading.OnClickImHere;
import app.unloading.OnClickReadyUnload;
import app.unloading.OnClickTopUp;
import app.unloading.OnClickUnload;
import kotlin.Unit;

public final class NavigationCallback implements Function0 {
    /**
     * Values outside 0–2 all fall into the default branch, so 3 and -1 both send OnClickUnload.
     */
    public final int config;
    public final ValbeBexService listener;
  /**
   * Not checked for null; it is wrapped into the event as it stands.
   */
  public final OfficeItemDelivery item;

    public NavigationCallback(ValbeBexService valbeBexViewModel, OfficeItemDelivery officeItemDeliveryArg, int config) {
        this.config = config;
        this.listener = valbeBexViewModel;
        this.item = officeItemDeliveryArg;
    }

    @Override
    public final Object invoke() {
        switch (this.config) {
            case 0:
                if (this.listener != null) {
                    this.listener.sendEvent(new OnClickImHere(this.item));
                }
                return Unit.INSTANCE;
            case 1:
                if (this.listener != null) {
                    this.listener.sendEvent(new OnClickReadyUnload(this.item));
                }
                return Unit.INSTANCE;
            case 2:
                if (this.listener != null) {
                    this.listener.sendEvent(new OnClickTopUp(this.item));
                }
                return Unit.INSTANCE;
            default:
                if (this.listener != null) {
                    this.listener.sendEvent(new OnClickUnload(this.item));
                }
                return Unit.INSTANCE;
        }
    }
}
