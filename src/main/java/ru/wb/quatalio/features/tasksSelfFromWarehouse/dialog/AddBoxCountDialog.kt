/*
 * Bottom sheet dialog for picking how many boxes to take from one office. openDialog stores the
 * TargetOffice in the arguments and shows the dialog. onCreate reads the office back before
 * getTitle and initUIContent use it. A seek bar limits the choice to a minimum. The add button
 * posts the office and the current count as a fragment result and then dismisses the dialog.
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

class AddBoxCountDialog : BaseBottomSheetDialog() {

    private lateinit var data: TargetOffice

    override fun getTitle(): String = data.officeAddress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the arguments lack the office, so the dialog must be opened through
        // openDialog.
        data = requireArguments().getParcelable<TargetOffice>(DATA)!!
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        val inflater = LayoutInflater.from(context)



        val view = inflater
            .inflate(R.layout.dialog_add_box_count_from_warehouse, rootScroll, true)

        val seekBar: SeekBar = view.findViewById(R.id.sbBoxesCount)!!
        val boxCount: TextView = view.findViewById(R.id.tvCountBox)!!
        val btnADD: ProgressButton = view.findViewById(R.id.pbAddBoxCountFromWarehouse)!!

        btnADD.setOnClickListener {
            // The request key and bundle keys come from string resources, so the listener has to
            // read the result with the same strings. The count is the seek bar progress at the
            // moment of the click.
            setFragmentResult(
                getString(R.string.add_box_request_key),
                bundleOf(
                    getString(R.string.add_box_item) to  data,
                    getString(R.string.add_box_count) to seekBar.progress
                )
            )

            dismiss()
        }


        val office = data

        val max = office.boxCount

        // At least 5 boxes (or 1 when there are no more than 5) must be selected
        var progressQuantity: Int = if(max > 5) 5 else 1

        seekBar.max = max
        boxCount.text = "$progressQuantity из $max"
        seekBar.progress = progressQuantity
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progresValue: Int, fromUser: Boolean) {
                // Example: with max 12, dragging to 3 gives 5; with max 4, dragging to 0 gives 1
                // and dragging to 3 gives 3. A clamped value maps to itself, so the callback that
                // follows from setting it changes nothing.
                progressQuantity =
                    if (max > 5 && progresValue < 5) 5 else { if (max <= 5 && progresValue == 0) 1 else progresValue }
                seek.progress = progressQuantity
                boxCount.text = "$progressQuantity из $max"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    companion object {
        private const val DATA = "DATA"

        fun openDialog(
            parent: Fragment,
            data: TargetOffice
        ): AddBoxCountDialog {
            // Arguments are set before show, so onCreate finds them.
            return AddBoxCountDialog().apply {
                arguments = bundleOf(
                    DATA to data
                )
                // The dialog posts its result to this manager, so the result listener must be
                // registered on it.
                show(parent.parentFragmentManager, null)
            }
        }
    }
}
