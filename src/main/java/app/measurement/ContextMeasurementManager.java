/*
 * Obtains the platform MeasurementManager for a context and passes it to MeasurementClient.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class ContextMeasurementManager extends MeasurementClient {

    private static MeasurementManager createManager(Context context, int variant) {
        context.getClass();
        // Variant 1 fetches the manager as a system service, and any other value uses
        // MeasurementManager.get; in both branches getClass makes a null manager fail with
        // NullPointerException before it reaches the client.
        switch (variant) {
            case 1:
                Object serviceparam = context.getSystemService(MeasurementManager.class);
                serviceparam.getClass();
                return (MeasurementManager) serviceparam;
            default:
                MeasurementManager param = MeasurementManager.get(context);
                param.getClass();
                return param;
        }
    }

    public ContextMeasurementManager(Context context, int variant) {
        super(createManager(context, variant));
    }
}
