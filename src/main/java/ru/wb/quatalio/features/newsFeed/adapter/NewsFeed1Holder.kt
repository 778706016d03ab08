/*
 * Row item carrying a single NewsModel, with no click action attached.
 */
package ru.wb.quatalio.features.newsFeed.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.NewsModel

class NewsFeed1Holder(val data:NewsModel) : BaseRowHolder()
