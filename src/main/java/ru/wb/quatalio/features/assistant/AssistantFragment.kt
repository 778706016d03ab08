/*
 * Shows AssistantViewModel rows, taken from the Shipment scope, in a RecyclerView. One adapter is
 * built in onCreate and attached to the list each time the view is created. Each emission of
 * vm.items replaces the adapter content while the view lifecycle is active.
 */
package ru.wb.quatalio.features.assistant

import android.os.Bundle
import android.view.View
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentAssistantBinding
import ru.wb.quatalio.di.ScopeInfo

class AssistantFragment : BaseFragment<AssistantViewModel>(
    R.layout.fragment_assistant,
    AssistantViewModel::class.java,
    ScopeInfo.Shipment,
) {

    private val vb by viewBinding(FragmentAssistantBinding::bind)
    private lateinit var adapter: BaseRowHolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here, not in onViewCreated, so the same adapter instance is reused when the
        // fragment's view is recreated.
        adapter = BaseRowHolderAdapter(adapterAssistantDelegate())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
    }

    override fun initCustomObservers() {
        vm.items.observe(viewLifecycleOwner){
            adapter.update(it)
        }
    }
}
