/*
 * Holds one row of the user table, along with the set of column adapters that turn its
 * domain-typed fields into stored strings and back.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.ColumnAdapter
import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.VatType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role

/**
 * Only id and phone are non-null, so a row may carry a phone number and nothing else known about
 * the user.
 */
data class UserTable(
    val id: Long,
    val phone: String,
    val refreshToken: String?,
    val name: String?,
    val role: Role?,
    val legalType: LegalType?,
    val hasJoinBySupplier: Boolean?,
    val isTitular: Boolean?,
    val isEnableScToSc: Boolean?,
    val citizenship: Country?,
    val vat: VatType?,
    val inn: String?,
    val supplierName: String?,
    val supplierPhone: String?,
    val verified: Boolean?,
    val missingPhotos: List<String>?,
    val missingDocuments: List<String>?,
    val driverEmployeeId: Long?,
    val isLastMile: Boolean?,
    val supplierId: Long?,
) {

    /**
     * Each ColumnAdapter encodes its value to a String for storage and decodes it on read. The two
     * list fields are kept in a single String column each, so their adapters decide the text
     * format of the whole list.
     */
    class Adapter(
        val roleAdapter: ColumnAdapter<Role, String>,
        val legalTypeAdapter: ColumnAdapter<LegalType, String>,
        val citizenshipAdapter: ColumnAdapter<Country, String>,
        val vatAdapter: ColumnAdapter<VatType, String>,
        val missingPhotosAdapter: ColumnAdapter<List<String>, String>,
        val missingDocumentsAdapter: ColumnAdapter<List<String>, String>,
    )
}
