@file:JvmName("LoginScreenParts")

package app.ui7

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.auth.ChangePhoneFieldValue
import app.auth2.ResendAction
import app.core.coroutines.BaseViewModel
import app.locale2.Translations
import app.model.Country
import app.model.CountryHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Hides the software keyboard when the log-in screen leaves the composition. */
@Composable
fun hideKeyboardOnLeave() {
    val keyboard = LocalSoftwareKeyboardController.current
    DisposableEffect(keyboard) { onDispose { keyboard?.hide() } }
}

/** The log-in screens' ground: the whole screen in [color]. */
fun screenBackground(modifier: Modifier, color: Long): Modifier = modifier.fillMaxSize().background(Color(color.toULong()))

/** Focuses the phone field once the screen is shown. */
fun requestFocus(focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = { focusRequester.requestFocus() }

/** Hands each value of [flow] to [block] while the screen is shown. */
@Composable
fun collectEvents(flow: Flow<Any?>, block: suspend (Any?) -> Unit) {
    LaunchedEffect(flow) { flow.collect { block(it) } }
}

/** The code field: digits only, red while [isError], a spinner while the code is checked. */
@Composable
fun codeInput(code: String, onChange: (String) -> Unit, modifier: Modifier, isError: Boolean, enabled: Boolean, loading: Boolean) {
    OutlinedTextField(
        value = code,
        onValueChange = { typed -> onChange(typed.filter(Char::isDigit)) },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled && !loading,
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        trailingIcon = if (loading) ({ CircularProgressIndicator(Modifier.size(20.dp)) }) else null,
    )
}

/** Under the code field of a push code: opens the "code not received" sheet. */
fun codeNotReceivedLink(listener: BaseViewModel<*>?): @Composable AnimatedVisibilityScope.() -> Unit = {
    TextButton(onClick = { listener?.sendEvent(ResendAction) }) { Text(Translations.translate(LoginTexts.CodeNotReceived)) }
}

/** What the "code not received" sheet says. */
val codeNotReceivedContent: @Composable () -> Unit = { Text(Translations.translate(LoginTexts.CodeNotReceivedText)) }

/** Keeps the phone screen's centred title clear of its help icon: a blank of the icon's size. */
val phoneHeaderContent: @Composable () -> Unit = { Spacer(Modifier.size(24.dp)) }

/** Before the phone field: the country picker's arrow; a tap hides the keyboard and opens it. */
fun phonePrefixContent(
    keyboard: SoftwareKeyboardController?,
    pickerVisible: MutableState<Boolean>,
): @Composable () -> Unit = {
    Icon(
        Icons.Filled.ArrowDropDown, null,
        Modifier.clickable {
            keyboard?.hide()
            pickerVisible.value = true
        }.padding(horizontal = 8.dp),
    )
}

/** The country picker: each country by its code; a pick closes the sheet. */
@Composable
fun countryPicker(selected: Country, onSelected: (Country) -> Unit, onDismiss: () -> Unit) {
    bottomSheet(true, Translations.translate(LoginTexts.CountryBottomSheetTitle), onDismiss) {
        for (country in CountryHelper.getAvailableCountries().filterIsInstance<Country>()) {
            val code = "+" + CountryHelper.getCurrency(country).code
            Text(
                if (country == selected) "$code  ✓" else code,
                Modifier.fillMaxWidth().clickable {
                    onSelected(country)
                    onDismiss()
                }.padding(vertical = 12.dp),
            )
        }
    }
}

/** The help sheet of the log-in screens: FAQ and support, closed by [onDismiss]. */
@Composable
fun helpSheet(onFaq: () -> Unit, onFeedback: () -> Unit, onDismiss: () -> Unit, visible: Boolean) {
    bottomSheet(visible, Translations.translate(LoginTexts.HelpFaq), onDismiss) {
        TextButton(onClick = onFaq) { Text(Translations.translate(LoginTexts.HelpFaq)) }
        TextButton(onClick = onFeedback) { Text(Translations.translate(LoginTexts.HelpFeedback)) }
    }
}

/** Keeps the phone field to digits, at most [digits] of them (the country's number length). */
fun phoneDigits(digits: Int): InputTransformation = InputTransformation {
    if (length > digits || !asCharSequence().all(Char::isDigit)) revertAllChanges()
}

/** A path that starts at ([x], [y]). */
fun pathFrom(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

/** Empties the phone field on the view model's ChangePhoneFieldValue. */
fun phoneFieldEvents(field: TextFieldState): suspend (Any?) -> Unit = { event ->
    if (event is ChangePhoneFieldValue) field.clearText()
}

/** The phone field's state, starting from [phone] with the cursor at its end. */
fun textFieldState(phone: String): TextFieldState = TextFieldState(phone)
