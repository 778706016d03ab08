package app.shipping

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body of the waybill PDF request (OfferDocumentRepository.loadWaybillPdf): the shipments'
 * track numbers, in the order the PDF lists them. The JSON name is a guess.
 */
@Serializable
data class WaybillRequest(@SerialName("track_numbers") val trackNumbers: List<String>)
