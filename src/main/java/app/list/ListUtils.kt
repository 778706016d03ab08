package app.list

import app.balance3.BalanceDetail
import app.datetime.DateFormatter
import app.model3.DateDivider
import app.model3.Detail
import app.model3.ListItem
import app.model3.PrileRiaDetails
import app.model3.PrileRiaStatus
import app.model3.RepeatedDate
import kotlinx.datetime.LocalDate

object ListUtils {

    /**
     * Appends the details to [items] as rows, a date row before the first detail of each day
     * (relative to [today]) and a [RepeatedDate] row between details of the same day. Details are
     * expected in open-date order; one without an open date gets no date row.
     */
    fun addDetailsByDay(items: MutableList<ListItem>, details: List<BalanceDetail>, today: LocalDate) {
        var lastDay: LocalDate? = null
        for (detail in details) {
            val openDt = detail.prileRiaOpenDt
            val day = openDt?.let { DateFormatter.toDate(it) }
            if (lastDay == null || lastDay != day) {
                lastDay = day
                if (openDt != null) items.add(DateDivider(DateFormatter.formatRelativeDate(openDt, today)))
            } else {
                items.add(RepeatedDate)
            }
            // A returned fine outranks a fine, and a fine outranks a plain charge.
            val status = when {
                detail.sumFineBack != 0.0 -> PrileRiaStatus.RETURN
                detail.sumFine != 0.0 -> PrileRiaStatus.SUBTRACT
                detail.sumPrice != 0.0 -> PrileRiaStatus.CHARGE
                else -> PrileRiaStatus.NONE
            }
            items.add(Detail(detail.prileRiaId, detail.sumPrice, detail.prileRiaType.name, PrileRiaDetails(status)))
        }
    }
}
