package ru.wb.quatalio.SelectSupplier.View;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.SelectSupplier.Presenter.SelectSupplierPresenter;
import ru.wb.quatalio.di.components.IConnectivityComponent;

/**
 * Activity of the choice of the driver's supplier that Router opens; the G1 component injects it
 * (the base activity's fields, then its presenter). No file of the tree holds its layout or its
 * presenter's calls.
 */
public class SelectSupplierActivity extends BaseActivity {
    @Inject
    SelectSupplierPresenter presenter;

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
