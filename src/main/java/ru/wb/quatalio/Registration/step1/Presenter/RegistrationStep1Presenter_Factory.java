/*
 * Builds RegistrationStep1Presenter instances for dependency injection. newInstance calls the
 * no-argument constructor, and get then fills the three base-presenter fields (token service,
 * prefs and prileria release) through the base presenter's injector. Providers are stored at
 * construction and queried on every get. Each call therefore returns a new presenter whose
 * dependencies are shared only as far as their providers make them.
 */
package ru.wb.quatalio.Registration.step1.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class RegistrationStep1Presenter_Factory implements Factory<RegistrationStep1Presenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  public RegistrationStep1Presenter_Factory(Provider<ITokenRelease> tokenServiceProvider, Provider<CustomSharedPreferences> prefsProvider, Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
  }

  @Override
  public RegistrationStep1Presenter get() {
    // Constructor injection has no arguments here, so every dependency arrives through the field
    // setters that follow.
    RegistrationStep1Presenter instance = newInstance();
    // The token service, prefs and prileria release are injected in this fixed order, matching the
    // members injector.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter is built until get is called.
   */
  public static RegistrationStep1Presenter_Factory create(Provider<ITokenRelease> tokenServiceProvider, Provider<CustomSharedPreferences> prefsProvider, Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    return new RegistrationStep1Presenter_Factory(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider);
  }

  /**
   * Returns a presenter whose base fields are all unset; only get fills them.
   */
  public static RegistrationStep1Presenter newInstance() {
    return new RegistrationStep1Presenter();
  }
}
