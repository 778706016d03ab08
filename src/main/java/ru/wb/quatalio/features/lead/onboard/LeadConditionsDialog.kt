/*
 * A bottom sheet that adds the conditions layout to the base dialog's scroll area and closes
 * itself when its send-request button is tapped. Before closing, it sends a result holding a true
 * flag, stored under the data name, under a request key. The key and the data name both come from
 * string resources, and LeadOnboardViewModel.onFragmentResult reads the same two.
 */
package ru.wb.quatalio.features.lead.onboard

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog

class LeadConditionsDialog : BaseBottomSheetDialog() {


	override fun getTitle(): String
		= "Наши условия"


	override fun initUIContent(rootScroll: NestedScrollView) {

		// With attachToRoot set to true, inflate returns rootScroll itself, so the button is
		// looked up in the scroll view's tree. The !! throws if the layout has no btSendRequest.
		LayoutInflater
			.from(context)
			.inflate(R.layout.dialog_lead_conditions, rootScroll, true)
			.findViewById<View>(R.id.btSendRequest)!!
			.setOnClickListener {
				val key = getString(R.string.dialog_lead_conditions_key)
				setFragmentResult(key, bundleOf(getString(R.string.dialog_lead_conditions_data) to true))
				dismiss()
			}

	}


	companion object {

		/**
		 * The dialog is shown on the parent's parentFragmentManager, and the dialog's own result
		 * call goes to that same manager, so that is where a listener for the key has to be
		 * registered.
		 */
		fun openDialog(parent: Fragment) = LeadConditionsDialog().also {
			it.show(parent.parentFragmentManager, null)
		}

	}

}
