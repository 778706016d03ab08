/*
 * Shows a list screen whose rows come from the view model's items LiveData and are drawn by one
 * adapter built from six delegates. The adapter is created once per fragment in onCreate, attached
 * to the RecyclerView each time the view is created, and handed each new list that items emits.
 */
package ru.wb.quatalio.features.balanceBoxes

import android.os.Bundle
import android.view.View

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.BaseList16dpBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.balanceBoxes.adapter.adapterBalanceBoxes1Delegate
import ru.wb.quatalio.features.balanceBoxes.adapter.adapterBalanceBoxes2Delegate
import ru.wb.quatalio.features.balanceBoxes.adapter.adapterBalanceBoxes3Delegate
import ru.wb.quatalio.features.balanceBoxes.adapter.adapterBalanceBoxes4Delegate
import ru.wb.quatalio.features.balanceBoxes.adapter.adapterBalanceBoxes5Delegate
import ru.wb.quatalio.features.balanceBoxes.adapter.adapterBalanceBoxes6Delegate

class BalanceBoxesFragment : BaseFragment<BalanceBoxesViewModel>(
    R.layout.base_list_16dp,
    BalanceBoxesViewModel::class.java,
    ScopeInfo.Balance
) {

    private val vb by viewBinding(BaseList16dpBinding::bind)

    /**
     * Created in onCreate, so it survives view recreation; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseRowHolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseRowHolderAdapter(
            adapterBalanceBoxes1Delegate(),
            adapterBalanceBoxes2Delegate(),
            adapterBalanceBoxes3Delegate(),
            adapterBalanceBoxes4Delegate(),
            adapterBalanceBoxes5Delegate(),
            adapterBalanceBoxes6Delegate(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses viewLifecycleOwner rather than the fragment, since the view can be destroyed and
        // rebuilt while the fragment and this adapter live on.
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
    }

    override fun initCustomObservers() {
        // Bound to viewLifecycleOwner, so LiveData drops this observer when the view is destroyed
        // and update never reaches a destroyed list.
        vm.items.observe(viewLifecycleOwner) {
            adapter.update(it)
        }
    }
}
