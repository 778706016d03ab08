package ru.wb.quatalio.TransferBoxes.View;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.TransferBoxes.Presenter.TransferBoxesPresenter;
import ru.wb.quatalio.di.components.IConnectivityComponent;

/**
 * Activity of the box transfer at an office of the way sheet that Router opens; the G1 component
 * injects it (the base activity's fields, then its presenter). No file of the tree holds its
 * layout or its presenter's calls.
 */
public class TransferBoxesActivity extends BaseActivity {
    @Inject
    TransferBoxesPresenter presenter;

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
