/*
 * A Dagger MembersInjector for BasePresenter that assigns its three @Inject fields from providers.
 * It lives in the same package because the fields are package-private. injectMembers asks each
 * provider for a value on every call. The static inject methods let a caller set one field without
 * the others.
 */
package ru.wb.quatalio.Base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class BasePresenter_MembersInjector<View extends IBaseView> implements MembersInjector<BasePresenter<View>> {
    private final Provider<ITokenRelease> tokenServiceProvider;
    private final Provider<CustomSharedPreferences> prefsProvider;
    private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

    public BasePresenter_MembersInjector(Provider<ITokenRelease> tokenServiceProvider, Provider<CustomSharedPreferences> prefsProvider, Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
        super();
        this.tokenServiceProvider = tokenServiceProvider;
        this.prefsProvider = prefsProvider;
        this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    }

    public static <View extends IBaseView> MembersInjector<BasePresenter<View>> create(Provider<ITokenRelease> tokenServiceProvider, Provider<CustomSharedPreferences> prefsProvider, Provider<IPrileRiaRelease> prileRiaReleaseProvider) {
        return new BasePresenter_MembersInjector<>(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider);
    }

    /**
     * Assigns the token service, then the preferences, then the time API. Each comes from a new
     * provider.get() call per injected instance.
     */
    @Override
    public void injectMembers(BasePresenter<View> instance) {
        injectTokenService(instance, tokenServiceProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    }

    /**
     * Writes the field directly. This works only because the field is package-private and the
     * injector is in the same package.
     */
    public static <View extends IBaseView> void injectTokenService(BasePresenter<View> instance, ITokenRelease tokenService) {
        instance.tokenService = tokenService;
    }

    public static <View extends IBaseView> void injectPrefs(BasePresenter<View> instance, CustomSharedPreferences prefs) {
        instance.prefs = prefs;
    }

    public static <View extends IBaseView> void injectPrileRiaRelease(BasePresenter<View> instance, IPrileRiaRelease prileRiaRelease) {
        instance.prileRiaRelease = prileRiaRelease;
    }
}
