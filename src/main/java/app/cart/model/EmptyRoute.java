/*
 * Holds EMPTY, one shared WarehouseItem built from -1L, two empty strings, NaN coordinates and
 * FROM_WAREHOUSE.
 */
package app.cart.model;

import app.model.LatLng2;

public abstract class EmptyRoute {
    public static final WarehouseItem EMPTY = new WarehouseItem(
            -1L,
            "",
            "",
            new LatLng2(Double.NaN, Double.NaN),
            TaskType.FROM_WAREHOUSE
    );
}
