/*
 * Holds supplier offer data; each property carries a SerialName that sets its key in serialized
 * form, and only the address and CEO name may be null.
 */
package app.address.model

import kotlinx.serialization.SerialName

data class OffersInfo(
    @SerialName(value = "НомерОферты")
    val supplierId: Long,
    @SerialName(value = "ОрганизацияНаименование")
    val supplierName: String,
    @SerialName(value = "Телефон")
    val supplierPhone: String,
    @SerialName(value="ИНН")
    val supplierInn: String,
    @SerialName(value = "ОрганизацияЮридическийАдрес")
    val supplierAddress: String?,
    @SerialName(value = "РуководительНаименование")
    val supplierCeoName: String?
)
