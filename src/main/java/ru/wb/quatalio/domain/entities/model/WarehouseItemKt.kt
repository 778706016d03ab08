/*
 * Placeholder WarehouseItem with id -1, an empty address, NaN coordinates, null counts and the
 * default task type.
 */
@file:JvmName("WarehouseItemKt")

package ru.wb.quatalio.domain.entities.model

val emptyWarehouseItem = WarehouseItem(
    id = -1,
    address = "",
    coordinates = WBLocation(Double.NaN, Double.NaN)
)
