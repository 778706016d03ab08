/*
 * Fills the injected fields of an already built registration presenter. It sets the base class's
 * token service, preferences and other API through the base injector, then the suppliers API and
 * preferences field declared in the presenter itself. Providers are kept from creation, and each
 * injectMembers call asks them for a value. The static inject methods write the fields directly,
 * which needs those fields to be visible in this package.
 */
package ru.wb.quatalio.Registration.step2Legal.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ISuppliersRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class RegistrationStep1LegalPresenter_MembersInjector implements MembersInjector<RegistrationStep1LegalPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<ISuppliersRelease> suppliersReleaseProvider;

  private final Provider<CustomSharedPreferences> prefsProvider2;

  public RegistrationStep1LegalPresenter_MembersInjector(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ISuppliersRelease> suppliersReleaseProvider,
      Provider<CustomSharedPreferences> prefsProvider2) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.suppliersReleaseProvider = suppliersReleaseProvider;
    this.prefsProvider2 = prefsProvider2;
  }

  /**
   * Providers are stored in the order given; the two preferences providers share a type, so their
   * order decides which field each one fills.
   */
  public static MembersInjector<RegistrationStep1LegalPresenter> create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ISuppliersRelease> suppliersReleaseProvider,
      Provider<CustomSharedPreferences> prefsProvider2) {
    return new RegistrationStep1LegalPresenter_MembersInjector(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, suppliersReleaseProvider, prefsProvider2);
  }

  @Override
  public void injectMembers(RegistrationStep1LegalPresenter instance) {
    // Base fields are set before the presenter's own, in the same order the factory uses.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    injectSuppliersRelease(instance, suppliersReleaseProvider.get());
    injectPrefs(instance, prefsProvider2.get());
  }

  /**
   * Also called by the factory; it overwrites any value already in the field.
   */
  public static void injectSuppliersRelease(RegistrationStep1LegalPresenter instance,
      ISuppliersRelease suppliersRelease) {
    instance.suppliersRelease = suppliersRelease;
  }

  /**
   * Sets the presenter's own prefs field, not the base class field set through the base injector.
   */
  public static void injectPrefs(RegistrationStep1LegalPresenter instance,
      CustomSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
