package ru.wb.quatalio.features.enterPlateNumber.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import ru.wb.quatalio._base.interactors.entity.PlateNumber
import ru.wb.quatalio._utils.defaultCarTemplates
import ru.wb.quatalio.databinding.ViewCustomKeyboardBinding

/**
 * The plate-number keyboard of the G2 plate screens (layout view_custom_keyboard, bound by
 * ViewCustomKeyboardBinding). No file of the tree held it; written from its callers
 * (EnterPlateNumberFragment, KeyboardNumberBottomSheetDialog, PlateNumberUtils): a key sends its
 * label, the remove key removes one symbol, and the template button (the chosen country's flag)
 * hands on the templates to choose from. The type that the plate's template asks for at the
 * current place (PlateNumberUtils.getTypeKeyboard) enables either the digit or the letter keys.
 */
class CustomKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Type { DIGITAL, LETTER }

    private val vb = ViewCustomKeyboardBinding.inflate(LayoutInflater.from(context), this)

    // tv1-tv9 are the digits 1-9 and tv10 the 0 (their labels in the layout)
    private val digitKeys: List<TextView> = with(vb) {
        listOf(tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10)
    }
    private val letterKeys: List<TextView> = with(vb) {
        listOf(
            tvA, tvB, tvC, tvD, tvE, tvF, tvG, tvH, tvI, tvJ, tvK, tvL, tvM, tvN, tvO, tvP, tvQ,
            tvR, tvS, tvT, tvU, tvV, tvW, tvX, tvY, tvZ, tv
        )
    }

    private var toAddSymbol: (String) -> Unit = {}
    private var toRemoveSymbol: () -> Unit = {}
    private var toSelectTemplate: (List<PlateNumber>) -> Unit = {}
    private var plateNumbers: List<PlateNumber> = defaultCarTemplates

    init {
        (digitKeys + letterKeys).forEach { key ->
            key.setOnClickListener { toAddSymbol(key.text.toString()) }
        }
        vb.flRemove.setOnClickListener { toRemoveSymbol() }
        vb.ibRemove.setOnClickListener { toRemoveSymbol() }
        vb.ivTemplate.setOnClickListener { toSelectTemplate(plateNumbers) }
        vb.ivTemplateDown.setOnClickListener { toSelectTemplate(plateNumbers) }
    }

    fun setType(type: Type) {
        digitKeys.forEach { it.isEnabled = type == Type.DIGITAL }
        letterKeys.forEach { it.isEnabled = type == Type.LETTER }
    }

    fun setCountry(plateNumber: PlateNumber) {
        vb.ivTemplate.setImageResource(plateNumber.country.iconResId)
    }

    fun setPlateNumbers(plateNumbers: List<PlateNumber>) {
        this.plateNumbers = plateNumbers
    }

    fun setToAddSymbol(action: (String) -> Unit) {
        toAddSymbol = action
    }

    fun setToRemoveSymbol(action: () -> Unit) {
        toRemoveSymbol = action
    }

    fun setToSelectTemplate(action: (List<PlateNumber>) -> Unit) {
        toSelectTemplate = action
    }
}
