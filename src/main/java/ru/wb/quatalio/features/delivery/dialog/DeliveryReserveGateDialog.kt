/*
 * Shows a bottom sheet with a QR image, the office address followed by the reserved box and
 * container counts, and a gate label, all from a DialogQrData passed in the arguments. openDialog
 * stores the data and shows the sheet, onCreate restores it into the data field, and initUIContent
 * builds the views from it. Every dismissal, whether from Close or any other way, posts true under
 * keys read from string resources.
 */
package ru.wb.quatalio.features.delivery.dialog

import android.content.DialogInterface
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
import ru.wb.quatalio._utils.getQuantityString
import ru.wb.quatalio.features.delivery.entity.DialogQrData

class DeliveryReserveGateDialog : BaseBottomSheetDialog() {

    private var data: DialogQrData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
            LayoutInflater.from(context).inflate(R.layout.dialog_delivery_reserve_gate, rootScroll, true)
        data?.let {
            view.findViewById<ImageView>(R.id.ivQrCode)!!.setImageBitmap(it.qr)
            // Builds one line per nonzero count: for 3 boxes and 2 containers it becomes "3 <box
            // text>", a newline, then "2 <container text>"; with 0 boxes the container line starts
            // without a leading newline.
            val counts = StringBuilder()
            if (it.reservedBoxes > 0) {
                context?.let { context ->
                    val text = context.getQuantityString(R.plurals.box_count_1, it.reservedBoxes)
                    // A null quantity string drops that count's line entirely, and a missing
                    // context skips it as well.
                    if (text != null) {
                        counts.append(it.reservedBoxes).append(" ").append(text)
                    }
                }
            }
            if (it.reservedContainers > 0) {
                context?.let { context ->
                    val text = context.getQuantityString(R.plurals.container_count_1, it.reservedContainers)
                    if (text != null) {
                        if (counts.length > 0) {
                            counts.appendLine().append(it.reservedContainers)
                        } else {
                            counts.append(it.reservedContainers)
                        }
                        counts.append(" ").append(text)
                    }
                }
            }
            // With both counts zero, the address is followed by a newline and nothing else.
            val address = "${it.officeAddress}\n$counts"
            view.findViewById<TextView>(R.id.tvReserveAddress)!!.text = address

            val gate = "Ворота ${it.gate}"
            view.findViewById<TextView>(R.id.tvReserveGate)!!.text = gate
        }
        view.findViewById<View>(R.id.btClose)!!.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result is sent after the base dismissal no matter how the sheet closed, so the
        // listener only learns that the sheet went away.
        super.onDismiss(dialog)
        val key      = getString(R.string.dialog_delivery_reserve_gate_key)
        val dataName = getString(R.string.dialog_delivery_reserve_gate_data)
        setFragmentResult(
            requestKey = key,
            result     = bundleOf(dataName to true)
        )
    }

    companion object {

        private const val DATA = "DATA"

        fun openDialog(parent: Fragment, data: DialogQrData): DeliveryReserveGateDialog =
            DeliveryReserveGateDialog()
                .apply {
                    arguments = bundleOf(DATA to data)
                    show(parent.parentFragmentManager, null)
                }

    }

}
