package app.unload.qr

import app.checkout.model.DeliveryHeader

// Kind 1 of UnloadingEventCoroutine (the delivery header put into the QR screen's state), moved
// unchanged out of the build: DeliveryHeaderLambda stands in no file of the tree.
class UnloadingEventCoroutine(
    private val kind: Int,
    private val viewModel: ScToScUnloadingQRViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        when (kind) {
            1 -> {
                viewModel.updateState(DeliveryHeaderLambda(input as DeliveryHeader?, null, 0))
            }
        }
    }
}
