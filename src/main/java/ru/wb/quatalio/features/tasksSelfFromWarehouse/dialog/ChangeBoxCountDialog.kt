/*
 * Bottom-sheet dialog where the user picks how many boxes to take from one target office, using a
 * seek bar capped at that office's box count. onCreate reads the office from the arguments, and it
 * must run before getTitle or initUIContent touch data. The confirm button posts a fragment result
 * with the office and the chosen count under string-resource keys, then dismisses. openDialog is
 * the entry point: it packs the office into the arguments and shows the dialog.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog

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

    /**
     * Reads data, so it is only valid once onCreate has set it.
     */
    override fun getTitle(): String
        = data.officeAddress
    /**
     * Accessing this before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var data: TargetOffice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Достаём модель адреса
        data = requireArguments().getParcelable(DATA)!!
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        // With attachToRoot true, inflate returns rootScroll itself, so the lookups below search
        // from the scroll view.
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_change_box_count_from_warehouse, rootScroll, true)
        val sbBoxesCount = layout.findViewById<SeekBar>(R.id.sbBoxesCount)
        val tvCountBox = layout.findViewById<TextView>(R.id.tvCountBox)
        val pbChangeBoxCountFromWarehous = layout.findViewById<ProgressButton>(R.id.pbChangeBoxCountFromWarehouse)

        // The count sent is the seek bar's progress at the moment of the click, after the
        // listener's clamping.
        pbChangeBoxCountFromWarehous!!.setOnClickListener {
            setFragmentResult(getString(R.string.change_box_request_key), bundleOf(
                getString(R.string.change_box_item) to data,
                getString(R.string.change_box_count) to sbBoxesCount!!.progress
            ))

            dismiss()
        }

        val maxBoxCount: Int = data.boxCount
        // Disables confirm up front for an office with no boxes, before any slider movement.
        pbChangeBoxCountFromWarehous!!.isEnabled = maxBoxCount > 0
        sbBoxesCount!!.max = maxBoxCount


        // The listener is attached only later, so the initial reservedBoxes value is shown and set
        // without passing through the clamp below.
        tvCountBox!!.text = "${data.reservedBoxes} из $maxBoxCount"
        sbBoxesCount!!.progress = data.reservedBoxes


        sbBoxesCount!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // Keeps the selection at no less than 5 boxes (or 1 when there are at most 5)
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var updateProgress = progress

                // Example: with a max of 12, dragging to 3 becomes 5 and shows "5 из 12"; with a
                // max of 4, dragging to 0 becomes 1.
                if (maxBoxCount > 5 && updateProgress < 5) updateProgress = 5
                else if (maxBoxCount <= 5 && updateProgress == 0) updateProgress = 1

                // Writing a changed value back fires this callback again with the clamped value,
                // which passes the checks, so the re-entry stops after one extra call.
                seekBar.progress = updateProgress

                tvCountBox!!.text = "$updateProgress из $maxBoxCount"
                // With maxBoxCount 0 the bar max is 0, progress clamps to 1 and cannot exceed max,
                // so the button stays disabled.
                pbChangeBoxCountFromWarehous!!.isEnabled = updateProgress > 0 && maxBoxCount > 0
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

    }

    companion object {
        private const val DATA = "DATA"

        /**
         * The dialog is shown on parent.parentFragmentManager, so the result listener must be
         * registered on that same manager to receive the count.
         */
        fun openDialog(
            parent: Fragment,
            data: TargetOffice
        ): ChangeBoxCountDialog {

            val dialog = ChangeBoxCountDialog()
            dialog.arguments = bundleOf(
                DATA to data,
            )

            dialog.show(parent.parentFragmentManager, null)
            return dialog
        }
    }

}
