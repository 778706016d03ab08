/*
 * Shows a paged list of task templates and a toolbar with a basket counter and a gate filter, all
 * driven by the view model's LiveData. The view model's items feed a delegate adapter; other
 * observers toggle the basket button, the counter badge and the filter icon. Menu views exist only
 * after onPrepareMenu, so that method re-applies the current LiveData values that observers may
 * have missed. While resumed, a scroll listener asks the view model for more data as the end of
 * the list nears.
 */
package ru.wb.quatalio.features.tasksTemplateFromWarehouse

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.getDrawableCompat
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentTaskTemplateFromWarehouseBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.GateFilterDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog.GateFilterHelpDialog
import ru.wb.quatalio.features.tasksSelfFromWarehouse.entity.GateFilter
import ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter.adapterTaskTemplateRegular1Delegate
import ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter.adapterTaskTemplateRegular2Delegate
import ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter.adapterTaskTemplateRegular3Delegate
import ru.wb.quatalio.features.tasksTemplateFromWarehouse.adapter.adapterTaskTemplateRegular4Delegate

class TasksTemplateFromWarehouseFragment :
    BaseFragment<TasksTemplateFromWarehouseViewModel>(
        resId = R.layout.fragment_task_template_from_warehouse,
        viewModel = TasksTemplateFromWarehouseViewModel::class.java,
        scopeName = ScopeInfo.TasksMain,
    ) {

    private val vb: FragmentTaskTemplateFromWarehouseBinding by viewBinding(FragmentTaskTemplateFromWarehouseBinding::bind)

    /**
     * Built once in onCreate and re-attached to each new view in onViewCreated, so list contents
     * survive view recreation.
     */
    private lateinit var adapter: BaseRowHolderAdapter

    /**
     * Both stay null until onPrepareMenu runs, so earlier observer updates are dropped by the safe
     * calls and restored from LiveData there.
     */
    private var tvCountOnMenu: TextView? = null
    private var filterMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseRowHolderAdapter(
            adapterTaskTemplateRegular1Delegate(),
            adapterTaskTemplateRegular2Delegate(),
            adapterTaskTemplateRegular3Delegate(),
            adapterTaskTemplateRegular4Delegate(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
        vb.pbToBasket.setOnClickListener { vm.toBasket() }
    }

    override fun initCustomObservers() {
        // A count of 0 hides the badge; any other value is shown as text.
        vm.setCountTargetByCurrentTask.observe(viewLifecycleOwner) { initCounterMenu(it) }
        vm.items.observe(viewLifecycleOwner) { adapter.update(it) }
        vm.toBasketButtonVisible.observe(viewLifecycleOwner) { vb.pbToBasket.isVisible = it }
        // The filter item is shown only when at least one gate exists.
        vm.gateList.observe(viewLifecycleOwner) { filterMenuItem?.isVisible = it.isNotEmpty() }
        vm.gateFilter.observe(viewLifecycleOwner) {
            // An empty selection shows the off icon; any selected gate shows the on icon.
            filterMenuItem?.icon = requireContext().getDrawableCompat(
                if (it.isEmpty()) R.drawable.ic_filter_off else R.drawable.ic_filter_on
            )
        }
        vm.gateFilterHelpShow.observe(viewLifecycleOwner) { GateFilterHelpDialog.openDialog(this) }
    }

    /**
     * Lists the string-resource ids used as request keys; here only the gate filter dialog's key.
     */
    override fun resIdsRequestKey(): List<Int> = listOf(
        R.string.dialog_gate_filter_key,
    )

    private fun initCounterMenu(count: Int) {
        if (count == 0) {
            tvCountOnMenu?.isVisible = false
        } else {
            tvCountOnMenu?.isVisible = true
            tvCountOnMenu?.text = count.toString()
        }
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_tasks_filter, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            // shopping cart
            (menu.findItem(R.id.basket).actionView as FrameLayout).run {
                setOnClickListener { vm.toBasket() }
                tvCountOnMenu = findViewById<TextView>(R.id.tvCount)
                initCounterMenu(vm.setCountTargetByCurrentTask.value ?: 0)
            }
            //  filter
            filterMenuItem = menu.findItem(R.id.filter)
            // Visibility is changed only once gateList has a value; before that the menu
            // resource's default stays.
            vm.gateList.value?.let { filterMenuItem?.isVisible = it.isNotEmpty() }
            filterMenuItem?.icon = requireContext().getDrawableCompat(
                if (vm.gateFilter.value.isNullOrEmpty()) R.drawable.ic_filter_off else R.drawable.ic_filter_on
            )
            filterMenuItem?.setOnMenuItemClickListener {
                // The dialog opens only when gates exist, and it gets a mutable copy of the
                // current selection, so edits there do not touch the LiveData list.
                if (!vm.gateList.value.isNullOrEmpty()) GateFilterDialog.openDialog(
                    this@TasksTemplateFromWarehouseFragment,
                    GateFilter(
                        gateList = vm.gateList.value ?: listOf(),
                        selectedGates = (vm.gateFilter.value ?: listOf()).toMutableList()
                    )
                )
                // Returning true consumes the click, so onMenuItemSelected is not reached for this
                // item.
                true
            }
            super.onPrepareMenu(menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return false
        }
    }

    /**
     * The scroll listener is attached only between onResume and onPause, so no data requests are
     * made while the fragment is paused.
     */
    override fun onResume() {
        super.onResume()
        vb.rvList.addOnScrollListener(onScrollListener)
    }

    override fun onPause() {
        super.onPause()
        vb.rvList.removeOnScrollListener(onScrollListener)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // This holds the last visible position, not a count: with 20 items and position 15
            // visible, 15 >= 15 triggers getData.
            val visibleItemCount = (vb.rvList.layoutManager as LinearLayoutManager)
                .findLastVisibleItemPosition()
            // An empty list gives -1 >= -5, so getData is also called when there are no items.
            if (visibleItemCount >= adapter.itemCount - 5) vm.getData()
        }
    }
}
