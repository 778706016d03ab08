/*
 * Shows profile-scoped supplier rows in a list. The adapter is built once in onCreate from six row
 * delegates. It is attached to the list once the view exists, and it is refilled from the view
 * model's items each time they emit. BaseFragment receives the layout, the view model class and
 * the Profile scope, and initCustomObservers is its hook for subscriptions.
 */
package ru.wb.quatalio.features.supplierListByProfile

import android.os.Bundle
import android.view.View

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.BaseList26dpBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.supplierListByProfile.adapter.adapterSupplierListByProfileRegular1Delegate
import ru.wb.quatalio.features.supplierListByProfile.adapter.adapterSupplierListByProfileRegular2Delegate
import ru.wb.quatalio.features.supplierListByProfile.adapter.adapterSupplierListByProfileRegular3Delegate
import ru.wb.quatalio.features.supplierListByProfile.adapter.adapterSupplierListByProfileRegular4Delegate
import ru.wb.quatalio.features.supplierListByProfile.adapter.adapterSupplierListByProfileRegular5Delegate
import ru.wb.quatalio.features.supplierListByProfile.adapter.adapterSupplierListByProfileRegular6Delegate

class SupplierListByProfileFragment :
    BaseFragment<SupplierListByProfileViewModel>(
        R.layout.base_list_26dp,
        SupplierListByProfileViewModel::class.java,
        ScopeInfo.Profile
    ) {

    private val vb: BaseList26dpBinding by viewBinding(BaseList26dpBinding::bind)
    /**
     * The adapter is created in onCreate rather than with the view, so it survives view
     * recreation. Reading it before onCreate throws, because the property is lateinit.
     */
    private lateinit var adapter: BaseRowHolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseRowHolderAdapter(
            adapterSupplierListByProfileRegular1Delegate(),
            adapterSupplierListByProfileRegular2Delegate(),
            adapterSupplierListByProfileRegular3Delegate(),
            adapterSupplierListByProfileRegular4Delegate(),
            adapterSupplierListByProfileRegular5Delegate(),
            adapterSupplierListByProfileRegular6Delegate(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attachment is scoped to viewLifecycleOwner, so it follows the view's lifetime while the
        // adapter instance is kept.
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
    }

    override fun initCustomObservers() {
        // Because it observes with viewLifecycleOwner, delivery stops when the view is destroyed.
        // Each emitted list is handed to adapter.update.
        vm.items.observe(viewLifecycleOwner) { adapter.update(it) }
    }
}
