/*
 * The two profile sections the selection sheet can return, sent as their names.
 */
package ru.wb.quatalio.features.profile.supplier.dialog

enum class TypeUpdateProfile {
    UPDATE_PERSONAL_DATA,
    UPDATE_BANK_DATA,
}
