package ru.wb.quatalio.Splash.Presenter;

import javax.inject.Inject;

import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;

/**
 * Presenter of the start screen, built by the G1 component (IConnectivityComponent) with the
 * services it injects; no file of the tree holds its screen's calls, so it has only its injected
 * fields.
 */
public class SplashPresenter extends BasePresenter<IBaseView> {
    @Inject
    CustomSharedPreferences prefs;
    @Inject
    PrileRiaRepo prileRiaRepo;

    @Inject
    SplashPresenter() {
    }
}
