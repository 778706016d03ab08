package ru.wb.quatalio.checkArrive;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

/**
 * Injection order matters: base fields first, then this class's own prileRiaRelease, so the
 * subclass field gets its own provider.
 */
public final class CheckArrivePresenter_Factory implements Factory<CheckArrivePresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> basePrileRiaReleaseProvider;

  /**
   * A second IPrileRiaRelease provider, because both the base class and this class declare a field
   * of that type.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  public CheckArrivePresenter_Factory(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> basePrileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.basePrileRiaReleaseProvider = basePrileRiaReleaseProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
  }

  @Override
  public CheckArrivePresenter get() {
    // The instance is built with the no-argument constructor; all dependencies arrive by field
    // injection afterwards.
    CheckArrivePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, basePrileRiaReleaseProvider.get());
    // This must stay after the base injections; both fields get an IPrileRiaRelease, each from its
    // own provider.
    CheckArrivePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    return instance;
  }

  public static CheckArrivePresenter_Factory create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> basePrileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    return new CheckArrivePresenter_Factory(tokenServiceProvider, prefsProvider, basePrileRiaReleaseProvider, prileRiaReleaseProvider);
  }

  public static CheckArrivePresenter newInstance() {
    return new CheckArrivePresenter();
  }
}
