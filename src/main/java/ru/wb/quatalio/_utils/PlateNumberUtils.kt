/*
 * Formats plate-number input against a PlateNumber's template, in which '0' marks a digit slot,
 * 'A' marks a letter slot and any other character is a fixed separator. clearTemplate strips the
 * separators so that slot positions line up with indexes in the raw entered string.
 * getTypeKeyboard reads that stripped template to pick the keyboard for the next character, while
 * transformNumber walks the full template to interleave typed characters with separators and
 * placeholders.
 */
package ru.wb.quatalio._utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import ru.wb.quatalio._base.interactors.entity.PlateNumber
import ru.wb.quatalio.features.enterPlateNumber.views.CustomKeyboardView

// символы шаблона номера: место под цифру и место под букву
private const val DIGITAL_SYMBOL = '0'
private const val LETTER_SYMBOL = 'A'

val defaultCarTemplates by lazy {
    listOf(
        PlateNumber.RUSSIA,
        PlateNumber.BELARUS_PASSENGER,
        PlateNumber.BELARUS_TRACK,
        PlateNumber.ARMENIA_PERSONAL,
        PlateNumber.ARMENIA,
        PlateNumber.KAZAKHSTAN,
        PlateNumber.KAZAKHSTAN_PERSONAL,
        PlateNumber.KAZAKHSTAN_PERSONAL_OLD,
        PlateNumber.KAZAKHSTAN_TRACK,
        PlateNumber.KYRGYZSTAN_OLD,
        PlateNumber.KYRGYZSTAN_OLD_PERSONAL,
        PlateNumber.KYRGYZSTAN_1999,
        PlateNumber.KYRGYZSTAN,
        PlateNumber.KYRGYZSTAN_INDIVIDUAL,
        PlateNumber.UZBEKISTAN,
        PlateNumber.AZERBAIJAN,
        PlateNumber.TAJIKISTAN,
        PlateNumber.GEORGIA
    )
}

val defaultTowedTemplates by lazy {
    listOf(PlateNumber.RUSSIA_TOWED)
}

// оставляем в шаблоне только места под буквы и цифры
fun PlateNumber?.clearTemplate(): String {
    val stringBuilder = StringBuilder()
    // A null receiver or a null template yields an empty string, so getTypeKeyboard then returns
    // its default.
    this?.plateNumberTemplate?.forEach { symbol ->
        if (symbol == LETTER_SYMBOL || symbol == DIGITAL_SYMBOL) {
            stringBuilder.append(symbol)
        }
    }
    return stringBuilder.toString()
}

//трансформируем введённый номер для отображения по шаблону
fun PlateNumber.transformNumber(
    number: String,
    fillColor: Int
): CharSequence {
    return SpannableStringBuilder().apply {
        // сдвиг при наличии разделительных символов
        var offset = 0
        plateNumberTemplate.forEachIndexed { templateIndex, symbol ->
            val displaySymbol = if (symbol == DIGITAL_SYMBOL || symbol == LETTER_SYMBOL) {
                // offset counts the separators already passed, so templateIndex - offset is the
                // position in the raw number; slots not yet typed show the template's own
                // placeholder.
                number.getOrNull(templateIndex - offset) ?: symbol
            } else {
                // A separator is counted only once the typed text reaches it: template "0-0" with
                // number "1" gives offset 1 at index 1, index 2 shows '0', and the span covers
                // "1-".
                if (number.length + offset >= templateIndex) {
                    offset += 1
                }
                symbol
            }
            append(displaySymbol)
        }
        // The colour covers the typed characters plus the separators counted among them, so
        // placeholders keep their default colour.
        setSpan(
            ForegroundColorSpan(fillColor),
            0,
            number.length + offset,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

//получаем тип клавиатуры исходя из шаблона номера
fun PlateNumber.getTypeKeyboard(
    number: String,
    default: CustomKeyboardView.Type
) =
    clearTemplate().getOrNull(number.length)?.let { symbol ->
        when (symbol) {
            // The slot at index number.length is the one the next typed character fills; once the
            // number fills the template, getOrNull returns null and default is used.
            LETTER_SYMBOL -> {
                CustomKeyboardView.Type.LETTER
            }
            else -> {
                CustomKeyboardView.Type.DIGITAL
            }
        }
    } ?: default
