/*
 * Turns every non-null delivery act from the stop repository into a report of its photo URLs and
 * typed check values, then sends the list through reportSender on the IO dispatcher; nothing runs
 * until the returned suspend lambda is invoked.
 */
package app.evretro

import app.pelrarel.response.CheckType
import app.delivery.domain.EvreTroCheckDomain
import domain.DeliveryActReportDomain
import domain.DeliveryActStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun CreateEvreTroViewModel.syncPages(): suspend () -> Unit = {
    val sender = reportSender
    val acts = stopRepository.getDeliveryActs()
    val reports = ArrayList<DeliveryActReportDomain>()
    for (act in acts) {
        val report = act?.let {
            val actId = it.actId
            val number = stopRepository.getActNumber()
            // Номер акта сохраняется только для статусов из этого набора
            val shownNumber = if (setOf<DeliveryActStatus>().contains(it.status)) number else null
            // Photos without a URL are dropped rather than sent as nulls.
            val photoUrls = stopRepository.getPhotos(it.actId).mapNotNull { photo -> photo.url }
            // Checks of any other type map to null and are dropped, so a report can hold fewer
            // checks than the act has.
            val checks = stopRepository.getChecks(it.actId).mapNotNull { check ->
                // Значение проверки зависит от её типа
                when (check.checkType) {
                    // A selected checkbox is sent as the number 1 and an unselected one as 0.
                    CheckType.CHECKBOX -> EvreTroCheckDomain(check.checkId, null, if (check.isSelected) 1 else 0)
                    CheckType.SWITCH -> EvreTroCheckDomain(check.checkId, check.isSelected, null)
                    CheckType.COUNTER -> EvreTroCheckDomain(check.checkId, null, check.value)
                    else -> null
                }
            }
            DeliveryActReportDomain(actId, shownNumber, photoUrls, checks)
        }
        if (report != null) {
            reports.add(report)
        }
    }
    withContext(Dispatchers.IO) { sender.sendReports(reports) }
}
