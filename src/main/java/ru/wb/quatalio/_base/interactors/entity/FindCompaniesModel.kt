/*
 * Carries a single non-null inn string as a request value.
 */
package ru.wb.quatalio._base.interactors.entity

class FindCompaniesModel(
    val inn: String
)
