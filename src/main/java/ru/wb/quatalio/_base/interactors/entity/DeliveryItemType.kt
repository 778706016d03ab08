/*
 * Pairs each delivery item kind with the integer code getType returns.
 */
package ru.wb.quatalio._base.interactors.entity

enum class DeliveryItemType(private val type: Int) {

    BOX(1),
    CONTAINER(2);

    fun getType() = type

}
