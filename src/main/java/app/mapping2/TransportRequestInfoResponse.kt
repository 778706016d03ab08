/*
 * Holds a transport request answer as nested data classes: the top level carries prices and type
 * codes, AddInfo groups the car body, places, per-km prices, note and cargo, and Office shapes
 * both the office list and the single place.
 */
package app.mapping2

/**
 * The answer that ResponseMapper kind 1 maps to app.transport2.TransportRequestInfo: the fields
 * the kind reads (all may be missing but the two ids it passes on as they are).
 */
data class TransportRequestInfoResponse(
    val operationType: Int,
    val requestType: Int?,
    val offerType: Int?,
    val mandatoryPrice: String?,
    val placeWaitEta: String?,
    val startPrice: Int?,
    val premiumLoadDutyParticipation: Int,
    val premiumTransportSupportParticipation: String?,
    val addInfo: AddInfo?,
    val transportRequestOffices: List<Office>?,
    val place: Office?,
) {
    /**
     * Every field is nullable, so an answer lacking all of them still builds an AddInfo; the place
     * and price lists may be null as well as empty.
     */
    data class AddInfo(
        val carBody: CarBody?,
        val loadPlaces: List<Place>?,
        val unloadPlaces: List<Place>?,
        val pricesPerKmOwn: List<Price>?,
        val description: String?,
        val volume: Double?,
        val loadingType: String?,
        val unloadingType: String?,
        val paymentType: String?,
        val isUrgent: Boolean?,
        val note: Note?,
        val cargo: Cargo?,
    )

    data class CarBody(val id: Int?, val name: String?)

    data class Place(val id: String?, val name: String?, val address: String?, val arrivalFrom: String?, val arrivalTo: String?)

    data class Price(val price: Double?, val total: Double?, val distance: Int?, val name: String?)

    data class Note(val text: String?)

    /**
     * Here description is an Int, unlike the String description in AddInfo.
     */
    data class Cargo(val name: String?, val description: Int?)

    /**
     * Used both for each entry of transportRequestOffices and for place; queue prices are Double
     * while queuePosition is Int.
     */
    data class Office(
        val uid: Long?,
        val name: String?,
        val address: String?,
        val type: String?,
        val queuePosition: Int?,
        val queueStartPrice: Double?,
        val queuePriceBid: Double?,
    )
}
