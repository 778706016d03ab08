/*
 * A Kotlin one-argument callback whose behaviour is picked by the mode fixed at construction. Mode
 * 0 configures logging on an EngineRegistry from the client's ApiConfig preferences. Any other
 * mode writes the standard request headers into a PainterSupport builder. Header values come from
 * the UserManagementClient's DeviceInfo and SettingsStore and are read afresh on every call, so
 * tokens stored after construction are picked up.
 */
package app.account;

import app.config3.EngineRegistry;
import app.connectivity.DeviceInfo;
import app.brirenia.HttpLogging;
import app.brirenia.LogSanitizer;
import app.dispatch9.DispatchFunction;
import app.net.headers.DataHolder;
import app.settings.ConfigKey;
import http.PainterSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import settings.SettingsStore;

public final class HeaderConfigurer implements Function1 {
    /**
     * Only 0 is special; 1 and every other value take the header path, and case 1 and the default
     * add the same headers in the same order.
     */
    public final int mode;
    public final UserManagementClient _client;

    public HeaderConfigurer(UserManagementClient userManagementClient, int i) {
        this.mode = i;
        this._client = userManagementClient;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                EngineRegistry directApi = (EngineRegistry) obj;
                // Reading getClient() forces the client's lazy ApiConfig to be created if this is
                // the first access.
                LogSanitizer.configureLogging(directApi, _client.getClient().preferences);
                directApi.register(HttpLogging.logger, new DispatchFunction(25));
                // Function1 must return an object, so each branch returns Unit.INSTANCE.
                return Unit.INSTANCE;
            case 1:
                DataHolder builder = (PainterSupport) obj;
                UserManagementClient userClient = _client;
                DeviceInfo appInfo = userClient.appInfo;
                builder.addValue("X-Client-Version", "6.1.3");
                builder.addValue("User-Agent", appInfo.osVersion);
                SettingsStore settings = userClient.session;
                builder.addValue("X-Device-ID", settings.getDeviceId());
                // The session header is filled with the device id too, so both headers carry the
                // same value.
                builder.addValue("X-Session-ID", settings.getDeviceId());

                // Authorization is added only when a legacy token is stored; a null lookup skips
                // the header, which also keeps String.concat from being handed null and throwing.
                String legacyAccessToken = settings.getString(ConfigKey.LEGACY_ACCESS_TOKEN);
                if (legacyAccessToken != null)
                    builder.addValue("Authorization", "Bearer ".concat(legacyAccessToken));

                // The current token goes into its own X-Box-Authorization header, independent of
                // the legacy one, so a request can carry both, either one, or neither.
                String accessToken = settings.getString(ConfigKey.ACCESS_TOKEN);
                if (accessToken != null)
                    builder.addValue("X-Box-Authorization", "Bearer ".concat(accessToken));
                return Unit.INSTANCE;
            default:
                DataHolder builder2 = (PainterSupport) obj;
                builder2.addValue("X-Client-Version", "6.1.3");

                DeviceInfo appInfo2 = _client.appInfo;
                builder2.addValue("User-Agent", appInfo2.osVersion);

                SettingsStore settings2 = _client.session;
                builder2.addValue("X-Device-ID", settings2.getDeviceId());
                builder2.addValue("X-Session-ID", settings2.getDeviceId());

                String legacyAccessToken2 = settings2.getString(ConfigKey.LEGACY_ACCESS_TOKEN);
                if (legacyAccessToken2 != null)
                    builder2.addValue("Authorization", "Bearer ".concat(legacyAccessToken2));

                String accessToken2 = settings2.getString(ConfigKey.ACCESS_TOKEN);
                if (accessToken2 != null)
                    builder2.addValue("X-Box-Authorization", "Bearer ".concat(accessToken2));
                return Unit.INSTANCE;
        }
    }
}
