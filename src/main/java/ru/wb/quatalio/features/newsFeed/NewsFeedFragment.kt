/*
 * Shows the news feed as a paged RecyclerView backed by NewsFeedViewModel. The adapter is built
 * once in onCreate with two row delegates and is attached to the list in onViewCreated. Observers
 * push each new row list into the adapter and show or hide the empty placeholder. Between onResume
 * and onPause a scroll listener asks the view model for the next page as the user nears the
 * bottom.
 */
package ru.wb.quatalio.features.newsFeed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentNewsFeedBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.newsFeed.adapter.adapterNewsFeed1Delegate
import ru.wb.quatalio.features.newsFeed.adapter.adapterNewsFeed2Delegate

class NewsFeedFragment : BaseFragment<NewsFeedViewModel>(R.layout.fragment_news_feed, NewsFeedViewModel::class.java, ScopeInfo.NewsFeed) {

    private val vb by viewBinding(FragmentNewsFeedBinding::bind)

    /**
     * Created in onCreate rather than with the view, so the same adapter instance is reattached
     * when the view is rebuilt; the observers and the scroll listener both assume it is already
     * set.
     */
    private lateinit var adapter: BaseRowHolderAdapter


    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The cast holds only while rvList uses a LinearLayoutManager.
            val manager = vb.rvList.layoutManager as LinearLayoutManager
            val lastVisibleItem = manager.findLastVisibleItemPosition()
            // Request the next page once the end of the list is close
            if (lastVisibleItem >= adapter.itemCount - 5) {
                // Passing false loads later pages without a progress indicator. For example, with
                // 20 rows and the last visible position at 15, 15 >= 20 - 5 triggers the call. The
                // view model ignores the call while a request is running or after the last page.
                vm.getData(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseRowHolderAdapter(adapterNewsFeed1Delegate(), adapterNewsFeed2Delegate())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
    }

    override fun initCustomObservers() {
        vm.items.observe(viewLifecycleOwner) {
            adapter.update(it)
        }
        vm.showEmpty.observe(viewLifecycleOwner) {
            vb.llEmpty.isVisible = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so paging requests only happen while the screen
        // is resumed.
        vb.rvList.addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        super.onPause()
        vb.rvList.removeOnScrollListener(onScrollListener)
    }

}
