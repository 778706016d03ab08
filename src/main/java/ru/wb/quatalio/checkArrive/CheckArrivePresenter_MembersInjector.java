/*
 * Fills the injectable fields of a CheckArrivePresenter that already exists, using Dagger
 * providers. injectMembers first sets the three base-class fields through
 * BasePresenter_MembersInjector, then the presenter's own prileRiaRelease field. Both
 * IPrileRiaRelease fields get filled, each from its own provider. Each provider's get() is called
 * once per injectMembers call. create is a static factory that only forwards the four providers to
 * the constructor.
 */
package ru.wb.quatalio.checkArrive;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class CheckArrivePresenter_MembersInjector implements MembersInjector<CheckArrivePresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> basePrileRiaReleaseProvider;

  /**
   * Kept apart from basePrileRiaReleaseProvider so the subclass field and the base field can be
   * bound on their own.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  public CheckArrivePresenter_MembersInjector(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> basePrileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.basePrileRiaReleaseProvider = basePrileRiaReleaseProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
  }

  public static MembersInjector<CheckArrivePresenter> create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> basePrileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
    return new CheckArrivePresenter_MembersInjector(tokenServiceProvider, prefsProvider, basePrileRiaReleaseProvider, prileRiaReleaseProvider);
  }

  @Override
  public void injectMembers(CheckArrivePresenter instance) {
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, basePrileRiaReleaseProvider.get());
    // Runs after the base injections, in the same order CheckArrivePresenter_Factory.get uses when
    // it builds a presenter.
    injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package;
   * the factory also calls it after construction.
   */
  public static void injectPrileRiaRelease(CheckArrivePresenter instance,
      IPrileRiaRelease prileRiaRelease) {
    instance.prileRiaRelease = prileRiaRelease;
  }
}
