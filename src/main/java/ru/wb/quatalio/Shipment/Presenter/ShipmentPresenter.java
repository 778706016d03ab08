package ru.wb.quatalio.Shipment.Presenter;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Api.IApi.ITenderRelease;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.IBaseView;

/**
 * Presenter of the shipment of the accepted task, built by the G1 component
 * (IConnectivityComponent) with the services it injects; no file of the tree holds its screen's
 * calls, so it has only its injected fields.
 */
public class ShipmentPresenter extends BasePresenter<IBaseView> {
    @Inject
    IPrileRiaRelease prileRiaRelease;
    @Inject
    CustomSharedPreferences sharedPreferences;
    @Inject
    ITenderRelease tenderRelease;

    @Inject
    ShipmentPresenter() {
    }
}
