/*
 * Bottom sheet that lets the user pick a container count for one TargetOffice and returns it as a
 * fragment result. openDialog stores the office in the arguments and shows the dialog, and
 * onCreate reads it back before getTitle uses it. initUIContent builds a seek bar held at 5 or
 * more out of 100. The button sends the office and the current progress under add_box_request_key,
 * then dismisses.
 */
package ru.wb.quatalio.features.tasksScSc.dialog

import android.os.Build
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

    /**
     * Assigned in onCreate, so getTitle throws if it is called before onCreate runs.
     */
    private lateinit var data: TargetOffice

    companion object {
        private const val DATA = "DATA"

        /**
         * The dialog is shown on the parent's parentFragmentManager, and setFragmentResult posts
         * to that same manager, so the result listener must be registered there.
         */
        fun openDialog(parent: Fragment, data: TargetOffice): AddBoxCountDialog {
            val dialog = AddBoxCountDialog()
            dialog.arguments = bundleOf(
                DATA to data
            )

            dialog.show(parent.parentFragmentManager, null)
            return dialog
        }
    }

    override fun getTitle(): String = data.officeAddress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // API 33 and above uses the typed lookup; older versions cast the untyped value. The
            // trailing !! throws if the argument is missing or has the wrong type.
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(DATA, TargetOffice::class.java)
            } else {
                @Suppress("DEPRECATION")
                (it.getParcelable(DATA) as? TargetOffice)
            }!!
        }
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_add_box_count_from_warehouse,
            rootScroll,
            true
        )

        view.findViewById<TextView>(R.id.tvTitle)!!.text =
            "Выберите количество контейнеров"

        val sbBoxesCount = view.findViewById<SeekBar>(R.id.sbBoxesCount)
        val tvCountBox = view.findViewById<TextView>(R.id.tvCountBox)

        // The progress is read at click time, after the listener below has applied its floor.
        view.findViewById<ProgressButton>(R.id.pbAddBoxCountFromWarehouse)!!
            .setOnClickListener {
                setFragmentResult(
                    getString(R.string.add_box_request_key), bundleOf(
                        getString(R.string.add_box_item) to data,
                        getString(R.string.add_box_count) to sbBoxesCount!!.progress
                    )
                )
                dismiss()
            }

        // This is both the starting value and the floor applied while maxBox is above 5.
        var countBox = 5
        val maxBox = 100

        sbBoxesCount!!.max = maxBox
        tvCountBox!!.text = "$countBox из $maxBox"
        sbBoxesCount!!.progress = countBox
        sbBoxesCount!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // With maxBox 100, a progress of 2 becomes 5 and 40 stays 40. The second branch
                // turns 0 into 1 only when maxBox is 5 or less.
                countBox = if (maxBox > 5 && progress < 5) 5 else (if (maxBox <= 5 && progress == 0) 1 else progress)

                // Writing the clamped value back moves the thumb up to the floor. The re-entrant
                // callback gets a value that is already valid, so it changes nothing further.
                seekBar.progress = countBox
                tvCountBox!!.text = "$countBox из $maxBox"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
