package app.coroutines

import app.ui.storefile.StoreFileScreenKey
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend bodies of the scope chosen by [kind]; [owner] is what they close over. Kind 23 is the
 * store file screen's load (StoreFileScreenKey starts it): the text of the file the route names,
 * in the stores' folder `store` under the cache directory (DeviceInfo.cacheDirPath, the folder
 * the file stores keep their JSON in), into the screen's state; a missing file leaves the text
 * null (guess: no file shows the body). The other kinds (ActionLambda3's kind 14, with four
 * arguments) are not in the build.
 */
class SuspendLambdaDispatcher(val owner: Any?, val continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            23 -> {
                val viewModel = owner as StoreFileScreenKey
                val file = File(File(viewModel.callback.cacheDirPath(), "store"), viewModel.storeFileRef.fileName)
                val text = withContext(Dispatchers.IO) { if (file.isFile) file.readText() else null }
                viewModel.updateState { copy(text = text) }
            }
            else -> throw IllegalStateException("SuspendLambdaDispatcher kind $kind is not in the build")
        }
    }
}
