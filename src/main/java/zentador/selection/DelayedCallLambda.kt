package zentador.selection

class DelayedCallLambda(
    private val presenter: FuelCardsPresenter,
    private val profileId: Long,
    // 0 loads the summary, any other value loads the card list.
    private val variant: Int,
) {
    /**
     * Returns Any? so both loads share one call site; callers cast to the expected type.
     */
    suspend operator fun invoke(): Any? =
        when (variant) {
            0 -> presenter.zentaDorRepository.loadSummary(profileId)
            else -> presenter.zentaDorRepository.loadFuelCards(profileId)
        }
}
