/*
 * Shows a searchable list of drivers whose rows come from the view model. The adapter is created
 * in onCreate, before the view exists. Each view is then given that same adapter, and it also
 * receives the rows. Search text flows one way to the view model, which filters and posts new rows
 * back through the observed items list.
 */
package ru.wb.quatalio.features.driversFromExchange

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentDriversFromExchangeBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.driversFromExchange.adapter.adapterDriverFromExchangeRegular1Delegate

class DriversFromExchangeFragment : BaseFragment<DriversFromExchangeViewModel>(
    R.layout.fragment_drivers_from_exchange,
    DriversFromExchangeViewModel::class.java,
    ScopeInfo.Profile
) {
    private val vb by viewBinding { FragmentDriversFromExchangeBinding.bind(it) }

    /**
     * Built in onCreate, so it lasts longer than any single view and keeps its rows when the view
     * is rebuilt.
     */
    private lateinit var adapter: BaseRowHolderAdapter

    //region - LIFECYCLE -
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = BaseRowHolderAdapter(adapterDriverFromExchangeRegular1Delegate())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attachment is tied to the view's lifecycle owner, not the fragment's, because the list
        // view is recreated while this adapter is reused.
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)

        vb.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to SearchView, since filtering already runs
            // on every text change.
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // A cleared or null query is passed as an empty string, so the view model never
                // gets null.
                vm.setQuery(newText ?: "")
                return true
            }
        })
    }
    //endregion

    override fun initCustomObservers() {
        // Each emission replaces the adapter's rows, and observing with viewLifecycleOwner stops
        // delivery once the view is destroyed.
        vm.items.observe(viewLifecycleOwner) { adapter.update(it) }
    }
}
