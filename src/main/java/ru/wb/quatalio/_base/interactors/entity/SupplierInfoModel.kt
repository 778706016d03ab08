package ru.wb.quatalio._base.interactors.entity

/**
 * The driver's supplier as the profile shows it; SupplierInfoResponse's mapper fills both fields.
 */
data class SupplierInfoModel(
    val name: String,
    val phoneNumber: String
)
