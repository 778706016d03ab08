/*
 * Holds a company's registration codes and a nested DataOPF, all nullable.
 */
package ru.wb.quatalio._base.api.entity

class DataCompany(
    val kpp: String?,
    val ogrn: String?,
    val okpo: String?,
    val opf: DataOPF?
)
