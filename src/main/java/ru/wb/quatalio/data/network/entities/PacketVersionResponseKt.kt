/*
 * Maps server update flags to a single UpdateStatus.
 */
@file:JvmName("PacketVersionResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.UpdateStatus

/**
 * Either flag true gives REQUIRED; only both false gives GRANTED.
 */
val packetVersionToModel: (PacketVersionResponse) -> UpdateStatus = {
    when {
        it.force -> {
            UpdateStatus.REQUIRED
        }

        it.update -> {
            UpdateStatus.REQUIRED
        }
        else -> {
            UpdateStatus.GRANTED
        }
    }
}
