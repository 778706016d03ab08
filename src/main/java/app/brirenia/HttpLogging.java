/*
 * Defines the shared ktor client logging plugin and a suspend helper that logs an outgoing body
 * while it is read. The plugin's config comes from NetworkClientFactory.INSTANCE, and its body is
 * RequestPipelineBlock kind 3, which attaches the request and response hooks.
 */
package app.brirenia;

import java.nio.charset.Charset;
import java.util.List;

import kotlin.Unit;
import app.context.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import io.ktor.client.plugins.logging.Logger;
import io.ktor.client.plugins.logging.LoggingConfig;
import app.net.body.ResponseReader;
import io.ktor.http.content.OutgoingContent;
import io.ktor.http.ContentTypesKt;
import io.ktor.http.ContentType;
import io.ktor.client.plugins.api.ClientPlugin;
import kotlin.text.Charsets;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import app.workers.SuspendTaskLambda;
import io.ktor.utils.io.ByteChannel;

public abstract class HttpLogging {

    public static final ClientPlugin<LoggingConfig> logger = CreatePluginUtilsKt.createClientPlugin("WBLogging", (Function0) NetworkClientFactory.INSTANCE, new RequestPipelineBlock(3));

    public static final Object dumpBody(Logger log, OutgoingContent response, StringBuilder sb, List maskedFields, List unmaskedFields, Continuation logHook) {
        ContentType headers = response.getContentType();
        Charset charset;
        // The charset comes from the content type when it names one; with no content type or no
        // charset, UTF-8 is used.
        if (headers == null || (charset = ContentTypesKt.charset(headers)) == null) {
            charset = Charsets.UTF_8;
        }
        ByteChannel byteChannel = new ByteChannel(false);
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        // The handler ignores every exception, so a failure in the logging task stays inside that
        // task and does not reach the caller.
        CoroutineExceptionHandler exceptionHandler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, th) -> Unit.INSTANCE);
        dispatchers.getClass();
        CoroutineContext scopeOf = dispatchers.plus(exceptionHandler);
        SuspendTaskLambda task = new SuspendTaskLambda(byteChannel, charset, maskedFields, unmaskedFields, sb, log, null, 10);
        // The task runs in GlobalScope on the Default dispatcher, alongside the body read below,
        // and the two share byteChannel.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, scopeOf, null, task, 2);
        // The result of readBody, which may be the coroutine suspension marker, is returned
        // unchanged through the caller's continuation.
        return ResponseReader.readBody(response, byteChannel, logHook);
    }
}
