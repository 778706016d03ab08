/*
 * Forwards three suspending calls to the owner's account and payment repositories.
 */
package app.feed

class PrileRiaLoadCoroutine(private val owner: PaymentWithdrawViewModel) {
    suspend fun loadAccountStatus() = owner.accountRepository.getBalance()

    suspend fun fetchBalance() = owner.paymentRepository.getFuelCards()

    suspend fun sendRequest() = owner.paymentRepository.retryRequest()
}
