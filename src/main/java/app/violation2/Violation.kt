/*
 * Data record for one violation, with every property nullable: times, location, status, driver
 * explanations, optional detail blocks, comment, file list and type. Data-class equality compares
 * all of them.
 */
package app.violation2

import app.pelrarel.response.DetailsFuelDrain
import app.violation.ViolationType
import ui.window.DetailsGibdd

data class Violation (
    val id: Int?,
    val dt: String?,
    val location: Location2?,
    val status: CommentStatus?,
    val dtCreated: String?,
    val filesExists: Boolean?,
    val driverExplanations: List<DriverExplanation>?,
    val detailsExcessSpeed: DetailsExcessSpeed?,
    val detailsFuelDrain: DetailsFuelDrain?,
    val detailsGibdd: DetailsGibdd?,
    val comment: String?,
    val files: List<FileAttachment>?,
    val violationsTypes: ViolationType?
)
