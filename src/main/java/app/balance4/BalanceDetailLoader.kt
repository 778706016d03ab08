/*
 * Builds the balance detail screen state from a details payload and screen inputs, and loads
 * waybills before opening a photo screen. The invoke extension turns the inputs into info rows,
 * fine rows, per-point sum rows, a formatted total and a bottom-sheet subtitle. It returns them in
 * a copy of the receiver state. loadWaybills first updates the repository with the route cars. It
 * then runs one parsed request per page-URL group and finally dispatches two navigations.
 */
package app.balance4

import app.cargo2.ResponseParser
import clock.instantFromMillis
import app.datetime.DateFormatter
import dates.formatSmartDate
import dates.formatTimeMillis
import app.delivery.domain.EvreTroType
import app.delivery.domain.VehicleInfoDomain
import app.model.Country
import app.model.PhotoTarget
import money.formatRubles
import app.launchmode.LaunchMode
import app.launchmode.Navigate
import payments.getPayUnit
import plurals.translateWithArgs
import app.request3.RequestType
import app.navigation.screens.CreatePhotoScreen
import app.navigation.screens.ScreenSerializerF
import so.Q0
import strings.translate
import app.ui.ListTransform
import translations.TranslationKey
import vehicles.getVehicleAccessories
import app.vehicle.CreateWaybillViewModel
import app.balance3.BalancePrileRiaDetails

internal class BalanceDetailLoader {

    /**
     * The receiver is not changed: wsDetalies becomes prileRiaDetails and its routeCarName becomes
     * the sheet title in the returned copy.
     */
    suspend operator fun BalanceDetailViewState.invoke(
        wsDetalies: BalancePrileRiaDetails,
        openDt: Long?,
        normTime: String,
        containerCnt: Int,
        boxCnt: Int,
        screen: BalanceDetailSource,
        country: Country
    ): BalanceDetailViewState {
        // Wherever one of this balance's values is non-null, it is used instead of the matching
        // per-point or details value.
        val balance = screen.balance
        val pointsInfo = wsDetalies.points

        // There are six rows. The date row is empty when openDt is null, and plan cost uses
        // balance.sumOffice, falling back to the details' totalPrice.
        val infoParams = listOf(
            InfoParam(
                title = translate(TranslationKey.PrileRiaDetailInfoRoute),
                value = wsDetalies.routeCarId.toString()
            ),
            InfoParam(
                title = translate(TranslationKey.PrileRiaDetailInfoOpenDt),
                value = openDt?.let { l -> DateFormatter.toZonedDateTime(l).let { "${it.dayOfMonth} ${DateFormatter.monthName(it.month)}" } }
                    .orEmpty()
            ),
            InfoParam(
                title = translate(TranslationKey.PrileRiaDetailInfoNormTime),
                value = normTime
            ),
            InfoParam(
                title = translate(TranslationKey.PrileRiaDetailInfoContainerCount),
                value = translateWithArgs(TranslationKey.PrileRiaDetailInfoBoxUnit, containerCnt.toString()),
                isFull = true
            ),
            InfoParam(
                title = translate(TranslationKey.PrileRiaDetailInfoBoxCount),
                value = translateWithArgs(TranslationKey.PrileRiaDetailInfoBoxUnit, boxCnt.toString()),
                isFull = true
            ),
            InfoParam(
                title = translate(TranslationKey.PrileRiaDetailInfoPlanCost),
                value = (balance.sumOffice ?: wsDetalies.totalPrice)
                    .formatRubles(country.getPayUnit()),
                isFull = true
            ))

        // A single overall fine replaces the per-point fines when it is set and non-zero
        val fineInfo = if (balance.fineSum != null && balance.fineSum != 0.0)
            // The !! relies on the null check in the condition above. Otherwise each point with a
            // non-zero fine gets its own row, so point fines of 0.0 and 150.0 give one row.
            listOf(
                InfoParam(
                    title = translate(TranslationKey.Fines),
                    value = "-${balance.fineSum!!.formatRubles(country.getPayUnit())}"
                )
            )
        else pointsInfo.filter { it.fineSum != 0.0 }
            .map { InfoParam(it.officeName, "-${it.fineSum.formatRubles(country.getPayUnit())}") }

        // With an overall sumOffice, the filter tests that same value for every point, so it keeps
        // all points, or none when it is 0.0. Without one, it drops points whose own sumOffice is
        // zero.
        val sums = pointsInfo.filter { (balance.sumOffice ?: it.sumOffice) != 0.0 }
            .map {
                // Under an overall sumOffice, these rows carry only office names with empty
                // values, and the amount shows in the plan-cost row instead.
                InfoParam(
                    title = it.officeName,
                    value = if (balance.sumOffice == null) it.sumOffice.formatRubles(country.getPayUnit()) else ""
                )
            }

        // With no overall totalPrice, the total adds sumOffice plus sumBonus minus fineSum for
        // each point. Points (1000, 200, 150) and (500, 0, 0) give 1550, and no points give 0.0.
        val total = balance.totalPrice ?: pointsInfo.sumOf { it.sumOffice + it.sumBonus - it.fineSum }

        val totalFormatted = total.formatRubles(country.getPayUnit())

        // The subtitle is "date, time", followed by " • " and the box count only when boxCnt is
        // above zero. A null openDt gives an empty subtitle.
        val sheetSubTitle = openDt?.let { it: Long ->
            val dateTimeString = instantFromMillis(it).toString()
            val formattedDate = formatSmartDate(dateTimeString)
            val timeMinuts = it.formatTimeMillis()
            val boxText = if (boxCnt > 0) " • ${translateWithArgs(TranslationKey.PrileRiaDetailInfoBoxUnit, boxCnt.toString())}" else ""
            "$formattedDate, $timeMinuts$boxText"
        }.orEmpty()

        return copy(
            prileRiaDetails = wsDetalies,
            infoParams = infoParams,
            fines = fineInfo,
            sums = sums,
            total = totalFormatted,
            routeDetailBottomSheetSubtitle = sheetSubTitle,
            routeDetailBottomSheetTitle = wsDetalies.routeCarName
        )
    }

