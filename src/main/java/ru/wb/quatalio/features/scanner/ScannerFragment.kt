/*
 * Shows a camera scanner. The scanned text, or a code typed into a dialog, goes to
 * ScannerViewModel.setCode, which returns it to the caller and closes the screen. The view model
 * drives the scanner: preview starts only when startPreviewCamera fires after camera permission is
 * granted, and the footer text comes from setFooter. If creating the scanner throws, an error is
 * shown and the manual-entry dialog opens at once. The same dialog can be opened from the menu,
 * and the camera is released in onPause.
 */
package ru.wb.quatalio.features.scanner

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import com.budiyev.android.codescanner.CodeScanner
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.interactors.entity.TransferItemType
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentScannerBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.scanner.dialog.EnterCodeDialog

class ScannerFragment : BaseFragment<ScannerViewModel>(R.layout.fragment_scanner, ScannerViewModel::class.java, ScopeInfo.TasksMain) {

    private val vb: FragmentScannerBinding by viewBinding(FragmentScannerBinding::bind)

    /**
     * Lists the key that the entry dialog answers under, which ScannerViewModel.onFragmentResult
     * matches to read the typed code.
     */
    override fun resIdsRequestKey(): List<Int> {
        return listOf(R.string.scanner_dialog_enter_code_request_key)
    }

    /**
     * Stays null when construction fails. Every use is null-safe, so the error path still leaves
     * manual entry working.
     */
    private var codeScanner: CodeScanner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)

        try {
            codeScanner = CodeScanner(requireContext(), vb.scannerView)
            codeScanner?.setDecodeCallback {
                // setCode assigns LiveData values directly, which is only allowed on the main
                // thread, so the decode result is posted to the main looper.
                Handler(Looper.getMainLooper()).post {
                    vm.setCode(it.text)
                }
            }

        } catch (t: Throwable) {
            vm.onCameraError()
            // Manual entry offers box and marketplace types, with box preselected.
            EnterCodeDialog.openDialog(this, listOf(TransferItemType.BOX, TransferItemType.MARKET_PLACE), TransferItemType.BOX)
        }
    }

    override fun initCustomObservers() {
        vm.startPreviewCamera.observe(viewLifecycleOwner) {
            // Preview starts only after the view model reports that camera permission was granted.
            codeScanner?.startPreview()
        }
        vm.setFooter.observe(viewLifecycleOwner) {
            vb.tvFooter.text = it
        }
    }

    override fun onPause() {
        // Frees the camera whenever the screen is paused.
        codeScanner?.releaseResources()
        super.onPause()
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_scanner, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.handleEnterCode -> {
                    EnterCodeDialog.openDialog(this@ScannerFragment, listOf(TransferItemType.BOX, TransferItemType.MARKET_PLACE), TransferItemType.BOX)
                    true
                }

                else -> false
            }
        }
    }
}
