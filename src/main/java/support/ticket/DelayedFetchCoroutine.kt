package support.ticket

class DelayedFetchCoroutine(
    private val variant: Int,
    private val owner: SupportScreenViewModel,
) {
    /**
     * Variant 0 fetches the ticket, 1 fetches categories, and any other reads stored categories.
     */
    suspend fun run(): Any? {
        return when (variant) {
            0 -> owner.clientHolder.fetch()
            1 -> owner.notesRepository.fetchCategories()
            else -> owner.notesRepository.readCategories()
        }
    }
}
