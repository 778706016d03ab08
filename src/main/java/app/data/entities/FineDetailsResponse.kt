/*
 * Holds the details of one offence and its debt as decoded from snake_case JSON: bill and debt
 * identifiers, the debt amount, the offence article, date, time, place and coordinates, a list of
 * photo URLs and prileRiaId. Every field is nullable and defaults to null, so absent keys decode
 * to null. Equality, hash and toString all walk the thirteen fields in the same declaration order,
 * and the Double fields are compared boxed so that equality agrees with the Double hash codes.
 */
package app.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FineDetailsResponse(
    @SerialName("bill_id") val billId: String? = null,
    @SerialName("create_dt") val createDt: String? = null,
    @SerialName("debt_id") val debtId: Long? = null,
    @SerialName("debt_sum") val debtSum: Double? = null,
    @SerialName("offence_article_number") val offenceArticleNumber: String? = null,
    @SerialName("offense_article") val offenseArticle: String? = null,
    @SerialName("offense_date") val offenseDate: String? = null,
    @SerialName("offense_latitude") val offenseLatitude: Double? = null,
    @SerialName("offense_location") val offenseLocation: String? = null,
    @SerialName("offense_longitude") val offenseLongitude: Double? = null,
    @SerialName("offense_time") val offenseTime: String? = null,
    @SerialName("photo_url") val photoUrl: List<String>? = null,
    @SerialName("prileria_id") val prileRiaId: Long? = null,
) {
    /**
     * Returns false at the first field that differs; string and Long fields use ==, with null
     * matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FineDetailsResponse) return false
        val that = other as FineDetailsResponse
        if (this.billId != that.billId) return false
        if (this.createDt != that.createDt) return false
        if (this.debtId != that.debtId) return false
        // Boxed Double equality treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
        // == on Double, so the Double fields are compared as Any?.
        if ((this.debtSum as Any?) != (that.debtSum as Any?)) return false
        if (this.offenceArticleNumber != that.offenceArticleNumber) return false
        if (this.offenseArticle != that.offenseArticle) return false
        if (this.offenseDate != that.offenseDate) return false
        if ((this.offenseLatitude as Any?) != (that.offenseLatitude as Any?)) return false
        if (this.offenseLocation != that.offenseLocation) return false
        if ((this.offenseLongitude as Any?) != (that.offenseLongitude as Any?)) return false
        if (this.offenseTime != that.offenseTime) return false
        // List equality compares the photo URLs element by element, so the same URLs in another
        // order make the objects unequal.
        if (this.photoUrl != that.photoUrl) return false
        if (this.prileRiaId != that.prileRiaId) return false
        return true
    }

    /**
     * Each field folds in as result * 31 + its hash, with null adding 0. Because Double.hashCode
     * is derived from the same bits that boxed Double equality compares, objects that are equal
     * under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result: Int = billId?.hashCode() ?: 0
        result = result * 31 + (createDt?.hashCode() ?: 0)
        result = result * 31 + (debtId?.hashCode() ?: 0)
        result = result * 31 + (debtSum?.hashCode() ?: 0)
        result = result * 31 + (offenceArticleNumber?.hashCode() ?: 0)
        result = result * 31 + (offenseArticle?.hashCode() ?: 0)
        result = result * 31 + (offenseDate?.hashCode() ?: 0)
        result = result * 31 + (offenseLatitude?.hashCode() ?: 0)
        result = result * 31 + (offenseLocation?.hashCode() ?: 0)
        result = result * 31 + (offenseLongitude?.hashCode() ?: 0)
        result = result * 31 + (offenseTime?.hashCode() ?: 0)
        // The list hash depends on element order, which matches the order-sensitive list
        // comparison in equals.
        result = result * 31 + (photoUrl?.hashCode() ?: 0)
        result = result * 31 + (prileRiaId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null fields are appended as the text null, and photoUrl is appended through its own
        // toString.
        val sb = StringBuilder()
        sb.append("FineDetailsResponse(billId=")
        sb.append(this.billId)
        sb.append(", createDt=")
        sb.append(this.createDt)
        sb.append(", debtId=")
        sb.append(this.debtId)
        sb.append(", debtSum=")
        sb.append(this.debtSum)
        sb.append(", offenceArticleNumber=")
        sb.append(this.offenceArticleNumber)
        sb.append(", offenseArticle=")
        sb.append(this.offenseArticle)
        sb.append(", offenseDate=")
        sb.append(this.offenseDate)
        sb.append(", offenseLatitude=")
        sb.append(this.offenseLatitude)
        sb.append(", offenseLocation=")
        sb.append(this.offenseLocation)
        sb.append(", offenseLongitude=")
        sb.append(this.offenseLongitude)
        sb.append(", offenseTime=")
        sb.append(this.offenseTime)
        sb.append(", photoUrl=")
        sb.append(this.photoUrl)
        sb.append(", prileRiaId=")
        sb.append(this.prileRiaId)
        sb.append(")")
        return sb.toString()
    }
}
