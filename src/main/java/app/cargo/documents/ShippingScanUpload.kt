package app.cargo.documents

import app.brirenia.ApiConfig
import app.device.StateManager

// Resolves the uploader's injected dependencies from the root Koin scope.
class ApiClientFactory(
    private val owner: ScanUploader,
    private val index: Int,
) : () -> Any {
    /**
     * Index 0 yields ApiConfig; every other index, negatives included, yields StateManager.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> owner.getKoin().get<ApiConfig>()
            else -> owner.getKoin().get<StateManager>()
        }
    }
}
