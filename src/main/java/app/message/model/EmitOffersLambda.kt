/*
 * Emits a list of offers into the use case's shared state flow.
 */
package app.message.model

private class EmitOffersLambda(private val sink: MessageUseCase) {
    suspend operator fun invoke(offers: List<Any>) {
        sink.state.emit(offers)
    }
}
