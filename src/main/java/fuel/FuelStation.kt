/*
 * Represents a fuel station whose fields may all be null, apart from the low-price flag, and
 * compares stations by every field. hashCode maps each null to 0, so it stays consistent with the
 * null-aware equals.
 */
package fuel

import app.model.LatLng2

class FuelStation(
    val id: String?,
    val name: String?,
    val providerId: String?,
    val isLowPrice: Boolean,
    val latLng: LatLng2?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuelStation) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (providerId != other.providerId) return false
        if (isLowPrice != other.isLowPrice) return false
        if (latLng != other.latLng) return false
        return true
    }

    override fun hashCode(): Int {
        // If every nullable field is null and isLowPrice is false, the result goes 0, 0, 0, then
        // 31*0+1237, and then 31*1237+0, which gives 38347.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (providerId?.hashCode() ?: 0)
        result = 31 * result + isLowPrice.hashCode()
        result = 31 * result + (latLng?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FuelStation(id=$id, name=$name, providerId=$providerId, isLowPrice=$isLowPrice, latLng=$latLng)"
    }
}
