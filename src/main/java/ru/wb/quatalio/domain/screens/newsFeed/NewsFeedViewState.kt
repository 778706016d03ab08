/*
 * News feed screen state: a progress flag and a notifications list, off and empty by default.
 */
package ru.wb.quatalio.domain.screens.newsFeed

import ru.wb.quatalio.domain.entities.model.NewsModel
import ru.wb.quatalio.domain.screens.base.ViewState

data class NewsFeedViewState(
    val isProgress: Boolean = false,
    val notifications: List<NewsModel> = listOf(),
) : ViewState
