/*
 * Callbacks a supplier row calls when its accept or reject button is tapped.
 */
package ru.wb.quatalio.features.supplierList.adapter

interface Actions {
    fun toAccept()
    fun toReject()
}
