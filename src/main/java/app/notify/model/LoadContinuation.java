/*
 * shipment, text and point carry values across suspensions of loadSellerRoutePoint. invokeSuspend
 * saves the incoming result and sets the top bit of label, then re-enters the static
 * loadSellerRoutePoint with the handler and this object.
 */
package app.notify.model;

import app.cart.model.Point2;
import app.cart.model.Shipment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link ChangeStatusHandler#loadSellerRoutePoint}. */
public final class LoadContinuation extends ContinuationImpl {
  public Shipment shipment;
  public String text;
  public Point2 point;
  public Object result;
  public int label;
  public final ChangeStatusHandler handler;

  public LoadContinuation(final ChangeStatusHandler handler, final ContinuationImpl completion) {
    super(completion);
    this.handler = handler;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= 0x80000000;
    return ChangeStatusHandler.loadSellerRoutePoint(handler, this);
  }
}
