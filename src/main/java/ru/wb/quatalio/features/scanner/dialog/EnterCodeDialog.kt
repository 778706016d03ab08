/*
 * Shows a bottom sheet where the user types a code and picks whether it is a box, a container or a
 * marketplace box, then returns both to the caller. openDialog packs the allowed types and the
 * default type into the arguments, and initUIContent reads them to set which radio buttons show
 * and which one starts checked. Each text change updates the code field and enables or disables
 * the action button. A click posts the code and the chosen type as a fragment result under the
 * request key string resource, then dismisses the sheet.
 */
package ru.wb.quatalio.features.scanner.dialog

import android.os.Build
import android.view.LayoutInflater
import android.widget.RadioButton

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog
import ru.wb.quatalio._base.interactors.entity.TransferItemType
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._base.views.RegularView

class EnterCodeDialog : BaseBottomSheetDialog() {

    /**
     * Latest text from the input view, kept so the click handler can send it; stays empty until
     * the user types.
     */
    private var code = ""

    override fun initUIContent(rootScroll: NestedScrollView) {

        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_scanner_enter_code, rootScroll, true)

        val rbIsBox = rootView.findViewById<RadioButton>(R.id.rbIsBox)
        val rbIsContainer = rootView.findViewById<RadioButton>(R.id.rbIsContainer)
        val rbIsMarketPlace = rootView.findViewById<RadioButton>(R.id.rbIsMarketPlaceBox)

        // Box starts checked so a selection exists even when the arguments give no default, though
        // it is shown only when openDialog allowed it.
        rbIsBox!!.isVisible = arguments?.getBoolean(SHOW_TYPE_BOX, false) == true
        rbIsBox!!.isChecked = true
        rbIsContainer!!.isVisible =arguments?.getBoolean(SHOW_TYPE_CONTAINER, false) == true
        rbIsMarketPlace!!.isVisible =arguments?.getBoolean(SHOW_TYPE_MARKET_PLACE, false) == true

        // Resolves the default type from the arguments, using the typed getSerializable on Android
        // 13 and later; a missing value, or a value that is not a TransferItemType on older
        // versions, falls back to BOX.
        when(arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(DEFAULT_TYPE, TransferItemType::class.java)
            } else {
                @Suppress("DEPRECATION")
                val serializable = args.getSerializable(DEFAULT_TYPE)
                serializable as? TransferItemType
            }
        } ?: TransferItemType.BOX) {
            TransferItemType.BOX -> rbIsBox!!.isChecked = true
            TransferItemType.CONTAINER -> rbIsContainer!!.isChecked = true
            TransferItemType.MARKET_PLACE -> rbIsMarketPlace!!.isChecked = true
            else -> {}
        }

        val btAction = rootView.findViewById<ProgressButton>(R.id.pbScannerCode)
        // Starts disabled because the code is empty until the first text change.
        btAction!!.setState(ProgressButton.State.Disable)
        btAction!!.setOnClickListener {
            // Delivered through the fragment manager the dialog was shown on, so a listener
            // registered there for this key receives the code and the type.
            setFragmentResult(
                getString(R.string.scanner_dialog_enter_code_request_key),
                bundleOf(
                    getString(R.string.scanner_dialog_enter_code_data) to code,
                    getString(R.string.scanner_dialog_enter_code_type) to when {
                        // Checked in this order, so container wins over marketplace, and any other
                        // state, box included, yields BOX.
                        rbIsContainer!!.isChecked -> TransferItemType.CONTAINER
                        rbIsMarketPlace!!.isChecked-> TransferItemType.MARKET_PLACE
                        else -> TransferItemType.BOX
                    }
                )
            )
            // Dismissed only after the result is posted.
            dismiss()
        }

        val cvEnterCode = rootView.findViewById<RegularView>(R.id.cEnterCode)
        cvEnterCode!!.initUI(hint = "Номер", inputType = 3, imeOptions = 6)
        // Each edit stores the text and toggles the button; clearing the field back to empty
        // disables it again.
        cvEnterCode!!.toChangeText {
            code = it
            btAction!!.setState(if (it.isEmpty()) ProgressButton.State.Disable else ProgressButton.State.Enable)
        }
    }

    override fun getTitle(): String = "Введите номер"

    companion object {
        private const val DEFAULT_TYPE = "DEFAULT_TYPE"
        private const val SHOW_TYPE_BOX = "SHOW_TYPE_BOX"
        private const val SHOW_TYPE_CONTAINER = "SHOW_TYPE_CONTAINER"
        private const val SHOW_TYPE_MARKET_PLACE = "SHOW_TYPE_MARKET_PLACE"

        fun openDialog(
            parent: Fragment,
            itemTypes: List<TransferItemType>,
            defaultType: TransferItemType
        ): EnterCodeDialog {
            val dialog = EnterCodeDialog()
            // The box option shows only when BOX is listed alongside another type. For example,
            // [BOX, CONTAINER] shows box and container, while [BOX] alone hides every radio
            // button.
            val args = bundleOf(
                SHOW_TYPE_BOX to (itemTypes.contains(TransferItemType.BOX) &&
                        itemTypes.size > 1),
                SHOW_TYPE_CONTAINER to itemTypes.contains(TransferItemType.CONTAINER),
                SHOW_TYPE_MARKET_PLACE to itemTypes.contains(TransferItemType.MARKET_PLACE),
                DEFAULT_TYPE to defaultType
            )
            dialog.arguments = args
            // Shown on the parent's own fragment manager, not on its child manager, and the
            // instance is returned to the caller.
            dialog.show(parent.parentFragmentManager, null)
            return dialog
        }
    }
}
