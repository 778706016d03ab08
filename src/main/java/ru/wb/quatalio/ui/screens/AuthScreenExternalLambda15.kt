/*
 * Holds every argument of an authScreenContent call so that call can be repeated later as a
 * two-argument function. The caller only supplies the Composer and an Int at invocation time.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import ru.wb.quatalio.domain.entities.model.Country

class AuthScreenExternalLambda15 (
    val value: String,
     val onValueChange: (Any) -> Any,
     val country: Country,
     val onClick: () -> Any,
     val enabled: Boolean,
     val modifier: Modifier,
     val keyboardOptions: KeyboardOptions,
     val keyboardActions: KeyboardActions,
     val maxLength: Int,
     val singleLine: Boolean,
     val isError: Boolean,
     val textStyle: TextStyle,
     val colors: TextFieldColors,
     val changed: Int,
     val changed1: Int,
     val changed2: Int
) : Function2<Any, Any, Any> {
    /**
     * Throws ClassCastException if p1 is not a Composer (null passes) or if p2 is not an Int,
     * including null. The result is whatever authScreenContent returns.
     */
    override fun invoke(p1: Any, p2: Any): Any { return authScreenContent(value, onValueChange, country, onClick, enabled, modifier, keyboardOptions, keyboardActions, maxLength, singleLine, isError, textStyle, colors, changed, changed1, changed2, p1 as Composer?, p2 as Int); }
}
