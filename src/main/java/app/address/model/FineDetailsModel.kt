/*
 * Carries one fine's bill and debt ids, debt sum, offence article, date, time, place and
 * coordinates, and photo URLs, all of them nullable.
 */
package app.address.model

data class FineDetailsModel (
    val billId: String?,
    val createDt: String?,
    val debtId: Long?,
    val debtSum: Double?,
    val offenceArticleNumber: String?,
    val offenseArticle: String?,
    val offenseDate: String?,
    val offenseLatitude: Double?,
    val offenseLocation: String?,
    val offenseLongitude: Double?,
    val offenseTime: String?,
    val photoUrl: List<String>?,
    val prileRiaId: Long?
)
