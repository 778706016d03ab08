package app.ui7

import navigator.azs.NavigatorAzsMapClusterUi
import navigator.azs.NavigatorAzsStationUi

/**
 * What the fuel station layer draws next: the single stations, the clusters, the distance labels
 * keyed by station id, and the selected station's id. [AzsLayer.update] keeps it and refresh draws it.
 */
data class PendingPayload(
    val singles: List<NavigatorAzsStationUi>,
    val clusters: List<NavigatorAzsMapClusterUi>,
    val labels: Map<String, AzsLabel>,
    val selectedId: String?,
)
