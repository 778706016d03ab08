package app.coroutines3

import transfers.TransferEntry

// variant 0 keeps the list as it is, any other variant keeps the transfers of its entries
internal class ListMappingLambda(
    private val variant: Int,
) {
    var result: List<Any?>? = null

    suspend fun run(list: List<Any?>) {
        if (variant == 0) {
            result = list
        } else {
            // Every entry must be a TransferEntry, or the cast throws.
            result = list.map { (it as TransferEntry).transfer }
        }
    }
}
