package ru.wb.quatalio.Role.View;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.Role.Presenter.RolePresenter;
import ru.wb.quatalio.di.components.IConnectivityComponent;

/**
 * Activity of the role choice that Router opens; the G1 component injects it (the base activity's
 * fields, then its presenter). No file of the tree holds its layout or its presenter's calls.
 */
public class RoleActivity extends BaseActivity {
    @Inject
    RolePresenter presenter;

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
