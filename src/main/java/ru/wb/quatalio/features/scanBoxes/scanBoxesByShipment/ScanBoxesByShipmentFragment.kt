/*
 * Shows the boxes scanned for a shipment as a list, with a timer block and a link to the
 * assistant. It is built on ScanBoxFragment with ScopeInfo.Shipment. The row adapter is built once
 * per fragment in onCreate, then attached to the RecyclerView in onViewCreated for each new view.
 * In initCustomObservers, view-model LiveData drives what is shown. Items, timer texts, timer
 * visibility and scroll position flow from vm into the views.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentScanBoxesByShipmentBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.scanBoxes._base.ScanBoxFragment
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.adapterScanBoxesByShipment1Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.adapterScanBoxesByShipment2Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.adapterScanBoxesByShipmentRegular1Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.adapterScanBoxesByShipmentRegular2Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.adapterScanBoxesByShipmentRegular3Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.adapterScanBoxesByShipmentRegular4Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.adapterScanBoxesByShipmentRegular5Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.adapterScanBoxesByShipmentRegular6Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.adapterScanBoxesByShipmentRegular7Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.adapterScanBoxesByShipmentRegular8Delegate
import ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment.adapter.adapterScanBoxesByShipmentRegular9Delegate

/**
 * The layout, view model class and scope go to ScanBoxFragment, which provides vm and the hooks
 * overridden below.
 */
class ScanBoxesByShipmentFragment : ScanBoxFragment<ScanBoxesByShipmentViewModel>(R.layout.fragment_scan_boxes_by_shipment, ScanBoxesByShipmentViewModel::class.java, ScopeInfo.Shipment) {
    private val vb: FragmentScanBoxesByShipmentBinding by viewBinding(FragmentScanBoxesByShipmentBinding::bind)

    /** Адаптер для RecyclerView */
    private lateinit var adapter: BaseRowHolderAdapter

    /**
     * The menu comes from menu_scan_box, then onCreateMenuScanCamera adjusts it. Item clicks go to
     * onMenuScanCameraItemSelected along with a lambda that returns false.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_scan_box, menu)
            onCreateMenuScanCamera(menu)
        }
        override fun onMenuItemSelected(menuItem: MenuItem) =
            onMenuScanCameraItemSelected(menuItem) { false }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, not onViewCreated, so one adapter and its eleven delegates outlive
        // view recreation. Delegates are passed in this order.
        adapter = BaseRowHolderAdapter(
            adapterScanBoxesByShipmentRegular1Delegate(),
            adapterScanBoxesByShipmentRegular2Delegate(),
            adapterScanBoxesByShipmentRegular3Delegate(),
            adapterScanBoxesByShipmentRegular4Delegate(),
            adapterScanBoxesByShipmentRegular5Delegate(),
            adapterScanBoxesByShipmentRegular6Delegate(),
            adapterScanBoxesByShipmentRegular7Delegate(),
            adapterScanBoxesByShipmentRegular8Delegate(),
            adapterScanBoxesByShipmentRegular9Delegate(),
            adapterScanBoxesByShipment1Delegate(),
            adapterScanBoxesByShipment2Delegate(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)
        // Binding to viewLifecycleOwner ties the attachment to the view's lifetime, so the
        // fragment-scoped adapter is not held by a destroyed view.
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
        vb.clAssistant.setOnClickListener {
            vm.toAssistant()
        }
    }

    /**
     * Two string resource ids, both for scanner code entry dialogs, are handed to the base class
     * as request keys.
     */
    override fun resIdsRequestKey() = listOf(
        R.string.scanner_dialog_enter_code_request_key,
        R.string.scanner_dialog_enter_code_by_bluetooth_request_key,
    )

    override fun initCustomObservers() {
        // Calling super first keeps the base class's observers registered alongside these. Every
        // observer uses viewLifecycleOwner, so each stops when the view is destroyed.
        super.initCustomObservers()
        vm.items.observe(viewLifecycleOwner) {
            // Each emission replaces the list shown by the adapter.
            adapter.update(it)
        }
        vm.getSetTimerText().observe(viewLifecycleOwner) {
            vb.tvTimer.text = it
        }
        vm.getSetScanFistBox().observe(viewLifecycleOwner) {
            // A Boolean from getSetScanFistBox shows or hides the whole timer block.
            vb.llTimer.isVisible = it
        }
        vm.getTimerText().observe(viewLifecycleOwner) {
            vb.tvTimerHint.text = it
        }
        vm.scrollTo.observe(viewLifecycleOwner) {
            // The emitted value is used directly as an adapter position.
            vb.rvList.scrollToPosition(it)
        }
    }
}
