/*
 * Converts the network news feed status into its domain model.
 */
@file:JvmName("NewsFeedStatusResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.NewsFeedStatusModel

/**
 * A missing count is mapped to 0.
 */
val newsFeedStatusResponseToModel: NewsFeedStatusResponse.() -> NewsFeedStatusModel = {
    NewsFeedStatusModel(
        remainingCount = remainingCount ?: 0,
    )
}
