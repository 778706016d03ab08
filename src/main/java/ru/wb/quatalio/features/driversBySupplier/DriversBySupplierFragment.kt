/*
 * Shows the supplier's drivers as a list. The adapter is built once in onCreate with a single
 * delegate for driver rows. It is attached to the RecyclerView once the view exists, then
 * refreshed with each list the view model publishes.
 */
package ru.wb.quatalio.features.driversBySupplier

import android.os.Bundle
import android.view.View
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.BaseList6dpBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.driversBySupplier.adapter.adapterDriverBySupplierRegular1Delegate

class DriversBySupplierFragment : BaseFragment<DriversBySupplierViewModel>(
    R.layout.base_list_6dp,
    DriversBySupplierViewModel::class.java, ScopeInfo.Profile
) {
    private val vb: BaseList6dpBinding by viewBinding(BaseList6dpBinding::bind)
    /**
     * Assigned in onCreate, which runs before onViewCreated and the observer that read it.
     */
    private lateinit var adapter: BaseRowHolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created with the fragment rather than with its view, so the same adapter instance is
        // reused if the view is recreated.
        adapter = BaseRowHolderAdapter(
            adapterDriverBySupplierRegular1Delegate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
    }

    override fun initCustomObservers() {
        // Tied to viewLifecycleOwner, so lists arrive only while the view and its RecyclerView
        // exist.
        vm.items.observe(viewLifecycleOwner) { values ->
            adapter.update(values)
        }
    }
}
