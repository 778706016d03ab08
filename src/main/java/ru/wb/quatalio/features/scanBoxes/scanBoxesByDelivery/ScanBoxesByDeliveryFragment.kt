/*
 * Shows the boxes scanned for a delivery, on top of ScanBoxFragment with the Delivery scope. The
 * list adapter is built once per fragment instance in onCreate, then attached to the RecyclerView
 * of each new view in onViewCreated, where the menu provider and the return-boxes click are also
 * wired. Observers push view-model state into the view: list rows, the return button with its
 * separator, and evveLin menu visibility. The evveLin menu item is shared between onPrepareMenu
 * and the evveLinType observer. Dialog results for the keys in resIdsRequestKey are routed to the
 * view model from onResume.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.interactors.entity.EvveLinAccess
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentScanBoxesByDeliveryBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.scanBoxes._base.ScanBoxFragment
import ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter.adapterScanBoxesByDeliveryRegular1Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter.adapterScanBoxesByDeliveryRegular2Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter.adapterScanBoxesByDeliveryRegular3Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter.adapterScanBoxesByDeliveryRegular4Delegate

class ScanBoxesByDeliveryFragment :
    ScanBoxFragment<ScanBoxesByDeliveryViewModel>(
        R.layout.fragment_scan_boxes_by_delivery,
        ScanBoxesByDeliveryViewModel::class.java,
        ScopeInfo.Delivery
    ) {

    private val vb: FragmentScanBoxesByDeliveryBinding by viewBinding(FragmentScanBoxesByDeliveryBinding::bind)
    /**
     * Set in onCreate, so it must not be read before then; one instance serves every view this
     * fragment creates.
     */
    private lateinit var adapter: BaseRowHolderAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseRowHolderAdapter(
            adapterScanBoxesByDeliveryRegular1Delegate(),
            adapterScanBoxesByDeliveryRegular2Delegate(),
            adapterScanBoxesByDeliveryRegular3Delegate(),
            adapterScanBoxesByDeliveryRegular4Delegate()
        )
    }

    /**
     * Null until onPrepareMenu runs, so evveLinType emissions before that change nothing;
     * onPrepareMenu then applies the current value itself.
     */
    private var evveLinMenuItem: MenuItem? = null

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_scan_box_evvelin, menu)
            // The evveLin menu is inflated first, and the same menu is then passed to the base
            // class's camera-scan setup.
            onCreateMenuScanCamera(menu)
        }

        // Returning true marks the evveLin tap as handled. False lets the click go on to the
        // camera-scan handling and any other providers.
        override fun onMenuItemSelected(menuItem: MenuItem) = onMenuScanCameraItemSelected(menuItem) {
            if (menuItem.itemId == R.id.evveLin) {
                vm.checkEvveLin()
                return@onMenuScanCameraItemSelected true
            }
            return@onMenuScanCameraItemSelected false
        }

        override fun onPrepareMenu(menu: Menu) {
            evveLinMenuItem = menu.findItem(R.id.evveLin)
            // Visibility is set again here because the menu can be built after evveLinType already
            // holds a value. Without it, the item would only change on the next emission.
            evveLinMenuItem?.isVisible =
                vm.evveLinType.value is EvveLinAccess.Code || vm.evveLinType.value is EvveLinAccess.Link
            super.onPrepareMenu(menu)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)

        vb.pbToReturnBoxes.setOnClickListener {
            vm.toScanBoxesReturnByDelivery()
        }
    }

    /**
     * Each resource is resolved with getString in onResume to a request key. A key must be listed
     * here for its dialog result to reach vm.onFragmentResult.
     */
    override fun resIdsRequestKey() = listOf(
        R.string.scanner_dialog_enter_code_request_key,
        R.string.scanner_dialog_enter_code_by_bluetooth_request_key,
        R.string.qlock_wifi_setting_request_key,
        R.string.scan_boxes_return_by_delivery_back_key
    )

    override fun initCustomObservers() {
        super.initCustomObservers()
        // Each emitted list is handed whole to the adapter.
        vm.items.observe(viewLifecycleOwner) { adapter.update(it) }
        // The button and its separator always switch together: true shows both, and false hides
        // both.
        vm.showReturnBoxButton.observe(viewLifecycleOwner) {
            vb.pbToReturnBoxes.isVisible = it
            vb.pbToReturnSeparator.isGone = !it
        }
        // Only Code and Link show the item, and any other EvveLinAccess value hides it. This
        // matches the check in onPrepareMenu, so the two checks must be changed together.
        vm.evveLinType.observe(viewLifecycleOwner) {
            evveLinMenuItem?.isVisible =
                it is EvveLinAccess.Code || it is EvveLinAccess.Link
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-register result listeners for every request key, replacing any previous ones
        resIdsRequestKey().forEach { resId ->
            clearFragmentResultListener(getString(resId))
            // All keys share one handler, so the key is passed along for the view model to tell
            // the results apart.
            setFragmentResultListener(getString(resId)) { key, bundle ->
                vm.onFragmentResult(key, bundle)
            }
        }
    }
}
