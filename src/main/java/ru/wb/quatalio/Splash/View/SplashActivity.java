package ru.wb.quatalio.Splash.View;

import javax.inject.Inject;

import ru.wb.quatalio.Base.BaseActivity;
import ru.wb.quatalio.Splash.Presenter.SplashPresenter;
import ru.wb.quatalio.di.components.IConnectivityComponent;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

/**
 * Activity of the start screen that Router opens; the G1 component injects it (the base
 * activity's fields, then its presenter). No file of the tree holds its layout or its presenter's
 * calls.
 */
public class SplashActivity extends BaseActivity {
    @Inject
    SplashPresenter presenter;
    @Inject
    CustomSharedPreferences prefs;

    @Override
    protected void setupComponent(IConnectivityComponent connectivityComponent) {
        connectivityComponent.inject(this);
    }

    @Override
    public void toFinish() {
        router.toFinish();
    }
}
