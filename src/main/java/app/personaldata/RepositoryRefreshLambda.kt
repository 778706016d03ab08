/*
 * Runs one account repository request on the IO dispatcher and returns its result, choosing the
 * request by flag. Flag 0 loads account data, flag 1 sends the current nickname, and all other
 * flags load account status with differing arguments.
 */
package app.personaldata

import app.account.AccountDataLoader
import app.account.AccountStatusLoader
import app.nickname.NicknameRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepositoryRefreshLambda(
    private val viewModel: PersonalDataViewModel,
    private val flag: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val source = viewModel.accountRepository
        return when (flag) {
            0 -> {
                // The loader is passed as the block of withContext, so it runs on the IO pool
                // while the caller suspends until the result is ready.
                withContext(Dispatchers.IO, AccountDataLoader(source, null, 0))
            }
            1 -> {
                // The nickname is read from the state at call time, not when this object is
                // created.
                val nickname = viewModel.state.value.nickname
                withContext(Dispatchers.IO, NicknameRequest(source, nickname, null, 16))
            }
            2 -> {
                withContext(Dispatchers.IO, AccountStatusLoader(source, null, 1))
            }
            else -> {
                withContext(Dispatchers.IO, AccountStatusLoader(source, null, 2))
            }
        }
    }
}
