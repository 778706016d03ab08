/*
 * Acts both as a ktor Logger and as a client hook, with the constructor int choosing the role. The
 * logging plugin's config sets a kind 2 instance as its Logger, and the plugin body registers
 * DEFAULT and VERBOSE as hooks. install then puts the given handler on the send pipeline at its
 * Monitoring phase for DEFAULT, or on the receive pipeline at its State phase for VERBOSE.
 */
package app.brirenia;

import io.ktor.client.HttpClient;
import kotlin.jvm.functions.Function3;
import io.ktor.client.plugins.api.ClientHook;
import io.ktor.client.request.HttpSendPipeline;
import io.ktor.client.statement.HttpReceivePipeline;
import io.ktor.client.plugins.logging.Logger;
import app.logging.Log2;
import app.net.core.ModifierNode;
import text.ServiceLocator;

public final class LogSink implements ClientHook, Logger {

    public static final LogSink DEFAULT = new LogSink(0);
    public static final LogSink VERBOSE = new LogSink(1);

    public final int $r8$classId;

    public LogSink(int i) {
        this.$r8$classId = i;
    }

    @Override
    public void log(String str) {
        String concat;
        // Every kind saves the message through Log2.saveLog. Any Throwable it raises is caught and
        // its message printed to standard output, so a failed save does not break the HTTP call.
        int classId = this.$r8$classId;
        str.getClass();
        switch (classId) {
            case 2:
                try {
                    Log2.saveLog(str);
                } catch (Throwable th) {
                    concat = ServiceLocator.concat("Verbose log exception: ", th.getMessage());
                    System.out.println((Object) concat);
                }
                return;
            default:
                try {
                    Log2.saveLog(str);
                } catch (Throwable th2) {
                    concat = ServiceLocator.concat("Verbose log exception: ", th2.getMessage());
                    System.out.println((Object) concat);
                }
                return;
        }
    }

    @Override
    public void install(HttpClient httpClient, Object suspendLambda) {
        switch (this.$r8$classId) {
            case 0:
                Function3 function3 = (Function3) suspendLambda;
                httpClient.getClass();
                // Monitoring comes before the Engine phase, so the handler sees each request just
                // before it is sent.
                httpClient.getSendPipeline().intercept(HttpSendPipeline.Phases.getMonitoring(), new ModifierNode(function3, null, 8));
                return;
            default:
                Function3 function32 = (Function3) suspendLambda;
                httpClient.getClass();
                httpClient.getReceivePipeline().intercept(HttpReceivePipeline.Phases.getState(), new ModifierNode(function32, null, 9));
                return;
        }
    }
}
