/*
 * Lists registration photo rows through a two-delegate adapter and opens the camera or an external
 * image viewer when view-model events arrive. Capturing and viewing both resolve a Uri for a named
 * file in the "registration" directory. A successful capture is reported back through
 * takeNewPhoto, and any failure to build the Uri or launch the camera goes to showErrorCamera. The
 * send button only forwards the tap, and its progress state comes back through stateSendPhotos.
 */
package ru.wb.quatalio.features.registration.uploadPhotos

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.getUri
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentUploadPhotosBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.registration.base.BaseRegistrationFragment
import ru.wb.quatalio.features.registration.uploadPhotos.adapter.adapterUploadPhotosRegular1Delegate
import ru.wb.quatalio.features.registration.uploadPhotos.adapter.adapterUploadPhotosRegular2Delegate

class UploadPhotosFragment :
    BaseRegistrationFragment<UploadPhotosViewModel>(
        layoutResId = R.layout.fragment_upload_photos,
        viewModelClass = UploadPhotosViewModel::class.java,
        scopeInfoName = ScopeInfo.Registration,
    ) {

    private val vb by viewBinding { FragmentUploadPhotosBinding.bind(it) }

    /**
     * Created in onCreate rather than once per view, so the same adapter instance is reattached
     * when the view is recreated.
     */
    private lateinit var adapter: BaseRowHolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPermissions()
        adapter = BaseRowHolderAdapter(
            adapterUploadPhotosRegular1Delegate(),
            adapterUploadPhotosRegular2Delegate(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.rvPhotos.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
        vb.pbSendPhotos.setOnClickListener {
            vm.sendPhotos()
        }
    }

    override fun initCustomObservers() {
        vm.holders.observe(viewLifecycleOwner) { list ->
            adapter.update(list)
        }

        vm.openCamera.observe(viewLifecycleOwner) { openCamera(it.filename) }
        vm.stateSendPhotos.observe(viewLifecycleOwner) { vb.pbSendPhotos.setState(it) }
        vm.openPhoto.observe(viewLifecycleOwner) { openPhoto(it) }
    }

    /**
     * Registered during construction, which meets the rule that result launchers are registered
     * before the fragment is started.
     */
    private val launcherCamera: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            // TakePicture yields false when no image was saved, for example on cancel, and then
            // nothing is reported.
            if (it.not()) return@registerForActivityResult
            vm.takeNewPhoto()
        }

    private fun openCamera(filename: String) {
        try {
            launcherCamera.launch(
                requireContext().getUri(
                    fileDirectory = "registration",
                    fileName = filename,
                )
            )
        } catch (e: Exception) {
            vm.showErrorCamera(e)
        }
    }

    private fun openPhoto(filename: String) {
        val uri = try {
            requireContext().getUri(
                fileDirectory = "registration",
                fileName = filename,
            )
        } catch (e: Exception) {
            vm.showErrorCamera(e)
            // Returning here skips starting the viewer when no Uri could be built.
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(uri, "image/*")
        // The read grant lets the chosen viewer app open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        requireContext().startActivity(Intent.createChooser(intent, "View using"))
    }
}
