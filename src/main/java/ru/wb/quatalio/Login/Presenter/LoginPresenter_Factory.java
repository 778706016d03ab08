/*
 * Dagger factory that builds LoginPresenter. get constructs a bare instance, then injects the
 * token service, preferences and prileRiaRelease through BasePresenter_MembersInjector, and
 * registrationRelease through LoginPresenter_MembersInjector. The providers are stored once and
 * queried on every get, so each call yields a new presenter; whether its dependencies are shared
 * depends on provider scoping.
 */
package ru.wb.quatalio.Login.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IRegistrationRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Provider fields in constructor order: the first three feed base-class fields and the last
   * feeds LoginPresenter's own field.
   */
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<IRegistrationRelease> registrationReleaseProvider;

  public LoginPresenter_Factory(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IRegistrationRelease> registrationReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.registrationReleaseProvider = registrationReleaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // The constructor sets none of the injected fields, so the presenter must not be used until
    // all four lines below have run.
    LoginPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    LoginPresenter_MembersInjector.injectRegistrationRelease(instance, registrationReleaseProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IRegistrationRelease> registrationReleaseProvider) {
    return new LoginPresenter_Factory(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, registrationReleaseProvider);
  }

  /**
   * Plain construction without injection: registrationRelease and the base fields stay unset.
   */
  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
