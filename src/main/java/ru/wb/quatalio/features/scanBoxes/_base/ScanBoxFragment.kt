/*
 * Base fragment for a box-scanning screen that feeds barcodes from either the phone camera or a
 * Bluetooth scanner into a ScanBoxesViewModel, and reflects its state back in the UI. Camera
 * decode and error callbacks are posted to the main looper before reaching vm. LiveData observers
 * update the count text, status views, sounds, visible tab, menu title colours and the activity
 * key listener. Lifecycle hooks handle the camera: preview is restarted in onResume only if vm
 * asks for it, stopped in onPause and released in onStop. Subclasses call onCreateMenuScanCamera
 * and onMenuScanCameraItemSelected from their own menu callbacks.
 */
package ru.wb.quatalio.features.scanBoxes._base

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.budiyev.android.codescanner.CodeScanner
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.activity.MainActivity
import ru.wb.quatalio._base.interactors.entity.TransferItemType
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.MergeScanBoxBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.scanner.dialog.EnterCodeDialog

abstract class ScanBoxFragment<T : ScanBoxesViewModel>(
    @LayoutRes val scanBoxResId: Int,
    val scanBoxViewModel: Class<T>,
    val scanBoxScopeName: ScopeInfo? = null,
) : BaseFragment<T>(scanBoxResId, scanBoxViewModel, scanBoxScopeName) {

    /**
     * Stays null if the CodeScanner constructor throws, so every later use goes through a
     * null-safe call and does nothing.
     */
    protected var codeScanner: CodeScanner? = null
    private val vbScanBox by viewBinding(MergeScanBoxBinding::bind)

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Built in onCreate. setMenuScanCameraState removes and re-sets these exact instances, so it
     * only works once they exist.
     */
    private var primarySpan: ForegroundColorSpan? = null
    private var defaultSpan: ForegroundColorSpan? = null

    /**
     * Each title string is reused for the whole fragment, and its colour is changed by swapping
     * spans on it.
     */
    private val spanCamera = SpannableString("Камера телефона")
    protected var menuScanCamera: MenuItem? = null
    private val spanBluetooth = SpannableString("Bluetooth-сканер")
    protected var menuScanBluetooth: MenuItem? = null
    protected var menuScanManual: MenuItem? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissions()
        primarySpan = ForegroundColorSpan(requireContext().getColorCompat(R.color.colorPrimary))
        defaultSpan = ForegroundColorSpan(requireContext().getColorCompat(R.color.text_primary))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // вешаем сканер на камеру
        try {
            // Construction can throw, for example when the camera is unavailable. The error goes
            // to vm and codeScanner keeps its previous value.
            codeScanner = CodeScanner(requireContext(), vbScanBox.scannerView)
            // Posting runs vm handlers on the main thread whatever thread the library calls back
            // on. A null result text is passed on as an empty string.
            codeScanner?.setDecodeCallback { result ->
                Handler(Looper.getMainLooper()).post {
                    vm.onCameraScanComplete(result.text ?: "")
                }
            }
            codeScanner?.setErrorCallback { error ->
                Handler(Looper.getMainLooper()).post {
                    vm.onCameraError(error)
                }
            }
        } catch (e: Throwable) {
            vm.onCameraError(e)
        }

        vbScanBox.btFlash.setOnClickListener {
            // The icon reads the flag back after toggling, so it shows the off icon when there is
            // no scanner.
            codeScanner?.let { it.isFlashEnabled = !it.isFlashEnabled }
            vbScanBox.btFlash.setImageResource(if (codeScanner?.isFlashEnabled == true) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
        }
    }

    override fun initCustomObservers() {

        vm.setCount.observe(viewLifecycleOwner) {
            // Triple is (scanned, total, scan-only flag). Flag true gives "Отсканировано: 3". Flag
            // false with (3, 10) gives "Всего: 3 / 10 " plus the plural for 10. A negative first,
            // such as -1, gives "Всего: 10 " plus the plural. The same text goes to both tabs.
            val txt = if (it.third) {
                "Отсканировано: ${it.first}"
            } else {
                "Всего: ${if (it.first >= 0) "${it.first} / ${it.second} " + requireContext().getQuantityString(R.plurals.box_count_1, it.second) else "${it.second} " + requireContext().getQuantityString(R.plurals.box_count_1, it.second)}"
            }
            vbScanBox.tvCameraCount.text = txt
            vbScanBox.tvBluetoothCount.text = txt
        }

        vm.setPreviewCamera.observe(viewLifecycleOwner) {
            try {
                // Start and stop errors are reported to vm instead of being thrown from the
                // observer.
                if (it == true) codeScanner?.startPreview() else codeScanner?.stopPreview()
            } catch (e: Throwable) {
                vm.onCameraError(e)
            }
        }

        vm.setScanState.observe(viewLifecycleOwner) {
            vbScanBox.tvScanStatus.setText(it.titleCamera)
            vbScanBox.vSuccessScan.setBackgroundResource(it.backgroundRes)
            // The check mark shows only on SCAN_COMPLETE; the background comes from the state for
            // every state.
            vbScanBox.ivSuccessScan.isVisible = it == ScanState.SCAN_COMPLETE

            // переключаем статусы текст на bluetooth-сканере
            vbScanBox.tvBluetoothStatus.setText(it.titleBluetoothScanner)
            val color = requireContext().getColorCompat(it.bluetoothRes)
            vbScanBox.ivBluetoothStatus.setColorFilter(color)
            vbScanBox.tvBluetoothStatus.setTextColor(color)
            vbScanBox.tvBluetoothHint.setText(it.hintBluetoothScanner)

            // звуковое уведомление
            when (it) {
                // These four states play the error sound and SCAN_COMPLETE plays the success
                // sound. Every other state stays silent.
                ScanState.SCAN_ERROR, ScanState.BOX_DOUBLE, ScanState.NOT_IN_DELIVERY, ScanState.ADD_ERROR -> playSound(false)
                ScanState.SCAN_COMPLETE -> playSound(true)
                else -> Unit
            }
        }

        vm.setScanMode.observe(viewLifecycleOwner) {
            // Camera mode removes the activity key listener so hardware keys are not fed to vm.
            // Any other mode installs a listener that sends BACK to handleOnBackPressed and every
            // other key to handleScannerKeyEvent. isInvisible keeps the hidden tab's layout space.
            setMenuScanCameraState(it == ScanModeTotal.SCAN_CAMERA)
            if (it == ScanModeTotal.SCAN_CAMERA) {
                vbScanBox.tabCameraScanner.isVisible = true
                vbScanBox.tabBluetoothScanner.isInvisible = true
                (activity as? MainActivity)?.setListenerKeyDown(null)
            } else {
                (activity as? MainActivity)?.setListenerKeyDown { char, keyCode ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) vm.handleOnBackPressed()
                    else vm.handleScannerKeyEvent(char, keyCode)
                }
                vbScanBox.tabCameraScanner.isInvisible = true
                vbScanBox.tabBluetoothScanner.isVisible = true
            }
        }

        vm.isScSc.observe(viewLifecycleOwner) {
            val txt = if (it) "контейнера" else "коробки"
            // This writes to the same status views as setScanState, so whichever observer fires
            // last decides the text shown.
            vbScanBox.tvScanStatus.text = "Наведите камеру на штрих-код $txt"
            vbScanBox.tvBluetoothStatus.text = "Отсканируйте номер $txt"
        }
    }

    protected fun onCreateMenuScanCamera(menu: Menu) {
        menuScanCamera = menu.findItem(R.id.scan_camera)
        menuScanBluetooth = menu.findItem(R.id.scan_bluetooth)
        // The mode observer may have run before the menu existed, while the items were null, so
        // the current mode is applied here again.
        setMenuScanCameraState(vm.setScanMode.value == ScanModeTotal.SCAN_CAMERA)
        menuScanManual = menu.findItem(R.id.scan_manual)
    }

    /**
     * Returns true for the three scan items, where 0 selects the camera tab and 1 the Bluetooth
     * tab. Any other item is passed to onElse.
     */
    protected fun onMenuScanCameraItemSelected(
        menuItem: MenuItem,
        onElse: () -> Boolean,
    ): Boolean = when (menuItem.itemId) {
        R.id.scan_camera -> {
            vm.setTabSelected(0)
            true
        }

        R.id.scan_bluetooth -> {
            vm.setTabSelected(1)
            true
        }

        R.id.scan_manual -> {
            openEditCodeDialog()
            true
        }

        else -> onElse()
    }

    protected fun setMenuScanCameraState(active: Boolean) {
        // The other colour span is removed first, so each string carries exactly one colour span.
        // For example, active=true makes the camera title primary and the Bluetooth title default.
        // Titles are reassigned after the span change so the menu picks up the new colour.
        if (active) {
            spanCamera.removeSpan(defaultSpan)
            spanCamera.setSpan(
                primarySpan,
                0,
                spanCamera.length,
                0,
            )
            menuScanCamera?.title = spanCamera

            spanBluetooth.removeSpan(primarySpan)
            spanBluetooth.setSpan(
                defaultSpan,
                0,
                spanBluetooth.length,
                0,
            )
            menuScanBluetooth?.title = spanBluetooth

        } else {
            spanCamera.removeSpan(primarySpan)
            spanCamera.setSpan(
                defaultSpan,
                0,
                spanCamera.length,
                0,
            )
            menuScanCamera?.title = spanCamera

            spanBluetooth.removeSpan(defaultSpan)
            spanBluetooth.setSpan(
                primarySpan,
                0,
                spanBluetooth.length,
                0,
            )
            menuScanBluetooth?.title = spanBluetooth
        }
    }

    private fun playSound(nice: Boolean) {
        // Releasing the previous player first stops sounds from overlapping. Each player releases
        // itself on completion, and no sound plays once the fragment has no context.
        stopSound()
        context?.let { context ->
            mediaPlayer = MediaPlayer.create(
                context,
                if (nice) {
                    R.raw.scan_success
                } else {
                    R.raw.scan_error
                },
            )
            mediaPlayer?.setOnCompletionListener { stopSound() }
            mediaPlayer?.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts only when vm wants a preview and one is not already running.
        if (vm.setPreviewCamera.value == true) {
            if (codeScanner?.isPreviewActive != true) {
                try {
                    codeScanner?.startPreview()
                } catch (e: Throwable) {
                    vm.onCameraError(e)
                }
            }
        }
    }

    override fun onPause() {
        try {
            // Preview is stopped before super.onPause, and any error goes to vm.
            codeScanner?.stopPreview()
        } catch (e: Throwable) {
            vm.onCameraError(e)
        }
        super.onPause()
    }

    override fun onStop() {
        try {
            // Camera resources are released on every stop, and failures are reported to vm.
            codeScanner?.releaseResources()
        } catch (e: Throwable) {
            vm.onCameraError(e)
        }
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
        (activity as? MainActivity)?.setListenerKeyDown(null)
    }

    private fun stopSound() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases any sound still playing when the fragment is destroyed.
        stopSound()
    }

    protected fun openEditCodeDialog() {
        // Manual entry is limited to boxes: BOX is both the only option and the preselected type.
        val options = arrayListOf(TransferItemType.BOX)
        EnterCodeDialog.openDialog(this, options, TransferItemType.BOX)
    }
}
