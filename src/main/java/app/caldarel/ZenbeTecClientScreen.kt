/*
 * CourierTaskRoute holding one clientAddressId; it is not @Serializable, so no serializer is
 * generated.
 */
package app.caldarel

data class ZenbeTecClientScreen(
    val clientAddressId: String,
) : CourierTaskRoute
