package ru.wb.quatalio.Shipment.View;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.Shipment.Presenter.ShipmentPresenter;
import ru.wb.quatalio.di.components.IConnectivityComponent;

/**
 * Activity of the shipment of the accepted task that Router opens; the G1 component injects it
 * (the base activity's fields, then its presenter). No file of the tree holds its layout or its
 * presenter's calls.
 */
public class ShipmentActivity extends BaseActivity {
    @Inject
    ShipmentPresenter presenter;

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
