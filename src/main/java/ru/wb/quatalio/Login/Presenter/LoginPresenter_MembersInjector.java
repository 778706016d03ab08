/*
 * Dagger members injector for LoginPresenter that sets the same four fields as
 * LoginPresenter_Factory, but on an instance that already exists. It holds one provider per field
 * and pulls a value from each on every injectMembers call.
 */
package ru.wb.quatalio.Login.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IRegistrationRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Provider order here matches LoginPresenter_Factory, and create passes the providers through
   * unchanged.
   */
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<IRegistrationRelease> registrationReleaseProvider;

  public LoginPresenter_MembersInjector(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IRegistrationRelease> registrationReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.registrationReleaseProvider = registrationReleaseProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IRegistrationRelease> registrationReleaseProvider) {
    // Static counterpart of the constructor, taking the four providers in the same order.
    return new LoginPresenter_MembersInjector(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, registrationReleaseProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Same order as the factory: tokenService, prefs and prileRiaRelease, then
    // registrationRelease.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    injectRegistrationRelease(instance, registrationReleaseProvider.get());
  }

  /**
   * Used by both injectMembers and LoginPresenter_Factory.get. It assigns the package-private
   * field directly, which requires this class to be in LoginPresenter's package. If null is
   * passed, tryLogin throws once a valid number reaches the login call.
   */
  public static void injectRegistrationRelease(LoginPresenter instance,
      IRegistrationRelease registrationRelease) {
    instance.registrationRelease = registrationRelease;
  }
}
