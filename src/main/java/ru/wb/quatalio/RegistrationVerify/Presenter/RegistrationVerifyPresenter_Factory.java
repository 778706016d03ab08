/*
 * Dagger factory that builds the verification presenter. It calls the no-argument constructor,
 * then fills the fields declared on BasePresenter, then the presenter's own fields, drawing one
 * instance from each provider on every get call.
 */
package ru.wb.quatalio.RegistrationVerify.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IRegistrationRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class RegistrationVerifyPresenter_Factory implements Factory<RegistrationVerifyPresenter> {
  /**
   * Supplies BasePresenter's token service field.
   */
  private final Provider<ITokenRelease> tokenServiceProvider;

  /**
   * Supplies the prefs field declared on BasePresenter.
   */
  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<IRegistrationRelease> registrationReleaseProvider;

  /**
   * Supplies the presenter's own prefs field, which is separate from the base-class field of the
   * same name, so each field gets its own lookup.
   */
  private final Provider<CustomSharedPreferences> prefsProvider2;

  public RegistrationVerifyPresenter_Factory(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IRegistrationRelease> registrationReleaseProvider,
      Provider<CustomSharedPreferences> prefsProvider2) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.registrationReleaseProvider = registrationReleaseProvider;
    this.prefsProvider2 = prefsProvider2;
  }

  @Override
  public RegistrationVerifyPresenter get() {
    // A plain constructor call, so nothing is injected until the steps below run.
    RegistrationVerifyPresenter instance = newInstance();
    // Base-class fields are set first, then the subclass fields, matching the order in the members
    // injector.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    // These helpers assign package-visible fields directly, which works because the factory shares
    // the presenter's package.
    RegistrationVerifyPresenter_MembersInjector.injectRegistrationRelease(instance, registrationReleaseProvider.get());
    RegistrationVerifyPresenter_MembersInjector.injectPrefs(instance, prefsProvider2.get());
    return instance;
  }

  /**
   * Wraps the five providers without resolving any of them; resolution is deferred to get.
   */
  public static RegistrationVerifyPresenter_Factory create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IRegistrationRelease> registrationReleaseProvider,
      Provider<CustomSharedPreferences> prefsProvider2) {
    return new RegistrationVerifyPresenter_Factory(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, registrationReleaseProvider, prefsProvider2);
  }

  /**
   * Skips injection entirely, so a presenter made this way has null registrationRelease and prefs
   * fields until a members injector is applied.
   */
  public static RegistrationVerifyPresenter newInstance() {
    return new RegistrationVerifyPresenter();
  }
}
