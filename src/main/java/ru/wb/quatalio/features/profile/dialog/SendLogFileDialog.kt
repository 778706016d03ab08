/*
 * Shows a bottom sheet that lists log files and reports the file the user taps. openDialog puts a
 * SendLogFileModel into the arguments, and onCreate reads it back. initUIContent then builds one
 * row holder per file and shows the rows in the list.
 */
package ru.wb.quatalio.features.profile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog
import ru.wb.quatalio.R

class SendLogFileDialog : BaseBottomSheetDialog() {
    companion object {
        private const val ARGUMENT_DATA = "ARGUMENT_DATA"

        /**
         * The sheet is shown on the parent's own parentFragmentManager, so a listener for the
         * result must be registered on that same manager.
         */
        fun openDialog(parent: Fragment, data: SendLogFileModel): SendLogFileDialog {
            val dialog = SendLogFileDialog()
            dialog.arguments = bundleOf(ARGUMENT_DATA to data)
            dialog.show(parent.parentFragmentManager, null)
            return dialog
        }
    }

    private lateinit var data: SendLogFileModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the dialog was created without openDialog, because the arguments or the model
        // would be missing.
        data = requireArguments().getParcelable(ARGUMENT_DATA)!!
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_send_log_file, rootScroll, true)
            .findViewById<RecyclerView?>(R.id.rvList)?.let {
                val data = data.logFiles.map {
                    // On selection the file is sent as a fragment result, using request and bundle
                    // keys read from string resources, and then the sheet closes.
                    SendLogFileHolder(it) { file ->
                        setFragmentResult(
                            getString(R.string.send_log_file_request_key),
                            bundleOf(getString(R.string.send_log_file_data) to file)
                        )
                        dismiss()
                    }
                }
                val adapter = BaseRowHolderAdapter(adapterSendLogFileDelegate())
                it.adapter = adapter
                // The adapter is attached first and then filled. If the inflated layout has no
                // rvList, the list stays empty.
                adapter.update(data)
            }
    }
}
