/*
 * Fills QuataLioApp's injected fields. It keeps one Provider per field, and injectMembers asks
 * each provider for an instance and writes it straight into the matching package-visible field.
 * The static create factory builds the whole injector, and the per-field static inject methods let
 * a caller set a single field. No null check is made, so a provider that returns null leaves its
 * field null.
 */
package ru.wb.quatalio;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.di.singletons.AuthInterceptor;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;

public final class QuataLioApp_MembersInjector
        implements MembersInjector<QuataLioApp> {
    /**
     * Providers are only stored here; nothing is built until injectMembers calls get().
     */
    private final Provider<CustomSharedPreferences> prefsProvider;

    private final Provider<ITokenRelease> tokenServiceProvider;

    private final Provider<AuthInterceptor> authInterceptorProvider;

    private final Provider<ManagerDatabase> managerDatabaseProvider;

    public QuataLioApp_MembersInjector(
            Provider<CustomSharedPreferences> prefsProvider,
            Provider<ITokenRelease> tokenServiceProvider,
            Provider<AuthInterceptor> authInterceptorProvider,
            Provider<ManagerDatabase> managerDatabaseProvider
    ) {
        this.prefsProvider = prefsProvider;
        this.tokenServiceProvider = tokenServiceProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.managerDatabaseProvider = managerDatabaseProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<QuataLioApp> create(
            Provider<CustomSharedPreferences> prefsProvider,
            Provider<ITokenRelease> tokenServiceProvider,
            Provider<AuthInterceptor> authInterceptorProvider,
            Provider<ManagerDatabase> managerDatabaseProvider
    ) {
        return new QuataLioApp_MembersInjector(prefsProvider, tokenServiceProvider,
                authInterceptorProvider, managerDatabaseProvider
        );
    }

    @Override
    public void injectMembers(QuataLioApp instance) {
        // Fields are filled in declaration order, and each get() happens only now, so scoped
        // singletons are built during QuataLioApp.onCreate.
        injectPrefs(instance, prefsProvider.get());
        // Requesting the token service this late means any dependency it pulls in is created
        // during the application's onCreate.
        injectTokenService(instance, tokenServiceProvider.get());
        injectAuthInterceptor(instance, authInterceptorProvider.get());
        injectManagerDatabase(instance, managerDatabaseProvider.get());
    }

    public static void injectPrefs(QuataLioApp instance, CustomSharedPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectTokenService(QuataLioApp instance, ITokenRelease tokenService) {
        instance.tokenService = tokenService;
    }

    public static void injectAuthInterceptor(
            QuataLioApp instance, AuthInterceptor authInterceptor
    ) {
        instance.authInterceptor = authInterceptor;
    }

    public static void injectManagerDatabase(
            QuataLioApp instance, ManagerDatabase managerDatabase
    ) {
        instance.managerDatabase = managerDatabase;
    }
}
