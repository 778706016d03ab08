/*
 * Plain holder linking a transfer box id to two office ids and a Date.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

class ItemZenbeTecBoxModel(
        val srcOfficeId: Int,
        val dstOfficeId: Int,
        val dt: Date,
        val transferBoxId: Long
)
