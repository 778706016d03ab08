/*
 * Function1 that configures a client registry for a given ConfigHolder, with the constructor int
 * choosing what it sets up; it always returns Unit.
 */
package app.brirenia;

import app.config.ConfigHolder;
import app.config3.EngineRegistry;
import kotlin.jvm.functions.Function1;
import app.http2.HttpSettings;
import app.http2.Registry;
import kotlin.Unit;
import app.mapping3.CaseMapper;
import app.net.core.SyncController;
import app.network.http.BodyFactory;
import app.network.http.RequestHeaders;
import stream.PluginInstaller;

public final class PluginConfigurator implements Function1 {
    public final int $r8$classId;
    public final ConfigHolder f$0;

    public PluginConfigurator(ConfigHolder configHolder, int i) {
        this.$r8$classId = i;
        this.f$0 = configHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            // Kind 0 sets up a whole engine registry and nests a kind 2 instance, sharing the same
            // ConfigHolder, for the default settings.
            case 0:
                EngineRegistry engineRegistry = (EngineRegistry) obj;
                engineRegistry.getClass();
                engineRegistry.register(SyncController.KEY, new CaseMapper(29));
                engineRegistry.register(HttpSettings.DEFAULT, new PluginConfigurator(this.f$0, 2));
                engineRegistry.register(HttpLogging.logger, new RequestPipelineBlock(0));
                break;
            // Kinds 1 and 2 behave the same way, installing the default plugins from the config.
            case 1:
                Registry registry = (Registry) obj;
                registry.getClass();
                PluginInstaller.installDefault(registry, this.f$0);
                break;
            case 2:
                Registry registry2 = (Registry) obj;
                registry2.getClass();
                PluginInstaller.installDefault(registry2, this.f$0);
                break;
            // Every other kind installs from the config together with the headers in
            // BodyFactory.appJson.
            default:
                Registry registry3 = (Registry) obj;
                registry3.getClass();
                RequestHeaders appJson = BodyFactory.appJson;
                PluginInstaller.install(registry3, this.f$0, appJson);
                break;
        }
        return Unit.INSTANCE;
    }
}
