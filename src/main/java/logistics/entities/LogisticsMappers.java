/*
 * Holds eight ResponseMapper instances and two helpers. One helper copies PrileRiaOpenData into a
 * PrileRiaOpenRequest; the other wraps an ExternalLivePing in a new LambdaDispatcher.
 */
package logistics.entities;

import app.bluetooth.LambdaDispatcher;
import app.logistics.entities.PrileRiaOpenData;
import app.mapping2.ResponseMapper;
import app.tracking.ExternalLivePing;

public abstract class LogisticsMappers {
    /**
     * Built once during class initialization, with the integers 9 to 16 in turn.
     */
    public static final ResponseMapper mapper9 = new ResponseMapper(9);
    public static final ResponseMapper mapper10 = new ResponseMapper(10);
    public static final ResponseMapper mapper11 = new ResponseMapper(11);
    public static final ResponseMapper mapper12 = new ResponseMapper(12);
    public static final ResponseMapper mapper13 = new ResponseMapper(13);
    public static final ResponseMapper mapper14 = new ResponseMapper(14);
    public static final ResponseMapper mapper15 = new ResponseMapper(15);
    public static final ResponseMapper mapper16 = new ResponseMapper(16);

    /**
     * Fields are copied in order, with zentaDorId third; a towedVehicleId of 5 becomes Integer 5,
     * while 0 becomes null.
     */
    public static final PrileRiaOpenRequest toPrileRiaOpenRequest(PrileRiaOpenData prileRiaOpenData) {
        // A towed vehicle id of 0 means no towed vehicle
        return new PrileRiaOpenRequest(
                prileRiaOpenData.vehicleId,
                prileRiaOpenData.routeId,
                prileRiaOpenData.zentaDorId,
                prileRiaOpenData.towedVehicleId == 0 ? null : Integer.valueOf(prileRiaOpenData.towedVehicleId),
                prileRiaOpenData.secondDriverFreelancerId
        );
    }

    public static final LambdaDispatcher wrapPxDispatcher(ExternalLivePing livePing) {
        // A new dispatcher is created on each call; nothing is cached.
        return new LambdaDispatcher(1, livePing);
    }
}
