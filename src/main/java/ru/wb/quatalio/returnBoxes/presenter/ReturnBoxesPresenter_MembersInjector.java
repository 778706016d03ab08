/*
 * Dagger MembersInjector that fills the injected fields of an existing ReturnBoxesPresenter.
 * injectMembers queries each of seven providers once and applies the values: base-class members
 * through BasePresenter_MembersInjector first, then the subclass's fields through the static
 * methods here. ReturnBoxesPresenter_Factory calls the same static methods, so both paths leave an
 * instance in the same state.
 */
package ru.wb.quatalio.returnBoxes.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.StateConnection;

public final class ReturnBoxesPresenter_MembersInjector implements MembersInjector<ReturnBoxesPresenter> {
  /**
   * Provider order mirrors ReturnBoxesPresenter_Factory: three for the base class, then four for
   * ReturnBoxesPresenter's own fields.
   */
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  /**
   * Feeds ReturnBoxesPresenter.prileRiaRelease, while the provider above feeds the base class
   * field of the same name.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider2;

  private final Provider<PrileRiaRepo> prileRiaRepoProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  /**
   * Feeds ReturnBoxesPresenter.prefs, while prefsProvider feeds the base class's prefs; each field
   * gets its own get call.
   */
  private final Provider<CustomSharedPreferences> prefsProvider2;

  /**
   * Only stores providers; values are fetched on each injectMembers call, so injecting the same
   * instance twice fetches twice.
   */
  public ReturnBoxesPresenter_MembersInjector(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2,
      Provider<PrileRiaRepo> prileRiaRepoProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<CustomSharedPreferences> prefsProvider2) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.prileRiaReleaseProvider2 = prileRiaReleaseProvider2;
    this.prileRiaRepoProvider = prileRiaRepoProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.prefsProvider2 = prefsProvider2;
  }

  /**
   * Static wiring entry that returns the injector typed as the Dagger interface.
   */
  public static MembersInjector<ReturnBoxesPresenter> create(
      Provider<ITokenRelease> tokenServiceProvider, Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2,
      Provider<PrileRiaRepo> prileRiaRepoProvider, Provider<StateConnection> stateConnectionProvider,
      Provider<CustomSharedPreferences> prefsProvider2) {
    return new ReturnBoxesPresenter_MembersInjector(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, prileRiaReleaseProvider2, prileRiaRepoProvider, stateConnectionProvider, prefsProvider2);
  }

  @Override
  public void injectMembers(ReturnBoxesPresenter instance) {
    // Runs the same sequence as ReturnBoxesPresenter_Factory.get, base class first.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    injectPrileRiaRelease(instance, prileRiaReleaseProvider2.get());
    injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
    injectStateConnection(instance, stateConnectionProvider.get());
    injectPrefs(instance, prefsProvider2.get());
  }

  /**
   * Writes the field directly, which needs the field to be non-private and this class to share its
   * package.
   */
  public static void injectPrileRiaRelease(ReturnBoxesPresenter instance,
      IPrileRiaRelease prileRiaRelease) {
    instance.prileRiaRelease = prileRiaRelease;
  }

  public static void injectPrileRiaRepo(ReturnBoxesPresenter instance,
      PrileRiaRepo prileRiaRepo) {
    instance.prileRiaRepo = prileRiaRepo;
  }

  public static void injectStateConnection(ReturnBoxesPresenter instance,
      StateConnection stateConnection) {
    instance.stateConnection = stateConnection;
  }

  /**
   * Sets ReturnBoxesPresenter.prefs, not the base class's prefs, which injectMembers fills
   * separately.
   */
  public static void injectPrefs(ReturnBoxesPresenter instance, CustomSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
