package app.map4

import app.common.logistics.domain.model.AppStoreStateHolder
import kotlinx.coroutines.Deferred
import ru.wb.quatalio.MainActivity

// Suspend bodies of several call sites; lambdaId selects which one runs on the captured object.
class CoroutineBody(val captured: Any, val lambdaId: Int) : suspend (Any?) -> Any? {

    /**
     * The result is Unit for every branch except 1, 8 and 13, which return what their call yields.
     * Each branch casts captured to the type it needs, so a lambdaId paired with the wrong object
     * throws ClassCastException.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (lambdaId) {
            // The awaited value becomes this invoke's result, and a failure of the Deferred is
            // rethrown here.
            1 -> {
                (captured as Deferred<*>).await()
            }
            9 -> {
                val keyBuffer = (captured as MainActivity).keyBuffer
                // toString copies the buffer before the emit suspends, so what is emitted is what
                // the buffer held at that moment.
                AppStoreStateHolder.keyInput.emit(keyBuffer.toString())
                // The buffer is cleared only after emit returns, so each batch of keys is emitted
                // once.
                keyBuffer.setLength(0)
                Unit
            }
            // The other ids wait in CoroutineBody.2.kt for the classes they name.
            else -> error("CoroutineBody lambda $lambdaId is not built yet")
        }
    }
}
