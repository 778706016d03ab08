package ru.wb.quatalio.SelectSupplier.Presenter;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.ISuppliersRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.IBaseView;

/**
 * Presenter of the choice of the driver's supplier, built by the G1 component
 * (IConnectivityComponent) with the services it injects; no file of the tree holds its screen's
 * calls, so it has only its injected fields.
 */
public class SelectSupplierPresenter extends BasePresenter<IBaseView> {
    @Inject
    ISuppliersRelease suppliersRelease;

    @Inject
    SelectSupplierPresenter() {
    }
}
