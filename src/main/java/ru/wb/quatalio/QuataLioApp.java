/*
 * Prepares process-wide state in onCreate. It updates the security provider through Google Play
 * services, builds the Dagger component, publishes itself as a static instance, injects its fields
 * and initialises MapKit and Stetho. Other code reaches the component and the application through
 * the static getters, which return null until onCreate has run.
 */
package ru.wb.quatalio;

import android.app.Application;
import android.widget.Toast;

import com.facebook.stetho.Stetho;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.yandex.mapkit.MapKitFactory;

import javax.inject.Inject;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.di.components.DaggerIQuataLioAppComponent;
import ru.wb.quatalio.di.components.IQuataLioAppComponent;
import ru.wb.quatalio.di.modules.QuataLioAppModule;
import ru.wb.quatalio.di.singletons.AuthInterceptor;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;

public class QuataLioApp extends Application {
    /**
     * Filled by appComponent.inject during onCreate, so these instances are created at startup.
     */
    @Inject CustomSharedPreferences prefs;
    @Inject ITokenRelease tokenService;
    @Inject AuthInterceptor authInterceptor;
    @Inject ManagerDatabase managerDatabase;

    private static IQuataLioAppComponent appComponent;
    private static QuataLioApp context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Обновляет security provider через Google Play Services
        try {
            // installIfNeeded blocks until the provider is updated, and it runs before injection
            // creates any of the fields below.
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (GooglePlayServicesRepairableException e) {
            // A repairable failure shows a system notification for the user to act on; startup
            // continues either way.
            GoogleApiAvailability.getInstance()
                    .showErrorNotification(getApplicationContext(), e.getConnectionStatusCode());
        } catch (GooglePlayServicesNotAvailableException e) {
            // QuataLioApp.get() still returns null here because context is assigned only
            // further down, so this Toast receives a null Context.
            Toast.makeText(QuataLioApp.get(), e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
        // The module receives this Application, so provided objects can use it as a Context.
        appComponent = DaggerIQuataLioAppComponent.builder()
                .quataLioAppModule(new QuataLioAppModule(this))
                .build();
        // Must be set before inject(): provided objects may call QuataLioApp.get() while
        // being created.
        context = this;
        appComponent.inject(this);
        // MapKit needs its key before any map is created, so it is set during startup.
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY");
        Stetho.initializeWithDefaults(this);
    }

    /**
     * Null until onCreate reaches the assignment above.
     */
    public static QuataLioApp get() {
        return context;
    }

    public static IQuataLioAppComponent getAppComponent() {
        return appComponent;
    }
}
