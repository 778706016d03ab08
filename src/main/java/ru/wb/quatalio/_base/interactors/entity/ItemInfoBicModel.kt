/*
 * Plain holder for one named record with a deletion flag; not a data class, so it compares by
 * identity.
 */
package ru.wb.quatalio._base.interactors.entity

class ItemInfoBicModel(
    val id: Int,
    val name: String,
    val bik: String,
    val correspondentAccount: String,
    val isDelete: Boolean
)
