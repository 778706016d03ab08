/*
 * Row item carrying a NewsModel plus a callback run when its link button is tapped.
 */
package ru.wb.quatalio.features.newsFeed.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.entity.NewsModel

class NewsFeed2Holder(val data:NewsModel, val onLinkClick: () -> Unit) : BaseRowHolder()
