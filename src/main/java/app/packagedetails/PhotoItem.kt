/*
 * A UI action for a photo click that carries shipment and photo URLs. Its toString reports it as
 * ClickOnPhotoItem with packageID=null.
 */
package app.packagedetails

import app.core.coroutines.UiAction

data class PhotoItem(
    val title: String?,
    val shipmentID: String,
    val photoName: String?,
    val photoURL: String?,
    val bigPhotoURL: String?,
) : UiAction {
    override fun toString(): String {
        return "ClickOnPhotoItem(" +
            "title=$title, " +
            "packageID=null, " +
            "shipmentID=$shipmentID, " +
            "photoName=$photoName, " +
            "photoURL=$photoURL, " +
            "bigPhotoURL=$bigPhotoURL)"
    }

    override fun hashCode(): Int {
        // packageID is always null and adds 0 to the hash
        var result = (title?.hashCode() ?: 0) * 31 * 31
        // At the end, title is weighted 31^5, shipmentID 31^3, photoName 31^2, photoURL 31 and
        // bigPhotoURL 1. The skipped 31^4 is the null packageID slot, and Int overflow simply
        // wraps.
        result = (result + shipmentID.hashCode()) * 31
        result = (result + (photoName?.hashCode() ?: 0)) * 31
        result = (result + (photoURL?.hashCode() ?: 0)) * 31
        return result + (bigPhotoURL?.hashCode() ?: 0)
    }
}
