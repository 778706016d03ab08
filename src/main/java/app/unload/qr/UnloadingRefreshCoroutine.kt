/*
 * Supplier object whose kind picks the loader call: kind 0 runs collectAll, and any other kind
 * runs execute, returning its result.
 */
package app.unload.qr

class UnloadingRefreshCoroutine(
    private val kind: Int,
    private val viewModel: ScToScUnloadingQRViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> viewModel.loader.collectAll()
            else -> viewModel.loader.execute()
        }
    }
}
