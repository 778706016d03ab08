/*
 * Maps a RoutePackage to a copy built with the captured defect reject reason's code, for places
 * that expect a one-argument package updater.
 */
package app.packagedetails;

import kotlin.jvm.functions.Function1;

import app.cart.model.DefectRejectReasonItem;
import app.cart.model.RoutePackage;

public final class PackageUpdateFunction implements Function1 {
    public final int variant;
    public final DefectRejectReasonItem update;

    public PackageUpdateFunction(DefectRejectReasonItem defectRejectReasonItem, int variant) {
        this.variant = variant;
        this.update = defectRejectReasonItem;
    }

    @Override
    public final Object invoke(Object p0) {
        int variant = this.variant;
        // The argument must be a RoutePackage, or the cast throws ClassCastException.
        RoutePackage route = (RoutePackage) p0;
        switch (variant) {
            case 0:
                return RoutePackage.copy(route, null, null, this.update.code, 33550335);
            default:
                return RoutePackage.copy(route, null, null, this.update.code, 33550335);
        }
    }
}
