/*
 * Loads news page by page from the interactor and keeps the loaded NewsModel list in _items, which
 * is exposed as adapter rows and as an empty-state flag. The init block requests the first page
 * with progress, and the screen asks for later pages. canLoad blocks overlapping requests, and
 * canNext stops paging after a short page. Each successful page is merged into the list without
 * adding duplicates.
 */
package ru.wb.quatalio.features.newsFeed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.wb.quatalio.AppConst
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.adapter.BaseRowHolder
import ru.wb.quatalio._base.interactors.contract.INewsFeedInteractor
import ru.wb.quatalio._base.interactors.entity.NewsModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio.features.newsFeed.adapter.NewsFeed1Holder
import ru.wb.quatalio.features.newsFeed.adapter.NewsFeed2Holder

class NewsFeedViewModel(application: Application,
                        private val interactorNewsFeed: INewsFeedInteractor
) : BaseViewModel(application) {


    private var canLoad = true
    private val _items = MutableLiveData<List<NewsModel>>()
    /**
     * The whole list is mapped again on every change. Rows with a non-empty link become
     * NewsFeed2Holder, whose click emits OpenUrl with that link; all other rows become
     * NewsFeed1Holder.
     */
    val items: LiveData<List<BaseRowHolder>> = _items.map { list ->
        return@map list.map {
            if (it.link.isNotEmpty()) {
                return@map NewsFeed2Holder(it) {
                    stateBase.value = StateBase.OpenUrl(it.link)
                }
            } else {
                return@map NewsFeed1Holder(it)
            }
        }
    }

    /**
     * Emits nothing until the first page succeeds, so the placeholder stays hidden during the
     * initial load.
     */
    val showEmpty: LiveData<Boolean> = _items.map { it == null || it.isEmpty() }

    /**
     * Set to false once a page comes back shorter than NEWS_PAGING_ITEM_COUNT, and never reset
     * here, so paging stops for the rest of this view model's life.
     */
    private var canNext = true

    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .hasNavigationIcon(false)
            .setTitle("Уведомления")
            .hasNavigationIcon(true)
            .isShown(true)
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder().isShown(false).build()

        getData(withProgress = true)
    }

    fun getData(withProgress: Boolean) {
        if (canLoad && canNext) {
            // The offset is the number of items already loaded; for example, with 40 loaded it
            // asks for the next page starting at 40.
            val query = interactorNewsFeed.getNews(AppConst.NEWS_PAGING_ITEM_COUNT, _items.value?.size ?: 0)
            doQuery(
                query,
                ExceptionStrategy.ErrorScreen,
                isRequestProgress = withProgress,
                onSuccess = ::initUi,
                onStart = { canLoad = false },
                onFinish = { canLoad = true }
            )
        }
    }

    private fun initUi(data: List<NewsModel>) {
        // A full page means there may be more to load
        canNext = data.size == AppConst.NEWS_PAGING_ITEM_COUNT
        // Copies into a new list so the assignment below hands observers a fresh instance.
        // contains relies on NewsModel equality, and new items are appended after the existing
        // ones in page order.
        val items = _items.value.orEmpty().toMutableList()
        for (item in data) {
            if (!items.contains(item)) {
                items.add(item)
            }
        }
        // Setting the value re-runs both the items and showEmpty mappings.
        _items.value = items
    }

}
