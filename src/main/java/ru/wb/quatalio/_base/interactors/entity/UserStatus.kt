/*
 * Snapshot of a user's role, citizenship, legal type, verification flag and missing documents and
 * photos.
 */
package ru.wb.quatalio._base.interactors.entity

data class UserStatus(
    val workType: Role,
    val citizenship: Country?,
    val legalType: String,
    val verified: Boolean,
    val missingDocuments: List<String>,
    val missingPhotos: List<String>,
)
