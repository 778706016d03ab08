/*
 * Value pairing place points and available addresses with a nullable backend source.
 */
package places

internal data class Snapshot(
    val points: List<PlacePoint>,
    val addresses: List<AddressAvailable>,
    val backendSource: String?
)
