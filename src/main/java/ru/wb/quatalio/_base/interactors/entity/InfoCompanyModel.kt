/*
 * Immutable holder of four company code strings: kpp, ogrn, okpo and okopf.
 */
package ru.wb.quatalio._base.interactors.entity

class InfoCompanyModel(
    val kpp: String,
    val ogrn: String,
    val okpo: String,
    val okopf: String
)
