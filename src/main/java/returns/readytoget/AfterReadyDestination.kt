package returns.readytoget

import kotlinx.serialization.Serializable

/**
 * Where the ready-to-get returns screen leads once the returns are handed over.
 */
@Serializable
enum class AfterReadyDestination {
    PACKAGES_RETURN,
}
