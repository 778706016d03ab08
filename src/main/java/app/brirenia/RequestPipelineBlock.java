/*
 * Function1 holding several small lambdas, with the constructor int choosing which one runs. Its
 * kinds configure the logging plugin, decide which headers to mask, attach the logging hooks, map
 * a LoadState to a fixed state, and return a route leg's steps as a list.
 */
package app.brirenia;

import app.common.state.DefaultSetting;
import app.common.state.IdleState;
import app.common.state.LoadState;
import kotlin.jvm.functions.Function1;
import io.ktor.client.plugins.logging.Logger;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.client.plugins.logging.LoggingConfig;
import kotlin.Unit;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import app.routing.dto.RouteLegDto;
import kotlin.collections.CollectionsKt;

public final class RequestPipelineBlock implements Function1 {
    public final int $r8$classId;

    public RequestPipelineBlock(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        DefaultSetting defaultSetting = DefaultSetting.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // Kind 0 configures logging: messages go to LogSink kind 2, and any header for
                // which kind 1 returns true is shown as "***".
                LoggingConfig requestBuilder = (LoggingConfig) obj;
                requestBuilder.getClass();
                requestBuilder.setLogger(new LogSink(2));
                requestBuilder.sanitizeHeader("***", new RequestPipelineBlock(1));
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                str.getClass();
                // The match is exact and case-sensitive, so a header name spelled in another case
                // is not masked here.
                return Boolean.valueOf(str.equals("Authorization"));
            case 3:
                ClientPluginBuilder hookRegistry = (ClientPluginBuilder) obj;
                hookRegistry.getClass();
                // Falls back to ktor's JVM default Logger when the plugin config has none, so both
                // hooks always get a logger.
                Logger logger = ((LoggingConfig) hookRegistry.getPluginConfig()).getLogger();
                if (logger == null) {
                    Logger.Companion companion = Logger.Companion;
                    logger = LoggerJvmKt.getDEFAULT(companion);
                }
                hookRegistry.on(LogSink.DEFAULT, new RequestLoggingLambda(logger));
                hookRegistry.on(LogSink.VERBOSE, new RequestLogger(logger));
                return Unit.INSTANCE;
            // Kinds 4 to 6 only null-check the LoadState and return a fixed object: DefaultSetting
            // for 4 and 6, IdleState for 5.
            case 4:
                ((LoadState) obj).getClass();
                return defaultSetting;
            case 5:
                ((LoadState) obj).getClass();
                return IdleState.INSTANCE;
            case 6:
                ((LoadState) obj).getClass();
                return defaultSetting;
            // Kinds 7 and 8 both return the leg's steps as a List through toList.
            case 7:
                RouteLegDto routeLegDto = (RouteLegDto) obj;
                routeLegDto.getClass();
                return CollectionsKt.toList((Iterable) routeLegDto.getSteps());
            case 8:
                RouteLegDto routeLegDto2 = (RouteLegDto) obj;
                routeLegDto2.getClass();
                return CollectionsKt.toList((Iterable) routeLegDto2.getSteps());
            default:
                // kinds 2 and 9-29 wait in RequestPipelineBlock.2.java
                throw new IllegalStateException("RequestPipelineBlock kind " + this.$r8$classId + " is not in the build");
        }
    }
}
