/*
 * Bottom sheet that asks which part of the supplier profile to change. openDialog shows it in the
 * parent's parentFragmentManager. Each of its two cards publishes a fragment result under one
 * shared request key and then closes the sheet. The result carries a TypeUpdateProfile name under
 * a data key, so a listener on that same manager can rebuild the choice with valueOf.
 */
package ru.wb.quatalio.features.profile.supplier.dialog

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.card.MaterialCardView
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog

class SelectTypeUpdateProfileDialog : BaseBottomSheetDialog() {

    companion object {
        fun openDialog(parent: Fragment) = SelectTypeUpdateProfileDialog().apply {
            show(parent.parentFragmentManager, null)
        }
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        // With attachToRoot true, inflate returns rootScroll itself, so the apply block searches
        // the whole scroll view for the cards, and the !! calls throw if the layout lacks either
        // id.
        LayoutInflater.from(context).inflate(R.layout.dialog_select_type_change_profile, rootScroll, true).apply {
            findViewById<MaterialCardView>(R.id.mcvToChangePersonalData)!!.setOnClickListener {
                // The result is set before dismiss, while the dialog is still attached, because
                // setFragmentResult goes through parentFragmentManager.
                setFragmentResult(
                    requestKey = getString(R.string.select_type_update_profile_request_key),
                    result = bundleOf(getString(R.string.select_type_update_profile_data) to TypeUpdateProfile.UPDATE_PERSONAL_DATA.name)
                )

                this@SelectTypeUpdateProfileDialog.dismiss()
            }

            findViewById<MaterialCardView>(R.id.mcvToChangeBankData)!!.setOnClickListener {
                setFragmentResult(
                    requestKey = getString(R.string.select_type_update_profile_request_key),
                    result = bundleOf(getString(R.string.select_type_update_profile_data) to TypeUpdateProfile.UPDATE_BANK_DATA.name)
                )

                this@SelectTypeUpdateProfileDialog.dismiss()
            }
        }
    }
}
