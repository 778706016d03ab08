/*
 * Shows a bottom sheet with a fixed prompt as its title, holding a QR image and a subtitle from a
 * DialogQrData passed through the arguments. openDialog stores the data and shows the sheet,
 * onCreate restores it into the data field, and initUIContent fills the two views from it; no
 * click listeners are set here. Each dismissal posts true through the fragment result API.
 */
package ru.wb.quatalio.features.delivery.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog
import ru.wb.quatalio.features.delivery.entity.DialogQrData

class DeliveryUploadQrDialog : BaseBottomSheetDialog() {

    private var data: DialogQrData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            // On API 33 and newer the typed getParcelable is used; older versions cast the untyped
            // result, which leaves data null on a type mismatch.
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
            LayoutInflater.from(context).inflate(R.layout.dialog_delivery_qr, rootScroll, true)
        data?.let {
            view.findViewById<ImageView>(R.id.ivQrCode)!!.setImageBitmap(it.qr)
            view.findViewById<TextView>(R.id.tvSubtitle)!!.text = it.subtitle
        }
    }

    override fun getTitle(): String = "Покажите QR-код"

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The request key and data name are the same string resources the reserve-gate dialog
        // uses, so a listener registered for that key on the same fragment manager gets this
        // result too.
        val key      = getString(R.string.dialog_delivery_reserve_gate_key)
        val dataName = getString(R.string.dialog_delivery_reserve_gate_data)
        setFragmentResult(
            requestKey = key,
            result     = bundleOf(dataName to true)
        )
    }

    companion object {

        private const val DATA = "DATA"

        fun openDialog(parent: Fragment, data: DialogQrData): DeliveryUploadQrDialog =
            DeliveryUploadQrDialog()
                .apply {
                    arguments = bundleOf(DATA to data)
                    show(parent.parentFragmentManager, null)
                }
    }
}
