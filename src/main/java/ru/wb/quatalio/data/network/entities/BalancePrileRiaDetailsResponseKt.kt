/*
 * Converts a driver's balance details from the network response into domain models. The conversion
 * is nested: the details mapper maps each point, and the point mapper maps each box inside it.
 * Missing numbers become zero, missing strings become empty, missing flags become false and
 * missing lists become empty. Date strings go through toLocalDateTimeOrNull.
 */
@file:JvmName("BalancePrileRiaDetailsResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.BalancePrileRiaDetails
import ru.wb.quatalio.domain.entities.model.BalancePrileRiaPoint
import ru.wb.quatalio.domain.entities.model.BalancePrileRiaPointBox
import ru.wb.quatalio.domain.entities.model.TransferItemType
import ru.wb.quatalio.domain.entities.model.toType
import ru.wb.quatalio.utils.toLocalDateTimeOrNull

/**
 * Each entry in points goes through toBalancePrileRiaPoint. A null points list yields an empty
 * list, never null, so callers can iterate without checks.
 */
fun BalancePrileRiaDetailsResponse.toBalancePrileRiaDetails(): BalancePrileRiaDetails =
    BalancePrileRiaDetails(
        driverId = this.driverId ?: 0,
        driverName = this.driverName ?: "",
        routeCarId = this.routeCarId ?: 0,
        routeCarName = this.routeCarName ?: "",
        openDt = this.openDt.toLocalDateTimeOrNull(),
        closeDt = this.closeDt.toLocalDateTimeOrNull(),
        srcOfficeId = this.srcOfficeId ?: 0,
        freelancerId = this.freelancerId ?: 0,
        totalPrice = this.totalPrice ?: 0.0,
        vehicleName = this.vehicleName ?: "",
        countShk = this.countShk ?: 0,
        points = this.points?.map { it.toBalancePrileRiaPoint() } ?: emptyList()
    )

/**
 * Coordinates default to 0.0, so a point without latitude or longitude comes out at 0.0, 0.0.
 * Consumers cannot tell missing coordinates from real zeros. Boxes are mapped one by one through
 * toBalancePrileRiaPointBox.
 */
fun BalancePrileRiaPointResponse.toBalancePrileRiaPoint(): BalancePrileRiaPoint =
    BalancePrileRiaPoint(
        wseboId = this.wseboId ?: 0,
        officeId = this.officeId ?: 0,
        officeName = this.officeName ?: "",
        ttnId = this.ttnId ?: 0,
        checkDt = this.checkDt.toLocalDateTimeOrNull(),
        dateTo = this.dateTo.toLocalDateTimeOrNull(),
        isExcess = this.isExcess ?: false,
        isDeleted = this.isDeleted ?: false,
        shippingId = this.shippingId ?: 0,
        price = this.price ?: 0.0,
        sequence = this.sequence ?: 0,
        closeDt = this.closeDt.toLocalDateTimeOrNull(),
        latitude = this.latitude ?: 0.0,
        longitude = this.longitude ?: 0.0,
        countryId = this.countryId ?: 0,
        sumOffice = this.sumOffice ?: 0.0,
        sumBonus = this.sumBonus ?: 0.0,
        fineSum = this.fineSum ?: 0.0,
        normTime = this.normTime ?: 0,
        avgTime = this.avgTime ?: 0,
        boxes = this.boxes?.map { it.toBalancePrileRiaPointBox() } ?: emptyList()
    )

/**
 * transferBoxId falls back to 0L because it is a Long. itemType is converted with toType only when
 * present; otherwise it becomes TransferItemType.BOX.
 */
fun BalancePrileRiaPointBoxResponse.toBalancePrileRiaPointBox(): BalancePrileRiaPointBox =
    BalancePrileRiaPointBox(
        dt = this.dt.toLocalDateTimeOrNull(),
        closeDt = this.closeDt.toLocalDateTimeOrNull(),
        ttnId = this.ttnId ?: 0,
        isVerified = this.isVerified ?: false,
        shippingId = this.shippingId ?: 0,
        prileRiaId = this.prileRiaId ?: 0,
        dstOfficeId = this.dstOfficeId ?: 0,
        transferBoxId = this.transferBoxId ?: 0L,
        itemType = this.itemType?.toType() ?: TransferItemType.BOX
    )
