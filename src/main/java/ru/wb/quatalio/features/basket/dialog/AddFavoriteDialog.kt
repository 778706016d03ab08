/*
 * Shows a bottom sheet with a text field prefilled with a passed-in name and returns the edited
 * text to the caller through the fragment result API. openDialog puts the name into arguments and
 * shows the sheet. onCreate copies it into data and result. Each edit then updates result, and the
 * button posts result and dismisses.
 */
package ru.wb.quatalio.features.basket.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._base.views.RegularView

class AddFavoriteDialog : BaseBottomSheetDialog() {


    private lateinit var data: String
    /**
     * This starts as a copy of the passed name, so confirming without any edit returns that name
     * unchanged.
     */
    var result: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = requireArguments().getString(DATA) ?: ""
        result = data
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        val dialog = LayoutInflater.from(context).inflate(R.layout.dialog_add_favorite, rootScroll, true)
        val btnAddFavorite = dialog.findViewById<ProgressButton>(R.id.pbAddFavorite)
        val textInput = dialog.findViewById<RegularView>(R.id.cEnterName)
        textInput?.customRequestFocus()

        textInput?.initUI(data, "Наименование")
        textInput?.toChangeText {
            // The button is enabled only while the field holds text, so an empty name can never be
            // posted.
            btnAddFavorite!!.isEnabled = it.isNotEmpty()
            result = it
        }
        // This sets the starting state to match the text watcher. An empty starting name keeps the
        // button disabled until something is typed.
        btnAddFavorite!!.isEnabled = data.isNotEmpty()
        btnAddFavorite!!.setOnClickListener {
            setFragmentResult(
                    getString(R.string.add_favorite_name_request_key),
                    bundleOf(getString(R.string.add_favorite_name_request_data) to result)
            )

            dismiss()
        }
    }

    companion object {

        private const val DATA = "DATA"

        fun openDialog(
            parent: Fragment,
            name: String
        ): AddFavoriteDialog =
            AddFavoriteDialog().apply {
                arguments = bundleOf(DATA to name)
            }.apply {
                // The dialog's own parentFragmentManager is the manager passed here, so the result
                // listener has to be registered on the caller's parentFragmentManager.
                show(parent.parentFragmentManager, null)
            }
    }
}
