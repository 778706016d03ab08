package app.fuel.ui;

import app.ui.icons.AppIconsKt;

import e3.b1_2;
import e3.g1_2;

import app.core.api.Function2;

import app.net.builder.m0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import navigator.azs.NavigatorAzsRoutePointUi;

import p4.v_2;

import kotlin.Unit;

public final class DragReorderHandler implements Function2 {
    public final float itemHeight;
    public final NavigatorAzsRoutePointUi draggedItem;
    public final b1_2 routeOrder;
    public final g1_2 dragOffset;

    public DragReorderHandler(float itemHeight, g1_2 dragOffset, b1_2 routeOrder, NavigatorAzsRoutePointUi item) {
        this.itemHeight = itemHeight;
        this.dragOffset = dragOffset;
        this.routeOrder = routeOrder;
        this.draggedItem = item;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        v_2 session = (v_2) p1;
        long offsetPacked = ((a4.c_2) p2).a;

        session.getClass();
        session.a();

        float startY = dragOffset.h();
        float yDelta = Float.intBitsToFloat((int) offsetPacked);
        dragOffset.i(startY + yDelta);

        List routes = (List) routeOrder.getValue();
        int idx = -1;
        for (int i = 0; i < routes.size(); i++) {
            if (((NavigatorAzsRoutePointUi) routes.get(i)).id.equals(this.draggedItem.id)) {
                idx = i;
                break;
            }
        }

        if (idx >= 0) {
            float totalDelta = dragOffset.h();
            float itemH = this.itemHeight;
            int delta = AppIconsKt.roundFloatToInt(totalDelta / itemH);
            // the first and last entries keep their places
            int newIdx = m0_2.s(idx + delta, 1, routes.size() - 2);
            if (newIdx != idx) {
                ArrayList copy = so.o_2.K1((Collection) routes);
                copy.add(newIdx, copy.remove(idx));
                routeOrder.setValue(copy);
                int indexDiff = newIdx - idx;
                dragOffset.i(dragOffset.h() - indexDiff * itemHeight);
            }
        }
        return Unit.INSTANCE;
    }
}
