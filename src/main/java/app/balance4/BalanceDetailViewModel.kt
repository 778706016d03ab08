package app.balance4

import app.balance.BalanceBidRepository
import app.balance3.BalancePrileRiaDetails
import app.balance3.PlaceType
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.datetime.DateFormatter
import app.datetime.parseToMillis
import app.launchmode.Navigator
import app.locale.NormTimeUnit
import app.locale2.Translations
import app.model3.Failure
import app.navigation3.BalanceDetailScreen
import app.resources.BalanceStrings
import app.ui.common2.UiHelper
import app.ui2.UiHelpers
import app.veltavel.LocationRepository
import currency.CurrencyResolver

/** The way sheet's route sheet: opened from the route's row, closed by its Close or a dismiss. */
object OnClickRouteDetails : UiAction

object OnDismissRouteDetails : UiAction

/**
 * A way sheet's details on the supplier balance (BalanceDetailScreen, from the balance tab's or the
 * details' way sheet row): its route, date, norm time, containers and boxes, plan cost, fines, the
 * sums by office and the total, loaded from the balance service each time the screen starts
 * (ServiceFactory kind 19 makes it; no file held it, only its state and the state's rules, which
 * BalanceDetailLoader holds in a form merged with another screen's code). The route's sums the
 * route may carry (sumOffice, fineSum, totalPrice) win over the way sheet's, as there.
 */
class BalanceDetailViewModel(
    val screen: BalanceDetailScreen,
    val navigator: Navigator,
    val balanceBids: BalanceBidRepository,
    val locationRepository: LocationRepository,
) : BaseViewModel<BalanceDetailViewState>(
    initialState = BalanceDetailViewState(screen.prileRiaId, screen.type),
    stateKey = "BalanceDetailScreenStateKey"
) {

    override suspend fun onStart() {
        updateState { copy(isProgress = true) }
        val answer = balanceBids.loadPrileRiaDetails(screen.prileRiaId)
        if (answer is Failure) {
            UiHelper.postNotification(answer.message, answer.url, answer.code, answer.errorRaw)
        }
        val details = answer as? BalancePrileRiaDetails
        if (details == null) {
            updateState { copy(isProgress = false) }
            return
        }
        val currency = CurrencyResolver.resolve(locationRepository.getLocations()?.status?.userType?.countryOfWork)
        fun money(value: Double) = UiHelpers.formatRubles(value, currency)
        val points = details.points
        // Over an hour the norm time reads in whole hours (150 minutes: 2 hours), else in minutes.
        val normMinutes = points.sumOf { it.normTime }
        val normTime = if (normMinutes > 60) Translations.formatStrings(normMinutes / 60, NormTimeUnit.NormTimeHours, (normMinutes / 60).toString())
        else Translations.formatStrings(normMinutes, NormTimeUnit.NormTimeMinutes, normMinutes.toString())
        // Containers and boxes count once they were taken (dt set); every other item is a box.
        val taken = points.flatMap { it.boxes }.filter { it.dt != null }
        val containerCnt = taken.count { it.itemType == PlaceType.CONTAINER }
        val boxCnt = taken.size - containerCnt
        val openDt = parseToMillis(details.openDt)
        val boxUnit = { count: Int -> Translations.translateWithArgs(BalanceStrings.PrileRiaDetailInfoBoxUnit, count.toString()) }

        val infoParams = listOf(
            InfoParam(Translations.translate(BalanceStrings.PrileRiaDetailInfoRoute), details.routeCarId.toString()),
            InfoParam(
                Translations.translate(BalanceStrings.OpenDate),
                openDt?.let { DateFormatter.toZonedDateTime(it).let { date -> "${date.dayOfMonth} ${DateFormatter.monthName(date.month)}" } }.orEmpty()
            ),
            InfoParam(Translations.translate(BalanceStrings.PrileRiaDetailInfoNormTime), normTime),
            InfoParam(Translations.translate(BalanceStrings.PrileRiaDetailInfoContainerCount), boxUnit(containerCnt), isFull = true),
            InfoParam(Translations.translate(BalanceStrings.PrileRiaDetailInfoBoxCount), boxUnit(boxCnt), isFull = true),
            InfoParam(Translations.translate(BalanceStrings.PrileRiaDetailInfoPlanCost), money(screen.sumOffice ?: details.totalPrice), isFull = true),
        )
        // One overall fine of the route replaces the points' fines when it is set and not 0.
        val fineSum = screen.fineSum
        val fines = if (fineSum != null && fineSum != 0.0) listOf(InfoParam(Translations.translate(BalanceStrings.PrileRiaDetailFines), "-" + money(fineSum)))
        else points.filter { it.fineSum != 0.0 }.map { InfoParam(it.officeName, "-" + money(it.fineSum)) }
        // With the route's office sum, the offices are listed by name only.
        val sums = points.filter { (screen.sumOffice ?: it.sumOffice) != 0.0 }
            .map { InfoParam(it.officeName, if (screen.sumOffice == null) money(it.sumOffice) else "") }
        val total = screen.totalPrice ?: points.sumOf { it.sumOffice + it.sumBonus - it.fineSum }
        val subtitle = openDt?.let {
            val boxes = if (boxCnt > 0) " \u2022 " + boxUnit(boxCnt) else ""
            DateFormatter.formatDateTime(it, null) + boxes
        }.orEmpty()
        updateState {
            copy(
                prileRiaDetails = details,
                infoParams = infoParams,
                fines = fines,
                sums = sums,
                total = money(total),
                routeDetailBottomSheetTitle = details.routeCarName,
                routeDetailBottomSheetSubtitle = subtitle,
                isProgress = false,
            )
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            OnClickRouteDetails -> updateState { copy(isOpenRouteDetailBS = true) }
            OnDismissRouteDetails -> updateState { copy(isOpenRouteDetailBS = false) }
            else -> Unit
        }
    }
}
