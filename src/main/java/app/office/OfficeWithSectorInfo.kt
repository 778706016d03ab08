/*
 * Groups a sector with its offices and boxes plus a scanned flag; withScanned returns a copy
 * changing only that flag.
 */
package app.office

data class OfficeWithSectorInfo(
    val sector: Long,
    val offices: List<Office>,
    val isScanned: Boolean,
    val boxes: List<Box>
) {
    fun withScanned(scanned: Boolean): OfficeWithSectorInfo {
         return OfficeWithSectorInfo(
             sector = this.sector,
             offices = this.offices,
             isScanned = scanned,
             boxes = this.boxes
         )
    }
}
