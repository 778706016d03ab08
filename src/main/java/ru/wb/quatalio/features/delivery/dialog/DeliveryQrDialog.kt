/*
 * Bottom sheet that shows an image decoded from a Base64 string, with a subtitle under it.
 * openDialog puts both strings into the arguments bundle and shows the sheet. onCreate copies them
 * into fields, and initUIContent later inflates the layout into the scroll view and fills it from
 * those fields.
 */
package ru.wb.quatalio.features.delivery.dialog

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog

class DeliveryQrDialog : BaseBottomSheetDialog() {

    override fun getTitle(): String
        = "Покажите QR-код"

    private var data: String = ""
    private var subtitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to empty strings, so initUIContent then skips the image and
            // shows a blank subtitle.
            data = it.getString(DATA, "") ?: ""
            subtitle = it.getString(SUBTITLE, "") ?: ""
        }
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_delivery_qr, rootScroll, true
        )
        if (data.isNotEmpty()) {
            val decode = Base64.decode(data, Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not a supported image, and the
            // ImageView then keeps its layout default.
            val decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            decodeByteArray?.let {
                view.findViewById<ImageView>(R.id.ivQrCode)!!.setImageBitmap(decodeByteArray)
            }
        }
        view.findViewById<TextView>(R.id.tvSubtitle)!!.text = subtitle
    }

    companion object {

        private const val DATA = "DATA"
        private const val SUBTITLE = "SUBTITLE"

        fun openDialog(parent: Fragment, data: String, subtitle: String) =
            DeliveryQrDialog().apply {
                // Fragment arguments survive recreation, so onCreate can restore data and subtitle
                // after a configuration change.
                arguments = bundleOf(
                    DATA to data,
                    SUBTITLE to subtitle
                )
                // Shown through the parent's own fragment manager, so the sheet is added beside
                // parent rather than as its child.
                show(parent.parentFragmentManager, null)
            }
    }
}
