/*
 * Bottom sheet showing a static office legend with a single close button. It takes no arguments
 * and returns no result, so openDialog only creates the dialog and shows it.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog

class OfficeLegendDialog : BaseBottomSheetDialog() {

    override fun initUIContent(rootScroll: NestedScrollView) {
        // With attachToRoot true, inflate returns rootScroll, so findViewById searches from the
        // scroll view.
        LayoutInflater.from(context).inflate(R.layout.dialog_office_legend, rootScroll, true).apply {

            findViewById<View>(R.id.btClose)!!
                .setOnClickListener { dismiss() }

        }
    }

    companion object {

        /**
         * Shown with no tag on the parent fragment's parent manager.
         */
        fun openDialog(
            parent: Fragment
        ): OfficeLegendDialog {

            val dialog = OfficeLegendDialog()
            dialog.show(parent.parentFragmentManager, null)
            return dialog
        }
    }

}
