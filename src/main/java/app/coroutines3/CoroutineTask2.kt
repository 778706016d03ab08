package app.coroutines3

import app.carnumber.InputCarNumberViewModel
import app.delivery.model.PersonalInfoStore
import app.delivery.model.withRegistrationData
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a screen model starts on itself ([owner]), picked by [kind]. Kind 22: the car
 * number screen starts with the plate of the current task's vehicle typed in, as the older car
 * number screen did. Kind 27: the personal data screen's state follows the stored registration data.
 */
class CoroutineTask2(
    private val owner: Any?,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            22 -> {
                val viewModel = owner as InputCarNumberViewModel
                val plate = viewModel.remoteDataSource.fetchItem()?.plateNumber
                if (!plate.isNullOrEmpty()) {
                    viewModel.updateState { copy(number = plate) }
                }
            }
            27 -> {
                val store = owner as PersonalInfoStore
                store.dispatcher.getSettings().collect { data -> store.updateState { withRegistrationData(data) } }
            }
            else -> throw IllegalStateException("CoroutineTask2 kind $kind is not written")
        }
    }
}
