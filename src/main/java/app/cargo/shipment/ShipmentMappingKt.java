/*
 * Builds per-route-point package plans from a ShipmentsPackagesResponse and conditionally appends
 * a text segment to a u3.o_2 value. toPackages takes the ShipmentPackagesResponse that so.o_2.V0
 * returns from the shipments list and, for each route point with a non-empty id, sums the parsed
 * gross volumes and package quantities of its planned aggregate packages. The volume is rounded up
 * to whole millions and the type of the package so.o_2.V0 picks is mapped to CargoPackaging,
 * giving one PointPlanAggregatePackage per point.
 */
package app.cargo.shipment;

import app.shipment2.CargoPackaging;
import app.shipment2.PointPlanAggregatePackage;
import java.util.ArrayList;
import java.util.List;

public abstract class ShipmentMappingKt {
    /**
     * Returns so.t_2.a when shipments, the selected shipment or its route points are null; a
     * non-null but empty route point list gives an empty ArrayList instead.
     */
    public static final List toPackages(ShipmentsPackagesResponse shipmentsPackagesResponse) {
        List shipments = shipmentsPackagesResponse.shipments;
        ArrayList packages = null;
        if (shipments != null) {
            ShipmentPackagesResponse shipmentPackagesResponse = (ShipmentPackagesResponse) so.o_2.V0(shipments);
            if (shipmentPackagesResponse != null) {
                List routePoints = shipmentPackagesResponse.routePoints;
                if (routePoints != null) {
                    packages = new ArrayList();
                    for (ShipmentPackagesPointResponse shipmentPackagesPointResponse : (Iterable<ShipmentPackagesPointResponse>) routePoints) {
                        String pointId = shipmentPackagesPointResponse.pointId;
                        List<AggregatePackagesResponse> planAggregatePackages = shipmentPackagesPointResponse.planAggregatePackages;
                        PointPlanAggregatePackage pointPlanAggregatePackage;
                        // Points with a null or empty id are skipped and add nothing to the
                        // result.
                        if (pointId == null || pointId.length() == 0) {
                            pointPlanAggregatePackage = null;
                        } else {
                            int roundUp = 0;
                            int sum;
                            if (planAggregatePackages != null) {
                                sum = 0;
                                for (AggregatePackagesResponse aggregatePackagesResponse : planAggregatePackages) {
                                    String grossVolume = aggregatePackagesResponse.grossVolume;
                                    // Each grossVolume string goes through bs.v_2.e0; a null
                                    // string or a null result adds 0 to the sum, as does a null
                                    // package list.
                                    Integer grossVolumeValue = grossVolume != null ? bs.v_2.e0(grossVolume) : null;
                                    sum += grossVolumeValue != null ? grossVolumeValue.intValue() : 0;
                                }
                            } else {
                                sum = 0;
                            }
                            // summed volume in whole millions, rounded up
                            if (sum % 1000000 > 0) {
                                roundUp = 1;
                            }
                            String resultPointId = shipmentPackagesPointResponse.pointId;
                            // Example: gross volumes 1500000 and 700000 sum to 2200000, giving 2
                            // whole units plus 1 for the remainder 200000, so volume 3; a sum of
                            // exactly 1000000 gives 1, and 0 gives 0.
                            int volume = (sum / 1000000) + roundUp;
                            int sum2;
                            // Package quantities are summed the same way, with null strings or
                            // null parse results counted as 0, and passed on without scaling.
                            if (planAggregatePackages != null) {
                                sum2 = 0;
                                for (AggregatePackagesResponse aggregatePackagesResponse2 : planAggregatePackages) {
                                    String packageQty = aggregatePackagesResponse2.packageQty;
                                    Integer packageQtyValue = packageQty != null ? bs.v_2.e0(packageQty) : null;
                                    sum2 += packageQtyValue != null ? packageQtyValue.intValue() : 0;
                                }
                            } else {
                                sum2 = 0;
                            }
                            // Only the package so.o_2.V0 selects from the list decides the
                            // packaging type for the whole point.
                            AggregatePackagesResponse firstAggregatePackage = planAggregatePackages != null
                                    ? (AggregatePackagesResponse) so.o_2.V0(planAggregatePackages)
                                    : null;
                            String packageType;
                            CargoPackaging cargoPackaging = CargoPackaging.UNDEFINED;
                            if (firstAggregatePackage != null && (packageType = firstAggregatePackage.packageType) != null) {
                                // The hash codes 49, 50, 53 and 54 are those of the one-character
                                // strings "1", "2", "5" and "6"; equals confirms the match, and
                                // any other or null type leaves UNDEFINED.
                                int hashCode = packageType.hashCode();
                                if (hashCode != 49) {
                                    if (hashCode != 50) {
                                        if (hashCode != 53) {
                                            if (hashCode == 54 && packageType.equals("6")) {
                                                cargoPackaging = CargoPackaging.SAFE;
                                            }
                                        } else if (packageType.equals("5")) {
                                            cargoPackaging = CargoPackaging.MONO_PALLET;
                                        }
                                    } else if (packageType.equals("2")) {
                                        cargoPackaging = CargoPackaging.MIX;
                                    }
                                } else if (packageType.equals("1")) {
                                    cargoPackaging = CargoPackaging.MONO;
                                }
                            }
                            pointPlanAggregatePackage = new PointPlanAggregatePackage(resultPointId, volume, sum2, cargoPackaging);
                        }
                        if (pointPlanAggregatePackage != null) {
                            packages.add(pointPlanAggregatePackage);
                        }
                    }
                }
            }
        }
        if (packages == null) {
            return so.t_2.a;
        }
        return packages;
    }

    public static final u3.o_2 appendNonBlankSegment(u3.o_2 modifier, String segment) {
        // A null or empty segment returns the modifier unchanged; otherwise the segment goes
        // through bs.o_2.V0, and its string form is passed with the modifier to v4.i0.z, whose
        // result is returned.
        return (segment == null || segment.length() == 0) ? modifier : v4.i0.z(modifier, bs.o_2.V0(segment).toString());
    }
}
