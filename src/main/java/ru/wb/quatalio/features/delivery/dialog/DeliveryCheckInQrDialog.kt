/*
 * Shows a bottom sheet with a QR image and an office address from a DialogQrData, and reports the
 * office id when the user confirms. openDialog puts the data in the arguments, onCreate reads it
 * into the data field, and initUIContent fills the views from that field.
 */
package ru.wb.quatalio.features.delivery.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog
import ru.wb.quatalio.features.delivery.entity.DialogQrData

class DeliveryCheckInQrDialog : BaseBottomSheetDialog() {

    private var data: DialogQrData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and newer the typed getParcelable is used; older versions use the untyped call
        // with a safe cast, so a value of another type leaves data null.
        this.arguments?.let {
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(DATA, DialogQrData::class.java)
                } else {
                    it.getParcelable<Parcelable>(DATA) as? DialogQrData
                }
            this.data = data
        }
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_delivery_check_in_qr, rootScroll, true)
        data?.let {
            view.findViewById<ImageView>(R.id.ivQrCode)!!.setImageBitmap(it.qr)
            view.findViewById<TextView>(R.id.tvOffice)!!.text = it.officeAddress
        }
        view.findViewById<View>(R.id.btClose)!!.setOnClickListener {
            this.dismiss()
        }
        view.findViewById<View>(R.id.btDone)!!.setOnClickListener {
            val key      = getString(R.string.dialog_check_in_qr_key)
            val dataName = getString(R.string.dialog_check_in_qr_data)
            // With no data the result still goes out, carrying 0 as the id.
            val id       = data?.officeId ?: 0
            // The result is posted on the dialog's parent fragment manager, which openDialog makes
            // parent.parentFragmentManager, so the listener must be registered there under the
            // same key.
            setFragmentResult(
                requestKey = key,
                result     = bundleOf(dataName to id)
            )
            this.dismiss()
        }
    }

    companion object {

        private const val DATA = "DATA"

        fun openDialog(parent: Fragment, data: DialogQrData): DeliveryCheckInQrDialog =
            DeliveryCheckInQrDialog()
                .apply {
                    arguments = bundleOf(DATA to data)
                    show(parent.parentFragmentManager, null)
                }
    }
}
