/*
 * Describes one office on a shipment's route problem, with its coordinates and schedule, and
 * compares by value. equals and hashCode cover the same eight fields, and the two coordinates are
 * handled so that the two methods agree even for unusual Double values.
 */
package api.helpdesk.serializers

class Attributes2(
    val routePointProblemId: String,
    val shipmentId: String,
    val officeId: String,
    val officeName: String,
    val officeAddress: String,
    val officeLat: Double,
    val officeLon: Double,
    val officeSchedule: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attributes2) return false
        if (routePointProblemId != other.routePointProblemId) return false
        if (shipmentId != other.shipmentId) return false
        if (officeId != other.officeId) return false
        if (officeName != other.officeName) return false
        if (officeAddress != other.officeAddress) return false
        // compareTo on Double treats NaN as equal to NaN and 0.0 as different from -0.0.
        // Double.hashCode follows the same rules, so equal objects still hash alike.
        if (officeLat.compareTo(other.officeLat) != 0) return false
        if (officeLon.compareTo(other.officeLon) != 0) return false
        if (officeSchedule != other.officeSchedule) return false
        return true
    }

    override fun hashCode(): Int {
        var result = routePointProblemId.hashCode()
        result = 31 * result + shipmentId.hashCode()
        result = 31 * result + officeId.hashCode()
        result = 31 * result + officeName.hashCode()
        result = 31 * result + officeAddress.hashCode()
        result = 31 * result + officeLat.hashCode()
        result = 31 * result + officeLon.hashCode()
        result = 31 * result + officeSchedule.hashCode()
        return result
    }

    override fun toString(): String {
        // The text starts with Attributes and spells the keys routePointProblemID, shipmentID and
        // officeID, so anything that matches this output must use those spellings.
        return "Attributes(routePointProblemID=$routePointProblemId, shipmentID=$shipmentId, officeID=$officeId, officeName=$officeName, officeAddress=$officeAddress, officeLat=$officeLat, officeLon=$officeLon, officeSchedule=$officeSchedule)"
    }
}
