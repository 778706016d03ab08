/*
 * Feeds nine loading inputs into the loading screen's state. invoke receives a task, its items,
 * six load states, a dynamic QR model and the continuation. It stores them in the fields of a
 * fresh instance and starts that instance. The first run builds QR text when the model is enabled
 * and derives a flag from three of the load states. When a task is present, it wraps everything in
 * a kind 0 LoadStepContinuation reducer and passes it to owner.updateState. state tracks progress
 * so that a later resumption only finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow5

import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.core.util.Logger2
import app.courier.model.CurrentTask
import app.courier.model.DynamicQrModel
import app.support.AppUtils
import app.ui.util.AppHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function10

class PageLoadContinuation(
    val owner: ScToScLoadingViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(10, completion), Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * 0 means the instance has not run yet, and 1 means updateState has been called. Any other
     * value is treated as an invalid resume.
     */
    var state = 0
    var group: CurrentTask? = null
    var list: List<*>? = null
    var firstSource: LoadState? = null
    var secondSource: LoadState? = null
    var thirdSource: LoadState? = null
    var fourthSource: LoadState? = null
    var fifthSource: LoadState? = null
    var info: DynamicQrModel? = null
    var sixthSource: LoadState? = null

    override fun invokeSuspend(o1: Result<Any?>): Any? {
        // The inputs are copied to locals before the fields are cleared below.
        val task = group
        val items = list
        val second = secondSource
        val fifth = fifthSource
        val qrInfo = info
        val sixth = sixthSource

        if (state != 0) {
            if (state != 1) {
                // A state other than 0 or 1 logs a message and returns null instead of a result.
                Logger2.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // This is a resumption after updateState suspended, so the only work left is to finish
            // with Unit.
            AppUtils.throwIfFailed(o1)
        } else {
            AppUtils.throwIfFailed(o1)
            val qrText = if (qrInfo != null && qrInfo.enabled) {
                val seedText = qrInfo.seed.toString()
                val timestamp = qrInfo.timestamp
                val payload = qrInfo.payload
                AppHelpers.generateDynamicQr(seedText, timestamp, payload)
            } else {
                null
            }
            val sources = listOf(*arrayOf<LoadState?>(firstSource, thirdSource, fourthSource)) as Iterable<*>
            // True when any of the first, third or fourth sources is a DefaultSetting. Null
            // sources do not count.
            val flag = sources.any { it is DefaultSetting }
            // Without a task nothing is updated: the call returns Unit and state stays at 0.
            if (task != null) {
                // The arguments do not follow the field names. fifth becomes the reducer's primary
                // state, sixth its documents state and second its interior state. The QR text
                // fills the parameter named driverName.
                val next = LoadStepContinuation(task, items, fifth, sixth, second, flag, qrText, null)
                // The fields are cleared and state is set to 1 before updateState is called. A
                // suspension therefore keeps no references to the inputs, and the resume takes the
                // state 1 path.
                group = null
                list = null
                firstSource = null
                secondSource = null
                thirdSource = null
                fourthSource = null
                fifthSource = null
                info = null
                sixthSource = null
                state = 1
                // A suspended result is passed up unchanged, so the caller suspends too.
                if (owner.updateState(next, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        p9: Any?,
        p10: Any?,
    ): Any? {
        val task = p1 as CurrentTask?
        val items = p2 as List<*>?
        val first = p3 as LoadState?
        val second = p4 as LoadState?
        val third = p5 as LoadState?
        val fourth = p6 as LoadState?
        val fifth = p7 as LoadState?
        val qrInfo = p8 as DynamicQrModel?
        val sixth = p9 as LoadState?
        @Suppress("UNCHECKED_CAST")
        val completion = p10 as Continuation<Any?>?

        val create = PageLoadContinuation(owner, completion)
        create.group = task
        create.list = items
        create.firstSource = first
        create.secondSource = second
        create.thirdSource = third
        create.fourthSource = fourth
        create.fifthSource = fifth
        create.info = qrInfo
        create.sixthSource = sixth
        return create.invokeSuspend(Result.success(Unit))
    }
}
