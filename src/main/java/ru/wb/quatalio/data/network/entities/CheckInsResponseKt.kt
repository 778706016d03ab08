/*
 * Maps check-ins to office ids ordered by check-in string, dropping null ids; null input yields an
 * empty list.
 */
@file:JvmName("CheckInsResponseKt")

package ru.wb.quatalio.data.network.entities

val checkInsResponseToModel =
    { response: List<CheckInsResponse>? ->
        response?.sortedBy { it.checkInAt }?.mapNotNull { it.officeId } ?: emptyList()
    }
