/*
 * Derives checkout flags once, at construction, from the account, contact, shipping route, current
 * task, delivery header and transport request. Three checks drive them: a reservation on the
 * current task, a hold on it, and a cart header with a nonzero id. Pickup needs a contact who is a
 * driver employee not on the last mile and a transport or auto route. Home delivery, maintenance
 * and bulk order all need the cart check. The transport request is read only here and not kept.
 */
package app.checkout;

import app.address.model.UserInfo;
import app.checkout.model.DeliveryHeader;
import app.courier.model.ReserveStatus;
import app.courier.model.RouteRequestType;
import app.courier.model.TaskStatus;
import app.model.CurrentTaskState;
import app.order.request.UserAccountStatus;
import app.transport2.RequestType;
import app.transport2.TransportRequestInfo;

public final class CheckoutContext {
    public final boolean bulkOrder;
    public final UserAccountStatus warehouse;
    public final UserInfo             contact;
    public final boolean              maintenance;
    public final RouteRequestType     shipping;
    public final boolean              homeDelivery;
    public final CurrentTaskState     quote;       // nullable
    public final boolean              express;
    public final boolean              digital;
    public final DeliveryHeader       cart;        // nullable
    public final boolean              pickup;
    public final boolean              voucherApplied;

    // Kotlin default-parameter constructor: each set bit of defaultMarker puts the matching parameter to its default.
    public CheckoutContext(UserAccountStatus warehouse, UserInfo contact, boolean express,
                           boolean digital, RouteRequestType shipping, CurrentTaskState quote,
                           DeliveryHeader cart, TransportRequestInfo transport, boolean voucherApplied,
                           int defaultMarker) {
        // Example: defaultMarker 6 has bits 2 and 4 set, so contact becomes null and express false
        // while every other argument is kept as passed.
        if ((defaultMarker & 2) != 0) contact = null;
        if ((defaultMarker & 4) != 0) express = false;
        if ((defaultMarker & 8) != 0) digital = false;
        if ((defaultMarker & 16) != 0) shipping = null;
        if ((defaultMarker & 32) != 0) quote = null;
        if ((defaultMarker & 64) != 0) cart = null;
        if ((defaultMarker & 128) != 0) transport = null;
        if ((defaultMarker & 256) != 0) voucherApplied = false;

        this.warehouse = warehouse;
        this.contact = contact;
        this.express = express;
        this.digital = digital;
        this.shipping = shipping;
        this.quote = quote;
        this.cart = cart;
        this.voucherApplied = voucherApplied;

        // A quote counts as reserved when its task is in shipment or its reserve status is
        // RESERVED; PRE_RESERVED and QUEUE count as a hold instead.
        boolean hasReservation = quote != null && (quote.getStatus() == TaskStatus.SHIPMENT
                || quote.getReserveStatus() == ReserveStatus.RESERVED);
        boolean hasHold = quote != null
                && (quote.getReserveStatus() == ReserveStatus.PRE_RESERVED
                    || quote.getReserveStatus() == ReserveStatus.QUEUE);
        boolean hasCart = cart != null && (cart.getId() != 0L);

        this.pickup = contact != null && contact.isDriverEmployeeNotLastMile()
                && (shipping == RouteRequestType.TRANSPORT_REQUEST
                    || shipping == RouteRequestType.AUTO_REQUEST)
                && (hasReservation || hasHold || hasCart);

        this.homeDelivery = hasCart
                && (transport != null && transport.getRequestType() == RequestType.COMMERCIAL);

        // A null driver employee id is read as 0, so only a positive id makes the contact an
        // advisor.
        boolean isAdvisor = contact != null
                && (contact.getDriverEmployeeId() != null ? contact.getDriverEmployeeId().longValue() : 0L) > 0L;

        this.bulkOrder = isAdvisor && hasCart
                && kotlin.collections.CollectionsKt.contains(kotlin.collections.CollectionsKt.listOf(new RequestType[0]),
                        transport != null ? transport.getRequestType() : null);

        // Example: an advisor with cart id 5 and a MAINTENANCE transport request gives true; cart
        // id 0 or a null transport gives false.
        this.maintenance = isAdvisor && hasCart
                && transport != null && transport.getRequestType() == RequestType.MAINTENANCE;
    }
}