    /**
     * Loads waybills for the given route cars and then opens the pickup photo screen for
     * selectedRouteCar.
     */
    suspend fun CreateWaybillViewModel.loadWaybills(
        routeCars: List<VehicleInfoDomain>,
        selectedRouteCar: VehicleInfoDomain
    ) {
        // The repository is updated before getPageUrls is read, so the URL groups are taken after
        // this list is set.
        waybillSource.repository.update(ListTransform(routeCars, 10))
        // Each group gets its own request with retryCount 2, and parse results and errors are
        // handed to handleRaw and handleError together with that group.
        waybillSource.getPageUrls().Q0()
            .forEach { paramList ->
                ResponseParser.execute(
                    requestType = RequestType.REQUEST_GET_LATEST_DELIVERY_ACT,
                    onParse = { handleRaw(paramList, it) },
                    onError = { handleError(paramList, it) },
                    retryCount = 2
                )
            }

        // Both navigations go in one dispatch. The first replaces the current screen with the page
        // for waybillSource's id. The second opens a photo screen with one pickup target for the
        // selected car: no path yet, and its accessories as doors.
        navigator.dispatch(
            Navigate(
                screen = ScreenSerializerF(waybillSource.getPageId()),
                launchMode = LaunchMode.REPLACE
            ),
            Navigate(
                screen = CreatePhotoScreen(
                    photoActs = listOf(
                        PhotoTarget(
                            path = null,
                            vehicleId = selectedRouteCar.vehicleId,
                            vehicleType = selectedRouteCar.vehicleType,
                            doors = getVehicleAccessories(
                                vehicleType = selectedRouteCar.vehicleType,
                                actionType = EvreTroType.PICKUP
                            ),
                            actionType = EvreTroType.PICKUP
                        )
                    )
                )
            )
        )
    }
}
