/*
 * Holds the scanner screen's state. initWithBundle reads the caller's request key and footer, sets
 * up the toolbar and bottom bar, and asks for camera permission. If permission is granted,
 * startPreviewCamera fires so the fragment starts the preview. If it is denied, each denied
 * permission's text is shown as an error and the screen finishes. Every code, whether scanned or
 * typed, goes through setCode, which sends it back as a fragment result under the caller's key and
 * then finishes.
 */
package ru.wb.quatalio.features.scanner

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.PermissionFragment
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.getString

class ScannerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Bundle.getInt returns 0 for a missing key, so 0 is treated as "not passed" and rejected
     * below.
     */
    private var requestKey: Int = 0

    private val _startPreviewCamera = MutableLiveData<Unit>()
    val startPreviewCamera: LiveData<Unit> = _startPreviewCamera

    private val _setFooter = MutableLiveData<String>()
    val setFooter: LiveData<String> = _setFooter

    override fun initWithBundle(value: Bundle) {
        requestKey = value.getInt("SCANNER_SCREEN_REQUEST_KEY")
        if (requestKey == 0) {
            throw Exception("При переходе на экран сканирования необходимо передать KeyBundle.SCANNER_SCREEN_REQUEST_KEY")
        }
        val footer = value.getString("SCANNER_SCREEN_FOOTER")
        // The footer is required; a missing value fails here with a NullPointerException.
        _setFooter.value = footer!!
        stateToolbar.value = ToolbarBuilder.newBuilder().isShown(true).hasNavigationIcon(true).setTitle("").build()
        stateBottomBar.value = BottomBarBuilder.newBuilder().isShown(true).build()
        stateBase.value = StateBase.RequestPermissions(callback = object : PermissionFragment.RequestPermissions() {
            override fun successGetPermissions(permissionType: List<PermissionFragment.PermissionType>) {
                _startPreviewCamera.value = Unit
            }

            override fun failGetPermissions(permissionType: List<PermissionFragment.PermissionType>) {
                permissionType.forEach {
                    showSnackError(it.textDenied)
                }
                stateBase.value = StateBase.ToFinish
            }
        }, listOf(PermissionFragment.PermissionType.CAMERA))
    }

    /**
     * This parameter shadows the requestKey field; here it is the string key of the incoming
     * result, not the caller's key.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            getString(R.string.scanner_dialog_enter_code_request_key) -> {
                val code = result.getString(getString(R.string.scanner_dialog_enter_code_data))
                setCode(code!!)
            }
        }
    }

    fun setCode(value: String) {
        // The result is set before finishing so the caller gets the code under the scanner_data
        // key before the screen closes.
        stateBase.value = StateBase.SetFragmentResult(requestKey, bundleOf(getString(R.string.scanner_data) to value))
        stateBase.value = StateBase.ToFinish
    }

    fun onCameraError() {
        // Called by the fragment when the scanner cannot be created.
        showSnackError("Камера на устройстве неисправна. Введите код вручную")
    }
}
