package app.ui7

import kotlin.jvm.internal.Ref

/**
 * One class stands in for many small callbacks: kind selects the branch in invoke, and first and
 * second carry that branch's two captured values, whose types each branch casts to. A kind with no
 * matching branch falls through to the last one (that branch waits in ActionTask.2.kt).
 */
class ActionTask(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            6 -> {
                val handler = first as (ui.state.AccessoryItemViewState) -> Unit
                val state = second as ui.state.AccessoryItemViewState
                handler.invoke(state)
                return Unit
            }
            9 -> {
                val handler = first as (app.model3.LegalForm) -> Unit
                val legalForm = second as app.model3.LegalForm
                handler.invoke(legalForm)
                return Unit
            }
            10 -> {
                val handler = first as (Any?) -> Unit
                val vat = second as app.model3.Vat
                handler.invoke(vat.value)
                return Unit
            }
            17 -> {
                val vm = first as app.quatevel.QuateVelViewModel?
                val item = second as app.quatevel.QuateVelViewState
                vm?.sendEvent(app.quatevel.OpenCamera(-1, item.requestId))
                return Unit
            }
            18 -> {
                val handler = first as (String, Boolean) -> Unit
                val text = second as String
                // This drops the last character, and an empty string stays empty.
                handler.invoke(text.substring(0, maxOf(0, text.length - 1)), false)
                return Unit
            }
            24 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                return Unit
            }
            // kinds 0-5, 7, 8, 11-16, 19-23, 25-28 and the last branch wait in ActionTask.2.kt
            else -> throw IllegalStateException("ActionTask kind $kind is not in the build")
        }
    }
}
