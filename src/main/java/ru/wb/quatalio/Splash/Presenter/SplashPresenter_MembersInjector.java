package ru.wb.quatalio.Splash.Presenter;

import dagger.MembersInjector;

import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

/**
 * Dagger members injector of SplashPresenter: the static field writers the component calls.
 */
public final class SplashPresenter_MembersInjector {
  private SplashPresenter_MembersInjector() {
  }

  public static void injectPrefs(SplashPresenter instance, CustomSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectPrileRiaRepo(SplashPresenter instance, PrileRiaRepo prileRiaRepo) {
    instance.prileRiaRepo = prileRiaRepo;
  }
}
