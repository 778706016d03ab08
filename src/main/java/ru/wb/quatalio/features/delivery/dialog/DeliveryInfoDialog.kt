/*
 * Shows a static bottom sheet whose layout is inflated into the scroll container; it takes no
 * arguments, posts no result, and its Close button only dismisses it.
 */
package ru.wb.quatalio.features.delivery.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog

class DeliveryInfoDialog : BaseBottomSheetDialog() {

    override fun initUIContent(rootScroll: NestedScrollView) {
        LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_delivery_info, rootScroll, true)
            .findViewById<View>(R.id.btClose)!!.setOnClickListener {
                this.dismiss()
            }
    }

    companion object {

        fun openDialog(parent: Fragment): DeliveryInfoDialog =
            DeliveryInfoDialog()
                .apply {
                    // The sheet is added, with no tag, to the fragment manager that hosts parent.
                    show(parent.parentFragmentManager, null)
                }
    }

}
