/*
 * Dagger Factory that builds a ReturnBoxesPresenter and fills its injected fields. get creates the
 * instance through newInstance, then runs the base class's injectors before the subclass's own,
 * taking one value from each of seven providers per call. create is the static entry that wires
 * the providers in constructor order.
 */
package ru.wb.quatalio.returnBoxes.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.StateConnection;

public final class ReturnBoxesPresenter_Factory implements Factory<ReturnBoxesPresenter> {
  /**
   * Base-class providers come first (token service, prefs, prileRiaRelease), then the subclass's;
   * prefsProvider and prefsProvider2 feed two different prefs fields.
   */
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  /**
   * A second provider for the same type, because the subclass declares its own prileRiaRelease
   * field apart from the base one.
   */
  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider2;

  private final Provider<PrileRiaRepo> prileRiaRepoProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  private final Provider<CustomSharedPreferences> prefsProvider2;

  /**
   * Stores the providers only; none is queried until get runs.
   */
  public ReturnBoxesPresenter_Factory(Provider<ITokenRelease> tokenServiceProvider,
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

  @Override
  public ReturnBoxesPresenter get() {
    // Built without arguments, so nothing in it is usable until the injections below have run.
    ReturnBoxesPresenter instance = newInstance();
    // Base members go in first, then the subclass's fields; each provider's get is called once
    // here, so whether two presenters share a dependency depends on the provider.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    // These static methods of ReturnBoxesPresenter_MembersInjector assign the subclass's
    // package-visible fields directly.
    ReturnBoxesPresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider2.get());
    ReturnBoxesPresenter_MembersInjector.injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
    ReturnBoxesPresenter_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    ReturnBoxesPresenter_MembersInjector.injectPrefs(instance, prefsProvider2.get());
    return instance;
  }

  /**
   * Argument order must match the constructor; swapping the two IPrileRiaRelease or the two prefs
   * providers still compiles, since their types are equal.
   */
  public static ReturnBoxesPresenter_Factory create(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider2,
      Provider<PrileRiaRepo> prileRiaRepoProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<CustomSharedPreferences> prefsProvider2) {
    return new ReturnBoxesPresenter_Factory(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, prileRiaReleaseProvider2, prileRiaRepoProvider, stateConnectionProvider, prefsProvider2);
  }

  /**
   * Returns a bare presenter with every injected field still null; get is the path that also
   * injects.
   */
  public static ReturnBoxesPresenter newInstance() {
    return new ReturnBoxesPresenter();
  }
}
