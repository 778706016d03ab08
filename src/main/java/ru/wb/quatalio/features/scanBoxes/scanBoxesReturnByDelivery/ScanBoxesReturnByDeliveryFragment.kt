/*
 * Screen for scanning boxes on a delivery return: it shows rows from two row delegates in a list,
 * shows or hides a save button from the view model, and passes fragment results for two request
 * keys to the view model. The toolbar home item and the system back press both publish the same
 * back result before calling vm.handleOnBackPressed. The adapter is built once in onCreate and
 * outlives view recreation, while result listeners are registered again on each onResume.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesReturnByDelivery

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentScanBoxesReturnByDeliveryBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.scanBoxes._base.ScanBoxFragment
import ru.wb.quatalio.features.scanBoxes.scanBoxesByDelivery.adapter.adapterScanBoxesByDeliveryRegular2Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesReturnByDelivery.adapter.adapterScanBoxesReturnByDeliveryRegular1Delegate

class ScanBoxesReturnByDeliveryFragment : ScanBoxFragment<ScanBoxesReturnByDeliveryViewModel>(
    R.layout.fragment_scan_boxes_return_by_delivery,
    ScanBoxesReturnByDeliveryViewModel::class.java,
    ScopeInfo.Delivery
) {
    /**
     * Assigned in onCreate, so it already exists when onViewCreated attaches it and when
     * initCustomObservers pushes items into it.
     */
    private lateinit var adapter: BaseRowHolderAdapter

    private val vb by viewBinding { FragmentScanBoxesReturnByDeliveryBinding.bind(it) }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_scan_box, menu)
            onCreateMenuScanCamera(menu)
        }

        // The when block is passed as a lambda to onMenuScanCameraItemSelected; it returns false
        // for items other than home.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = onMenuScanCameraItemSelected(menuItem) {
            when (menuItem.itemId) {
                android.R.id.home -> {
                    // The back result is set before vm.handleOnBackPressed, so whoever listens on
                    // this key gets true ahead of any navigation the view model starts.
                    setFragmentResult(
                        getString(R.string.scan_boxes_return_by_delivery_back_key),
                        bundleOf(getString(R.string.scan_boxes_return_by_delivery_back_data) to true)
                    )
                    vm.handleOnBackPressed()
                    true
                }

                else -> false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseRowHolderAdapter(
            adapterScanBoxesReturnByDeliveryRegular1Delegate(),
            adapterScanBoxesByDeliveryRegular2Delegate()
        )
        // Enabled from creation, so every system back press goes through this path, which matches
        // the home menu branch.
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setFragmentResult(
                        getString(R.string.scan_boxes_return_by_delivery_back_key),
                        bundleOf(getString(R.string.scan_boxes_return_by_delivery_back_data) to true)
                    )
                    vm.handleOnBackPressed()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addMenuProvider(menuProvider)

        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)

        vb.pbToSave.setOnClickListener {
            vm.toFinish()
        }
    }

    /**
     * These two keys drive the listener registration in onResume.
     */
    override fun resIdsRequestKey(): List<Int> {
        return listOf(
            R.string.scanner_dialog_enter_code_request_key,
            R.string.scanner_dialog_enter_code_by_bluetooth_request_key
        )
    }

    override fun initCustomObservers() {
        super.initCustomObservers()

        vm.items.observe(viewLifecycleOwner) { items -> adapter.update(items) }
        // The separator follows the save button, so both are always hidden or shown together.
        vm.saveButtonVisible.observe(viewLifecycleOwner) { isShow ->
            vb.pbToSave.isVisible = isShow
            vb.vSeparatorToSave.isVisible = isShow
        }
    }

    override fun onResume() {
        super.onResume()

        // Each key is cleared and then registered again on every resume, leaving one listener per
        // key that passes the key and bundle to vm.onFragmentResult.
        resIdsRequestKey().forEach { resId ->
            clearFragmentResultListener(getString(resId))
            setFragmentResultListener(getString(resId)) { s, bundle -> vm.onFragmentResult(s, bundle) }
        }
    }
}
