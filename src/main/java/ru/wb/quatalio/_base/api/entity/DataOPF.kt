/*
 * Holds one nullable code, nested as the opf field of DataCompany.
 */
package ru.wb.quatalio._base.api.entity

class DataOPF(
    val code: String?
)
