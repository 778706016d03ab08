/*
 * Shows a bottom sheet where the user picks how many boxes to take from one TargetOffice, then
 * returns that choice to the opener as a fragment result. openDialog stores the office in the
 * arguments, and onCreate reads it back before getTitle and initUIContent use it. The seek bar
 * runs from 0 to the office's box count and starts at its reserved count. The listener raises low
 * values to a minimum and keeps the label and button in step. A tap on the button sends the office
 * and the bar's value under string-resource keys, then closes the sheet.
 */
package ru.wb.quatalio.features.tasksScSc.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog
import ru.wb.quatalio._base.interactors.entity.TargetOffice
import ru.wb.quatalio._base.views.ProgressButton

class ChangeBoxCountDialog : BaseBottomSheetDialog() {

    companion object {
        private const val DATA = "DATA"
        /**
         * Shows the sheet with a null tag on the parent's parentFragmentManager and returns the
         * instance.
         */
        fun openDialog(parent: Fragment, data: TargetOffice): ChangeBoxCountDialog {
            val dialog = ChangeBoxCountDialog()
            dialog.arguments = bundleOf(DATA to data)
            dialog.show(parent.parentFragmentManager, null)
            return dialog
        }
    }

    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var data: TargetOffice

    override fun getTitle() = data.officeAddress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = requireArguments().getParcelable(DATA)!!
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate returns rootScroll, so the lookups below search the
        // whole scroll content.
        val view = inflater.inflate(R.layout.dialog_change_box_count_from_warehouse, rootScroll, true)
        val bar = view.findViewById<SeekBar>(R.id.sbBoxesCount)
        val tv = view.findViewById<TextView>(R.id.tvCountBox)
        val button = view.findViewById<ProgressButton>(R.id.pbChangeBoxCountFromWarehouse)!!.apply {
            setOnClickListener {
                // The bar's value is read at tap time, so it is always the last value set by the
                // clamping listener.
                setFragmentResult(
                    getString(R.string.change_box_request_key),
                    bundleOf(
                        getString(R.string.change_box_item) to data,
                        getString(R.string.change_box_count) to bar!!.progress
                    )
                )
                dismiss()
            }
            // Starts disabled when the office has no boxes.
            isEnabled = data.boxCount > 0
        }
        bar!!.max = data.boxCount
        tv!!.text = "${data.reservedBoxes} из ${data.boxCount}"
        // This is set before the listener is attached, so the starting value is not clamped: with
        // 8 boxes and 2 reserved, the bar shows 2.
        bar!!.progress = data.reservedBoxes
        bar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Minimum selection: 5 boxes when more than 5 are available, otherwise 1
                val setProgress = when {
                    // For example, with 8 boxes a drag to 2 snaps to 5 and the label reads "5 из
                    // 8".
                    data.boxCount > 5 && progress < 5 -> 5
                    // With 3 boxes, a drag to 0 becomes 1.
                    data.boxCount <= 5 && progress == 0 -> 1
                    else -> progress
                }
                // Setting the value inside its own callback fires again only if it changed, and
                // the second pass maps 5 or 1 to itself.
                seekBar.progress = setProgress
                tv!!.text = "$setProgress из ${data.boxCount}"
                button!!.isEnabled = setProgress > 0 && data.boxCount > 0
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }
}
