/*
 * Starts the view model's long-running loaders. Scanner results feed a client-code collector, and
 * a refresh reloads the shipment. Several store and result-bus flows are combined with the
 * visibility and progress flags into one collector.
 */
package app.galrivio

import app.checkout.model.HelperUtils
import app.collectors.ClientCodeCollector
import app.points.PointAction
import app.request3.RequestType
import app.reserve2.ConfirmSaleCoroutine
import app.results.ResultBus
import app.scan2.ScannerViewModel
import app.waybills.geometry.SourceFlow

// Never returns: the scanner flow is collected until the scope is cancelled.
internal suspend fun GalriVioViewModel.loadScanResults() =
    ScannerViewModel.scanResults.collect(ClientCodeCollector(29, this))

/**
 * Calls loadShipment with true on every refresh.
 */
internal suspend fun GalriVioViewModel.refreshCode() =
    loadShipment(true)

/**
 * Eight sources, including result-bus streams for sell, get-shipment and depart results, go to one
 * handler built on this view model.
 */
internal suspend fun GalriVioViewModel.observeFlags() =
    HelperUtils.collectCombined(
        SourceFlow(storeRepository.shipments().observe(), 26),
        isConfirmSaleVisible,
        isInProgress,
        storeRepository.itemsFlow(),
        ResultBus.observe(RequestType.COURIER_SELL_RESULT),
        ResultBus.observe(RequestType.GET_SHIPMENT),
        ResultBus.observe(PointAction.DEPART_POINT),
        ConfirmSaleCoroutine(this, null, 1),
    )
