package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio._base.api.entity.NewsResponse
import ru.wb.quatalio.domain.entities.model.NewsModel

/**
 * A missing id becomes 0 and a missing text "", so every news item of the page is shown.
 */
val newsResponseToModel: List<NewsResponse>.() -> List<NewsModel> = {
    map {
        NewsModel(
            id = it.id ?: 0,
            title = it.title ?: "",
            body = it.body ?: "",
            createdAt = it.createdAt ?: "",
            link = it.link ?: "",
        )
    }
}
