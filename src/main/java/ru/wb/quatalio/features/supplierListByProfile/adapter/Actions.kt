/*
 * Callback a supplier row invokes when its select button is pressed.
 */
package ru.wb.quatalio.features.supplierListByProfile.adapter

interface Actions {
    fun toSelect()
}
