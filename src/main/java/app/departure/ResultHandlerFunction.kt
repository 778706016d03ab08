/*
 * Handles several three-argument calls on a bound receiver, with kind choosing which one runs.
 * Kinds 0, 1 and 4 wrap a task load or a task-type fetch into a request and hand it, together with
 * the continuation from p3, to `is`.e0_2.L. Kinds 2 and 3 pass the receiver's b handler, a value
 * and a context to ns.b_2.a. Any other kind builds a shadow from the view's density and font scale
 * and passes it with the view to v4.d0_2.a.a.
 */
package app.departure

import android.content.res.Resources
import android.view.View
import app.headers.HeadersRepository
import app.cart.model.TaskType
import app.model.Country
import app.request2.TaskTypeFetch
import app.taskload.LoadTaskRequest
import app.tasks.TaskRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.l_2

// Several bound function references sharing one class; [kind] selects the body that runs.
class ResultHandlerFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : l_2(arity, flags, owner, boundReceiver, name, signature), (Any?, Any?, Any?) -> Any? {

    /**
     * p1 to p3 mean different things in each kind; a caller that passes the wrong types gets a
     * ClassCastException from the casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        // Stays null unless the last branch runs with a null p1.
        var started: Boolean? = null
        when (kind) {
            0 -> {
                val taskType = p1 as TaskType
                val continuation = p3 as Continuation<Any?>
                val runner = this.receiver as TaskRunner
                return `is`.e0_2.L(ps.e_2.c, LoadTaskRequest(runner, taskType, null), continuation)
            }
            1 -> {
                val taskType = p1 as TaskType
                val country = p2 as Country
                val continuation = p3 as Continuation<Any?>
                val repository = this.receiver as HeadersRepository
                return `is`.e0_2.L(ps.e_2.c, TaskTypeFetch(repository, taskType, country, null, 4), continuation)
            }
            2 -> {
                val context = p3 as CoroutineContext
                // The receiver's b is required here; !! throws if it is null.
                val onUndelivered = (this.receiver as ks.g_2).b!!
                ns.b_2.a(onUndelivered, p2, context)
                return unit
            }
            3 -> {
                val element = (p2 as ks.n_2).a
                val context = p3 as CoroutineContext
                val onUndelivered = (this.receiver as ks.g_2).b!!
                // ks.n_2.a(element) must return non-null, or !! throws.
                val value = ks.n_2.a(element)!!
                ns.b_2.a(onUndelivered, value, context)
                return unit
            }
            // Kind 4 runs the same fetch, with the same arguments, as kind 1.
            4 -> {
                val taskType = p1 as TaskType
                val country = p2 as Country
                val continuation = p3 as Continuation<Any?>
                val repository = this.receiver as HeadersRepository
                return `is`.e0_2.L(ps.e_2.c, TaskTypeFetch(repository, taskType, country, null, 4), continuation)
            }
            else -> {
                // A non-null p1 skips the shadow work, calls ch.c_2.k and returns null.
                if (p1 == null) {
                    val size = (p2 as a4.f_2).a
                    val onDraw = p3 as (Any?) -> Any?
                    val view: View = this.receiver as v4.u_2
                    val resources: Resources = view.context.resources
                    // Density and font scale are both combined by s5.d_2 before the shadow is
                    // built.
                    val density = resources.displayMetrics.density
                    val fontScale = resources.configuration.fontScale
                    val viewDensity = s5.d_2(density, fontScale)
                    val shadowBuilder = x3.c_2(viewDensity, size, onDraw)
                    started = v4.d0_2.a.a(view, null, shadowBuilder)
                } else {
                    ch.c_2.k()
                }
                return started
            }
        }
    }
}
