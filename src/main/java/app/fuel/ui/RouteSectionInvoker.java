package app.fuel.ui;

import e3.i0;

import app.core.api.Function2;

import kotlin.Unit;

public final class RouteSectionInvoker implements Function2 {
    public final int routeIndex;
    public final boolean isSelected;
    public final int changedFlags;

    public RouteSectionInvoker(int routeIndex, int changedFlags, boolean isSelected) {
        this.routeIndex = routeIndex;
        this.isSelected = isSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        i0 composer = (i0) p1;
        int mask = (Integer) p2;
        int totalChanged = changedFlags | 1;
        int flagged = e3.h_2.F(totalChanged);
        FuelStationComposablesKt.showCountBadge(this.routeIndex, flagged, composer, this.isSelected);
        return Unit.INSTANCE;
    }
}
