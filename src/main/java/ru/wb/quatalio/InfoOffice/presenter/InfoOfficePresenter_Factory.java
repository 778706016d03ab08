/*
 * Builds a fully injected InfoOfficePresenter on each get call. It constructs the object through
 * its package-private constructor, which works because this class shares the package. It then
 * fills the inherited fields through BasePresenter_MembersInjector and the subclass field through
 * InfoOfficePresenter_MembersInjector. The static create and newInstance give entry points to
 * wiring code that holds the providers.
 */
package ru.wb.quatalio.InfoOffice.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

/**
 * Creates InfoOfficePresenter together with its fields: the three inherited from BasePresenter,
 * then its own prileRiaRelease.
 */
public final class InfoOfficePresenter_Factory implements Factory<InfoOfficePresenter> {
  /**
   * Each provider is asked again on every get. Whether several presenters share these objects
   * therefore depends on the bindings behind the providers.
   */
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  /**
   * This is a separate provider for the subclass's own prileRiaRelease field, which hides the base
   * class field of the same name. Both may resolve to the same binding.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider2;

  public InfoOfficePresenter_Factory(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.prileRiaReleaseProvider2 = prileRiaReleaseProvider2;
  }

  @Override
  public InfoOfficePresenter get() {
    // Fields are filled after construction because the constructor takes no arguments. A presenter
    // taken from newInstance alone keeps its injected fields unset.
    InfoOfficePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    // The subclass field is set last and separately. Assigning the base field does not reach this
    // field, and this field is the one getReturnBoxes calls.
    InfoOfficePresenter_MembersInjector.injectPrileRiaRelease(
        instance, prileRiaReleaseProvider2.get());
    return instance;
  }

  public static InfoOfficePresenter_Factory create(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2) {
    return new InfoOfficePresenter_Factory(
        tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, prileRiaReleaseProvider2);
  }

  /**
   * Gives an uninjected presenter; the caller must fill its fields before getReturnBoxes runs.
   */
  public static InfoOfficePresenter newInstance() {
    return new InfoOfficePresenter();
  }
}
