package app.brirenia;

import java.nio.charset.Charset;
import java.util.List;

import app.cache.CachedVectorC;
import app.context.CoroutineLauncher;
import app.context.CoroutineStartMode;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import app.coroutine.handler.ExceptionHandler;
import io.ktor.client.plugins.logging.Logger;
import app.net.body.ResponseReader;
import app.net.response.ResponseContext;
import app.network.http.ContentCharsets;
import app.network.http.RequestHeaders;
import app.plugin.Plugin;
import app.route.ui.CharsetDefaults;
import app.ui.common2.UiHelper;
import app.workers.SuspendTaskLambda;
import io.ktor.utils.io.ByteChannel;

public abstract class HttpLogging {

    public static final Plugin logger = UiHelper.createHolder(CommentViewModel.INSTANCE, new RequestPipelineBlock(3), "WBLogging");

    public static final Object dumpBody(Logger log, ResponseContext response, StringBuilder sb, List list, List list2, RequestLoggingLambda logHook) {
        RequestHeaders headers = response.headers();
        Charset charset;
        if (headers == null || (charset = ContentCharsets.charsetOf(headers)) == null) {
            charset = CharsetDefaults.UTF_8;
        }
        ByteChannel byteChannel = new ByteChannel(false);
        Dispatchers dispatchers = Dispatchers.DEFAULT;
        ExceptionHandler exceptionHandler = new ExceptionHandler();
        dispatchers.getClass();
        CoroutineContext scopeOf = CachedVectorC.scopeOf(dispatchers, exceptionHandler);
        SuspendTaskLambda task = new SuspendTaskLambda(byteChannel, charset, list, list2, sb, log, null, 10);
        CoroutineLauncher.launch(CoroutineStartMode.DEFAULT, scopeOf, null, task, 2);
        return ResponseReader.readBody(response, byteChannel, logHook);
    }
}
