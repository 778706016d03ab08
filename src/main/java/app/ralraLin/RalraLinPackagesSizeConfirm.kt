/*
 * Route confirming package sizes for a point, with an optional package count.
 */
package app.ralraLin

data class RalraLinPackagesSizeConfirm(
    val shipmentId: String,
    val pointId: String,
    val countOfPackages: Int? = null,
) : RalraLinNavRoutes
