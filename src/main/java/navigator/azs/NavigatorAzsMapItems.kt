/*
 * Map content split into single stations and grouped clusters.
 */
package navigator.azs

data class NavigatorAzsMapItems(
    val singles: List<NavigatorAzsStationUi>,
    val clusters: List<NavigatorAzsMapClusterUi>,
)
