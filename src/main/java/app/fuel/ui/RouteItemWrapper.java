package app.fuel.ui;

import e3.i0;

import kotlin.jvm.functions.Function0;
import app.core.api.Function1;
import app.core.api.Function2;

import navigator.azs.AzsStationUi;
import navigator.azs.NavigatorAzsDetailsUi;

import kotlin.Unit;

public final class RouteItemWrapper implements Function2 {
    public final u3.o_2 modifier;
    public final boolean isSelectedFlag;
    public final AzsStationUi itemRouteInfo;
    public final NavigatorAzsDetailsUi itemRouteData;
    public final boolean isFirst;
    public final boolean isLastItem;
    public final Function1 onSelect;
    public final Function0 onEdit;
    public final boolean isEnabled;
    public final Function0 onDelete;
    public final Function0 onMove;
    public final Function0 onRetryAction;
    public final Function0 onCancel;

    public RouteItemWrapper(u3.o_2 modIn, boolean expanded, AzsStationUi info, NavigatorAzsDetailsUi data, boolean loading, boolean checked, boolean showOpinion, Function1 onOpinionCb, Function0 onOpinionUserOrRetry, Function0 reviewCb, Function0 navHost, Function0 cb2, Function0 cb3, int changedInt) {
        this.modifier = modIn;
        this.isSelectedFlag = expanded;
        this.itemRouteInfo = info;
        this.itemRouteData = data;
        this.isFirst = loading;
        this.isLastItem = checked;
        this.isEnabled = showOpinion;
        this.onSelect = onOpinionCb;
        this.onEdit = onOpinionUserOrRetry;
        this.onDelete = reviewCb;
        this.onMove = navHost;
        this.onRetryAction = cb2;
        this.onCancel = cb3;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        i0 composer = (i0) p1;
        int v1 = (Integer) p2;
        int changed = e3.h_2.F(4609);

        u3.o_2 modifier = this.modifier;
        boolean expanded = this.isSelectedFlag;
        AzsStationUi info = this.itemRouteInfo;
        NavigatorAzsDetailsUi data = this.itemRouteData;
        Function0 cb1 = this.onEdit;
        Function0 cb2 = this.onDelete;
        Function0 cb3 = this.onMove;
        Function0 cb4 = this.onRetryAction;
        Function0 cb5 = this.onCancel;
        boolean loading = this.isFirst;
        boolean checked = this.isLastItem;
        boolean showOpinion = this.isEnabled;
        Function1 onOpinionCb = this.onSelect;

        FuelStationComposablesKt.showStationInfo(modifier, expanded, info, data, loading,
                checked, showOpinion, onOpinionCb,
                cb1, cb2, cb3,
                cb4, cb5, composer, changed);
        return Unit.INSTANCE;
    }
}
