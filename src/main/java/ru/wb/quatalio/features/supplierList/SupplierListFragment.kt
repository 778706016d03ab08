/*
 * Shows rows in a RecyclerView: each list emitted by the view model's items LiveData goes to an
 * adapter built from two row delegates, which is created once per fragment instance and attached
 * to each new view.
 */
package ru.wb.quatalio.features.supplierList

import android.os.Bundle
import android.view.View

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.BaseList26dpBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.supplierList.adapter.adapterSupplierListRegular1Delegate
import ru.wb.quatalio.features.supplierList.adapter.adapterSupplierListRegular2Delegate

class SupplierListFragment :
    BaseFragment<SupplierListViewModel>(
        resId = R.layout.base_list_26dp,
        viewModel = SupplierListViewModel::class.java,
        scopeName = ScopeInfo.TasksMain
    ) {

    private val vb: BaseList26dpBinding by viewBinding(BaseList26dpBinding::bind)

    private lateinit var adapter: BaseRowHolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so this adapter outlives view recreation; update throws if it runs
        // before this lateinit is set.
        adapter = BaseRowHolderAdapter(
            adapterSupplierListRegular1Delegate(),
            adapterSupplierListRegular2Delegate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, whose lifetime can end before the fragment's.
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
    }

    override fun initCustomObservers() {
        vm.items.observe(viewLifecycleOwner) {
            adapter.update(it)
        }
    }
}
