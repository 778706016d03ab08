/*
 * Factory that builds a fully populated driver registration presenter each time get is called. It
 * creates the object with the no-argument constructor. It then fills three base-class fields
 * through BasePresenter_MembersInjector and the suppliers field through the presenter's own
 * injector. This mirrors what that injector's injectMembers does. create and the constructor only
 * store the four providers.
 */
package ru.wb.quatalio.Registration.step2Driver.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ISuppliersRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class RegistrationStep1DriverPresenter_Factory
    implements Factory<RegistrationStep1DriverPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<ISuppliersRelease> suppliersReleaseProvider;

  public RegistrationStep1DriverPresenter_Factory(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ISuppliersRelease> suppliersReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.suppliersReleaseProvider = suppliersReleaseProvider;
  }

  /**
   * Constructs a new presenter on every call; this method keeps no cached instance.
   */
  @Override
  public RegistrationStep1DriverPresenter get() {
    // Fields are assigned after construction, so the presenter's constructor cannot rely on any of
    // the four injected values.
    RegistrationStep1DriverPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    // The suppliers field belongs to the presenter subclass, so it is set through that class's
    // injector rather than the base one.
    RegistrationStep1DriverPresenter_MembersInjector.injectSuppliersRelease(
        instance, suppliersReleaseProvider.get());
    return instance;
  }

  public static RegistrationStep1DriverPresenter_Factory create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ISuppliersRelease> suppliersReleaseProvider) {
    return new RegistrationStep1DriverPresenter_Factory(
        tokenServiceProvider,
        prefsProvider,
        prileRiaReleaseProvider,
        suppliersReleaseProvider);
  }

  /**
   * Returns a presenter with none of the four provider values applied; a caller using this alone
   * must inject the fields itself.
   */
  public static RegistrationStep1DriverPresenter newInstance() {
    return new RegistrationStep1DriverPresenter();
  }
}
