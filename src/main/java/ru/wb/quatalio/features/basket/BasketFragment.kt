/*
 * Shows the basket as a list drawn by one adapter built from ten delegates, with a toolbar menu
 * holding a remove item and a progress button under the list. The view model drives the screen
 * through observables: items go to the adapter, title and state go to the button, a model event
 * opens the box count dialog, and a boolean shows or hides the remove item. User actions flow back
 * the other way: the remove item calls tryToCleanBasket and the button calls checkAvailable. The
 * menu item reference is shared by menu creation and the observer, so its visibility follows
 * showClearButton whichever of them runs first.
 */
package ru.wb.quatalio.features.basket

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentBasketBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.basket.adapter.adapterBasketRegular1Delegate
import ru.wb.quatalio.features.basket.adapter.adapterBasketRegular2Delegate
import ru.wb.quatalio.features.basket.adapter.adapterBasketRegular3Delegate
import ru.wb.quatalio.features.basket.adapter.adapterBasketRegular4Delegate
import ru.wb.quatalio.features.basket.adapter.adapterBasketRegular5Delegate
import ru.wb.quatalio.features.basket.adapter.adapterBasketRegular6Delegate
import ru.wb.quatalio.features.basket.adapter.adapterBasketRegular7Delegate
import ru.wb.quatalio.features.basket.adapter.adapterBasketRegular8Delegate
import ru.wb.quatalio.features.basket.adapter.adapterBasketRegular9Delegate
import ru.wb.quatalio.features.basket.adapter.adapterBasketRegular10Delegate
import ru.wb.quatalio.features.basket.dialog.ChangeBoxCountDialog

class BasketFragment : BaseFragment<BasketViewModel>(
    R.layout.fragment_basket,
    BasketViewModel::class.java,
    ScopeInfo.TasksMain
) {

    private val vb by viewBinding(FragmentBasketBinding::bind)
    private lateinit var adapter: BaseRowHolderAdapter
    /**
     * Stays null until onCreateMenu runs; the safe calls below skip visibility updates made before
     * that, and onCreateMenu then reads the current value itself.
     */
    private var remoteMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than in onViewCreated, so one adapter per fragment instance is
        // reused and attached to each new view.
        adapter = BaseRowHolderAdapter(
            adapterBasketRegular1Delegate(),
            adapterBasketRegular2Delegate(),
            adapterBasketRegular3Delegate(),
            adapterBasketRegular4Delegate(),
            adapterBasketRegular5Delegate(),
            adapterBasketRegular6Delegate(),
            adapterBasketRegular7Delegate(),
            adapterBasketRegular8Delegate(),
            adapterBasketRegular9Delegate(),
            adapterBasketRegular10Delegate()
        )
    }

    override fun resIdsRequestKey(): List<Int> = listOf(R.string.change_box_request_key)

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Тут говорим что файл - menu_basket, разобрать его в menu
            // - тут выставляем, будет ли виден пункт удаления
            menuInflater.inflate(R.menu.menu_basket, menu)
            remoteMenuItem = menu.findItem(R.id.remove)
            // Before showClearButton has a value it is null, and the comparison with true keeps
            // the item hidden in that case.
            remoteMenuItem?.isVisible = vm.showClearButton.value == true
        }

        // При нажатии на любом пункте меню сработает onMenuItemSelected
        override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
            // Returning true marks the click as handled; any other id returns false so the click
            // is not consumed here.
            R.id.remove -> {
                vm.tryToCleanBasket()
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)

        // Bound to viewLifecycleOwner rather than the fragment, since the list view is recreated
        // while the adapter is kept.
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)

        vb.pbDoWorkFromBasket.setOnClickListener {
            vm.checkAvailable()
        }
    }

    override fun initCustomObservers() {

        // Each emission replaces the list contents through the adapter.
        vm.items.observe(viewLifecycleOwner) {
            adapter.update(it)
        }

        // Установка title кнопки
        vm.setTitleAction.observe(viewLifecycleOwner) { sequence ->
            vb.pbDoWorkFromBasket.setTitleText(sequence)
        }

        // Установка состояния прогрессбара
        vm.setStateAction.observe(viewLifecycleOwner) { action ->
            vb.pbDoWorkFromBasket.setState(action)
        }

        // Сработать диалог указания количества ящиков
        vm.toChangeBoxCountDialog.observe(viewLifecycleOwner) { model ->
            ChangeBoxCountDialog.openDialog(
                this,
                model,
                vm.taskType
            )
        }

        // Keeps the item in sync after the menu exists; updates arriving while remoteMenuItem is
        // still null have no effect.
        vm.showClearButton.observe(viewLifecycleOwner) { show ->
            remoteMenuItem?.isVisible = show
        }
    }
}
