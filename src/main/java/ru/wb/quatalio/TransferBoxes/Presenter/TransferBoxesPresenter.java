package ru.wb.quatalio.TransferBoxes.Presenter;

import javax.inject.Inject;

import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;

/**
 * Presenter of the box transfer at an office of the way sheet, built by the G1 component
 * (IConnectivityComponent) with the services it injects; no file of the tree holds its screen's
 * calls, so it has only its injected fields.
 */
public class TransferBoxesPresenter extends BasePresenter<IBaseView> {
    @Inject
    ManagerDatabase managerDatabase;
    @Inject
    CustomSharedPreferences prefs;
    @Inject
    PrileRiaRepo prileRiaRepo;

    @Inject
    TransferBoxesPresenter() {
    }
}
