/*
 * Shows the balance detail list. One adapter with two row delegates is built in onCreate, attached
 * to the list view in onViewCreated, and refilled whenever the view model's items change.
 */
package ru.wb.quatalio.features.balanceDetail

import android.os.Bundle
import android.view.View
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.BaseList16dpBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.balanceDetail.adapter.adapterBalanceDetail1Delegate
import ru.wb.quatalio.features.balanceDetail.adapter.adapterBalanceDetail2Delegate

class BalanceDetailFragment :
    BaseFragment<BalanceDetailViewModel>(
        R.layout.base_list_16dp,
        BalanceDetailViewModel::class.java,
        ScopeInfo.Balance
    ) {

    private val vb: BaseList16dpBinding by viewBinding(BaseList16dpBinding::bind)

    private lateinit var adapter: BaseRowHolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than per view, so the same adapter instance outlives view
        // recreation and is attached again in each onViewCreated.
        adapter = BaseRowHolderAdapter(
            adapterBalanceDetail1Delegate(),
            adapterBalanceDetail2Delegate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
    }

    override fun initCustomObservers() {
        // Each emitted list replaces the adapter contents, and observing with viewLifecycleOwner
        // stops the updates once the view is gone.
        vm.items.observe(viewLifecycleOwner) { items ->
            adapter.update(items)
        }
    }
}
