/*
 * Fills the injectable fields of a BasketPresenter that already exists. injectMembers makes the
 * three base-class assignments through BasePresenter_MembersInjector, then the three
 * BasketPresenter ones through the static helpers below. It uses the same order as
 * BasketPresenter_Factory.get(), which reuses those helpers. The helpers write the presenter's
 * package-private fields directly, which works because this class is in the same package.
 */
package ru.wb.quatalio.Basket.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITenderRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class BasketPresenter_MembersInjector implements
    MembersInjector<BasketPresenter> {
  /**
   * Source for the base class's tokenService field.
   */
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  /**
   * Source for the task endpoints the presenter uses throughout.
   */
  private final Provider<ITenderRelease> tenderReleaseProvider;

  /**
   * Separate from prileRiaReleaseProvider because the subclass declares its own prileRiaRelease
   * field.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider2;

  /**
   * Source for BasketPresenter's own sharedPreferences, separate from the base prefs.
   */
  private final Provider<CustomSharedPreferences> sharedPreferencesProvider;

  public BasketPresenter_MembersInjector(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ITenderRelease> tenderReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2,
      Provider<CustomSharedPreferences> sharedPreferencesProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.tenderReleaseProvider = tenderReleaseProvider;
    this.prileRiaReleaseProvider2 = prileRiaReleaseProvider2;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<BasketPresenter> create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ITenderRelease> tenderReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2,
      Provider<CustomSharedPreferences> sharedPreferencesProvider) {
    return new BasketPresenter_MembersInjector(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, tenderReleaseProvider, prileRiaReleaseProvider2, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BasketPresenter instance) {
    // Base fields go first, so the subclass assignments that follow are the last writes.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    injectTenderRelease(instance, tenderReleaseProvider.get());
    injectPrileRiaRelease(instance, prileRiaReleaseProvider2.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null leaves the presenter without task
   * endpoints.
   */
  public static void injectTenderRelease(BasketPresenter instance,
      ITenderRelease tenderRelease) {
    instance.tenderRelease = tenderRelease;
  }

  /**
   * Writes BasketPresenter's own field, while base-class code keeps reading the base field.
   */
  public static void injectPrileRiaRelease(BasketPresenter instance,
      IPrileRiaRelease prileRiaRelease) {
    instance.prileRiaRelease = prileRiaRelease;
  }

  /**
   * Sets only the subclass's preferences field and leaves the base prefs as they are.
   */
  public static void injectSharedPreferences(BasketPresenter instance,
      CustomSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
