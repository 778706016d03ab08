/*
 * A bottom-sheet view that inflates a layout holding a custom plate-number keyboard and a text
 * line echoing the current input. Keyboard events go out through nullable callback properties that
 * the owner assigns, and configuration calls pass straight through to the keyboard. Sheet state
 * changes reported by the base behavior are re-sent through onChangeStateAction.
 */
package ru.wb.quatalio.features.tasksTransportRequest.bottomSheetKeyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetBehaviorDialog
import ru.wb.quatalio._base.interactors.entity.PlateNumber
import ru.wb.quatalio.features.enterPlateNumber.views.CustomKeyboardView
import ru.wb.quatalio.features.enterPlateNumber.views.CustomKeyboardView.Type

class KeyboardNumberBottomSheetDialog constructor(
    context: Context,
    attrs: AttributeSet
) : BaseBottomSheetBehaviorDialog(context, attrs) {

    /**
     * Set during init inflation, so the setter methods below pass their values to the keyboard
     * once construction finishes.
     */
    private var keyboard: CustomKeyboardView? = null
    private var inputTextView: TextView? = null

    var onAddSymbol: ((char: String) -> Unit)? = null
    var onRemoveSymbol: (() -> Unit)? = null
    var toSelectTemplateFromDialog: ((lisTemplates: List<PlateNumber>) -> Unit)? = null
    var onChangeStateAction: ((state: Int) -> Unit)? = null
    /**
     * The lambda reads onChangeStateAction each time it runs, so the owner can assign that
     * callback after the dialog is built and still get state changes.
     */
    override val onStateChanged: (newState: Int) -> Unit = { state ->
        onChangeStateAction?.invoke(state)
    }

    init {
        View.inflate(context, R.layout.bottom_sheet_keyboard_number, this).apply {

            val keyboardCar: CustomKeyboardView = findViewById(R.id.cKeyboard)
            // Each forwarding lambda looks up its callback property when a key is pressed, not
            // when it is registered, so a callback left null simply ignores the event.
            keyboardCar.setToAddSymbol { char ->
                onAddSymbol?.invoke(char)
            }
            keyboardCar.setToRemoveSymbol {
                onRemoveSymbol?.invoke()
            }
            keyboardCar.setToSelectTemplate { lisTemplates ->
                onToSelect(lisTemplates)
            }
            keyboard = keyboardCar

            findViewById<ImageView>(R.id.ivHideKeyboard).setOnClickListener {
                // The hide button collapses the sheet itself and also reports STATE_HIDDEN
                // directly through onChangeStateAction.
                setState(BottomSheetBehavior.STATE_HIDDEN)
                onChangeStateAction?.invoke(BottomSheetBehavior.STATE_HIDDEN)
            }

            inputTextView = findViewById<TextView>(R.id.tvInputText)
        }
    }

    private fun onToSelect(lisTemplates: List<PlateNumber>) {
        // Passes the keyboard's template list on unfiltered; the receiver decides what to do with
        // its size.
        toSelectTemplateFromDialog?.invoke(lisTemplates)
    }

    fun setCountry(plateNumber: PlateNumber) {
        // Every setter below only forwards to the inflated views and keeps no copy of the value
        // here.
        keyboard?.setCountry(plateNumber)
    }

    fun setType(type: Type) {
        keyboard?.setType(type)
    }

    fun setPlateNumbers(plateNumbers: List<PlateNumber>) {
        keyboard?.setPlateNumbers(plateNumbers)
    }

    fun setInputText(text: CharSequence) {
        inputTextView?.text = text
    }
}
