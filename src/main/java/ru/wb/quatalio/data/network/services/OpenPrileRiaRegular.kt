/*
 * Sends a PrileRiaOpenData to the logistics API's openPrileRiaRegular request and returns the
 * result as a ServerResponse of PrileRiaOpenModel.
 */
package ru.wb.quatalio.data.network.services

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.LogisticsApi
import ru.wb.quatalio.data.network.entities.toRequest
import ru.wb.quatalio.data.network.entities.wayOpenSheetToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.PrileRiaOpenData
import ru.wb.quatalio.domain.entities.model.PrileRiaOpenModel
import ru.wb.quatalio.data.network.entities.PrileRiaOpenRequest
import ru.wb.quatalio.data.network.entities.PrileRiaOpenResponse

/**
 * The data becomes the body through toRequest, and wbRequest sends it to the openPrileRiaRegular
 * endpoint. wayOpenSheetToModel maps the PrileRiaOpenResponse to the model.
 */
internal suspend inline fun formOpenPrileRiaRegular(data: PrileRiaOpenData): ServerResponse<PrileRiaOpenModel> =
    LogisticsApi.wbRequest<PrileRiaOpenRequest, PrileRiaOpenResponse, PrileRiaOpenModel, Unit>(
        request = LogisticsApi.openPrileRiaRegular,
        body = data.toRequest(),
        mapper = wayOpenSheetToModel,
    )
