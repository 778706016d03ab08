/*
 * Dagger members injector that fills the fields of a verification presenter that already exists.
 * It holds five providers. On each injectMembers call it resolves every provider and assigns the
 * three BasePresenter fields through that class's injector, then the presenter's own two fields
 * through the static helpers here. The factory reuses those helpers directly.
 */
package ru.wb.quatalio.RegistrationVerify.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IRegistrationRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class RegistrationVerifyPresenter_MembersInjector implements MembersInjector<RegistrationVerifyPresenter> {
  /**
   * Resolved for BasePresenter's token service field.
   */
  private final Provider<ITokenRelease> tokenServiceProvider;

  /**
   * Resolved for the prefs field declared on BasePresenter.
   */
  private final Provider<CustomSharedPreferences> prefsProvider;

  /**
   * Resolved for BasePresenter's remaining injected field.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  /**
   * Resolved for the presenter's registration API field, which the confirm and resend requests
   * use.
   */
  private final Provider<IRegistrationRelease> registrationReleaseProvider;

  /**
   * Resolved separately for the subclass's own prefs field. A value from prefsProvider alone would
   * leave that field null.
   */
  private final Provider<CustomSharedPreferences> prefsProvider2;

  public RegistrationVerifyPresenter_MembersInjector(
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

  /**
   * Only stores the providers; no provider is called until injectMembers.
   */
  public static MembersInjector<RegistrationVerifyPresenter> create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IRegistrationRelease> registrationReleaseProvider,
      Provider<CustomSharedPreferences> prefsProvider2) {
    return new RegistrationVerifyPresenter_MembersInjector(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, registrationReleaseProvider, prefsProvider2);
  }

  /**
   * The order runs from base class to subclass, and each provider is called once per invocation,
   * so scoping in the providers decides whether instances are shared.
   */
  @Override
  public void injectMembers(RegistrationVerifyPresenter instance) {
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    injectRegistrationRelease(instance, registrationReleaseProvider.get());
    injectPrefs(instance, prefsProvider2.get());
  }

  /**
   * Direct field assignment, so it works only from this package and overwrites any value already
   * present.
   */
  public static void injectRegistrationRelease(RegistrationVerifyPresenter instance,
      IRegistrationRelease registrationRelease) {
    instance.registrationRelease = registrationRelease;
  }

  /**
   * Sets the field the presenter uses when saving the login after verification, not the
   * BasePresenter field.
   */
  public static void injectPrefs(RegistrationVerifyPresenter instance,
      CustomSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
