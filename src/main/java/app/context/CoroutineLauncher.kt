package app.context

import app.cargo2.ResponseParser
import app.request3.RequestType
import app.tasks.TaskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.core.context.GlobalContext

/**
 * The coroutine builders the program calls by this name (kotlinx.coroutines' launch, withContext,
 * delay, CoroutineScope and cancel). A block is a suspend function of the scope: a suspend lambda
 * of Kotlin or a SuspendLambda of the Java code, both Function2(scope, continuation) at run time.
 */
object CoroutineLauncher {

    /**
     * Starts block in scope. Bit 1 of defaults leaves context empty and bit 2 starts the coroutine
     * at once (CoroutineStart.DEFAULT); a null context or start means the same.
     */
    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Any,
        defaults: Int = 0,
    ): Job {
        val coroutineContext = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        val coroutineStart = if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        @Suppress("UNCHECKED_CAST")
        return scope.launch(coroutineContext, coroutineStart, block as suspend CoroutineScope.() -> Unit)
    }

    /** launch with a Kotlin suspend lambda, as in `CoroutineLauncher.launch(scope) { ... }`. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** The same as [launch] under the name Java callers of the default-argument form use. */
    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Any,
        defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ): Job = launch(scope, context, start, block, defaults)

    /** A scope running in context; a context with no Job gets one, as CoroutineScope(context) does. */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** A scope that is already one is used as it is. */
    @JvmStatic
    fun scopeOf(scope: CoroutineScope): CoroutineScope = scope

    @JvmStatic
    fun scope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scope(scope: CoroutineScope): CoroutineScope = scope

    @JvmStatic
    fun createCoroutineScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Runs block in context and returns its result, suspending the caller until it ends. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
    }

    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** Cancels scope and every coroutine in it, with cause as the reason when given. */
    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    /** Cancels the Job of context, and so every coroutine running in it. */
    @JvmStatic
    fun cancelScope(context: CoroutineContext, cause: java.util.concurrent.CancellationException?) = context.cancel(cause)

    /**
     * Gives the driver's current task up on the server (TaskRunner.rejectTask, DELETE
     * tender/v1/task/reject), tracked in StateCache under [request]: [onSuccess] once the task is
     * given up, [onError] with the error otherwise. [onDeliveryInfoReturned] is for an answer that
     * returns the task's delivery info instead; the reject call answers none, so it is not called.
     */
    suspend fun request(
        request: RequestType,
        onSuccess: suspend () -> Unit,
        onError: suspend (Any?) -> Unit,
        @Suppress("UNUSED_PARAMETER") onDeliveryInfoReturned: suspend (Any?, Any?) -> Unit,
    ) {
        val taskRunner = GlobalContext.get().get<TaskRunner>(TaskRunner::class, null, null)
        ResponseParser.execute(request, { taskRunner.rejectTask() }, { onError(it) }, { onSuccess() })
    }
}
