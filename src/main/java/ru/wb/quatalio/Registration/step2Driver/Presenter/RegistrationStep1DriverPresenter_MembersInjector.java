/*
 * Injector that fills the driver registration presenter's dependencies into an already constructed
 * instance. It stores four providers and, in injectMembers, fetches one value from each. The token
 * service, preferences and IPrileRiaRelease go to base presenter fields via
 * BasePresenter_MembersInjector, and the suppliers release goes to the presenter's own field. The
 * factory in this package calls the static injectSuppliersRelease directly instead of building an
 * injector.
 */
package ru.wb.quatalio.Registration.step2Driver.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ISuppliersRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class RegistrationStep1DriverPresenter_MembersInjector
    implements MembersInjector<RegistrationStep1DriverPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;
  private final Provider<CustomSharedPreferences> prefsProvider;
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;
  private final Provider<ISuppliersRelease> suppliersReleaseProvider;

  public RegistrationStep1DriverPresenter_MembersInjector(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ISuppliersRelease> suppliersReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.suppliersReleaseProvider = suppliersReleaseProvider;
  }

  public static MembersInjector<RegistrationStep1DriverPresenter> create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ISuppliersRelease> suppliersReleaseProvider) {
    return new RegistrationStep1DriverPresenter_MembersInjector(
        tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, suppliersReleaseProvider);
  }

  /**
   * Base fields are set first and the subclass field last, the same order the factory's get uses.
   */
  @Override
  public void injectMembers(RegistrationStep1DriverPresenter instance) {
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    injectSuppliersRelease(instance, suppliersReleaseProvider.get());
  }

  /**
   * Static and public so other code can set this one field without holding providers. It assigns
   * the package-private field directly, so it must stay in the presenter's package.
   */
  public static void injectSuppliersRelease(
      RegistrationStep1DriverPresenter instance, ISuppliersRelease suppliersRelease) {
    instance.suppliersRelease = suppliersRelease;
  }
}
