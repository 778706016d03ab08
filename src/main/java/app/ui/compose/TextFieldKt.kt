/*
 * Provides themed text inputs for the app: a length-limited field with a counter row, an outlined
 * field with label and supporting text, a single-line search field and a numeric stepper. The two
 * public LimitedTextField overloads turn string resources or translation keys into composable text
 * lambdas and a counter formatter, then hand everything to one private implementation.
 * NumberStepperField is built on OutlinedInputField. Each field keeps its own TextFieldValue so
 * that the cursor and selection survive recomposition, and it resyncs that value from the caller's
 * plain String. All colours come from LocalAppColors or appColors().
 */
@file:JvmName("TextFieldKt")

package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import generated.resources.Res
import generated.resources.Search
import kotlinx.datetime.Clock
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import app.platform.Dimens
import app.locale2.TextTranslations
import app.locale2.Translations
import style.LocalAppColors
import style.LocalAppTypography
import theme.AppText
import theme.appColors
import theme.appTypography

/**
 * Text field with a length limit. The counter row is shown once the text reaches
 * [counterThreshold] (always, when no threshold is given).
 */
@Composable
fun LimitedTextField(
    focusRequester: FocusRequester = remember { FocusRequester() },
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    maxLength: Int,
    onDone: () -> Unit = {},
    minFieldHeight: Dp,
    placeholder: StringResource,
    counterThreshold: Int? = null,
    enabled: Boolean = true,
    limitReachedMessage: StringResource,
    hint: StringResource?,
    singleLine: Boolean = false,
    onFocusChanged: (Boolean) -> Unit = {},
) = LimitedTextField(
    focusRequester, value, onValueChange, modifier, maxLength, onDone, minFieldHeight, { stringResource(placeholder) },
    counterThreshold, enabled, { stringResource(limitReachedMessage) }, hint?.let { { stringResource(it) } },
    { length -> "$length/$maxLength" }, singleLine, onFocusChanged,
)

/**
 * The same field over the program's own texts, as the violation report's comment asks
 * (app/ui7/ReportSections.CommentSection): [counterFormat] is the counter's form (length, limit).
 */
@Composable
@JvmName("LimitedTextField")
fun LimitedTextField(
    focusRequester: FocusRequester = remember { FocusRequester() }, value: String, onValueChange: (String) -> Unit,
    modifier: Modifier, maxLength: Int, onDone: () -> Unit = {}, minFieldHeight: Dp, placeholder: TextTranslations,
    counterThreshold: Int? = null, enabled: Boolean = true, limitReachedMessage: TextTranslations,
    counterFormat: TextTranslations, singleLine: Boolean = false, onFocusChanged: (Boolean) -> Unit = {},
) = LimitedTextField(
    focusRequester, value, onValueChange, modifier, maxLength, onDone, minFieldHeight, { Translations.translate(placeholder) },
    counterThreshold, enabled, { Translations.translate(limitReachedMessage) }, null,
    { length -> Translations.translateWithArgs(counterFormat, length.toString(), maxLength.toString()) }, singleLine, onFocusChanged,
)

/**
 * Shared implementation behind both public overloads. The placeholder, limit message, hint and
 * counter arrive as lambdas, so one body serves resource strings and translations alike. For
 * example, the resource overload's counter turns length 42 with maxLength 200 into "42/200". The
 * translation overload always passes a null hint, so only the resource overload can show one.
 */
@Composable
private fun LimitedTextField(
    focusRequester: FocusRequester,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    maxLength: Int,
    onDone: () -> Unit,
    minFieldHeight: Dp,
    placeholder: @Composable () -> String,
    counterThreshold: Int?,
    enabled: Boolean,
    limitReachedMessage: @Composable () -> String,
    hint: (@Composable () -> String)?,
    counter: (Int) -> String,
    singleLine: Boolean,
    onFocusChanged: (Boolean) -> Unit,
) {
    // Nothing in this function sets this flag, so it stays at its initial false.
    val isBorderVisible = remember { mutableStateOf(false) }
    // The Surface below gets a focused-colour stroke only while the flag is true; otherwise it
    // gets null, which means no border.
    val border = if (isBorderVisible.value) {
        BorderStroke(Dimens.borderWidth.dp, LocalAppColors.current.borderFocused)
    } else {
        null
    }
    // May be null when no software keyboard controller is available, which is why the Done action
    // calls hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Written by the focus callback below; rememberSaveable keeps the last value across
    // configuration changes.
    val hasFocus = rememberSaveable { mutableStateOf(false) }
    // The counter state is worked out from the caller's value, not from the local TextFieldValue,
    // so it reflects what the caller has accepted.
    val length = value.length
    // Edits longer than maxLength are rejected below, so the length can rise to maxLength but
    // normally not past it, which makes ">=" the "at limit" test.
    val limitReached = length >= maxLength
    // Worked example with maxLength 200 and counterThreshold 150: length 149 gives false, 150 to
    // 199 give true, and 200 gives false, because the limit-reached case takes over. With no
    // threshold this is always false.
    val nearLimit = counterThreshold != null && length >= counterThreshold && !limitReached
    // With a threshold the counter row appears only from that length upward; without one it is
    // always shown.
    val showCounter = if (counterThreshold != null) length >= counterThreshold else true
    // Keeps the full TextFieldValue, including selection and composition, locally, because the
    // caller only passes a String. A new value starts with the cursor at the end.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    // Runs after composition whenever the caller's value changes, for example when the caller
    // clears or replaces the text from outside.
    LaunchedEffect(value) {
        // While typing, the local value already holds the new text, so the check skips a reset
        // that would move the cursor. Only outside changes replace the local value.
        if (textFieldValue.value.text != value) {
            // Outside text replaces the local state with the cursor placed at its end, which drops
            // any earlier selection.
            textFieldValue.value = TextFieldValue(value, TextRange(value.length))
        }
    }
    // Lays the input surface out above the optional counter row; the caller's modifier applies to
    // the whole column.
    Column(modifier = modifier) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(Dimens.inputCorner.dp),
            color = appColors().surface,
            border = border,
        ) {
            // BasicTextField draws no placeholder or container of its own, so the Surface around
            // it supplies shape and background, and the decorationBox supplies the placeholder.
            BasicTextField(
                value = textFieldValue.value,
                onValueChange = { newValue ->
                    if (newValue.text.length <= maxLength) {
                        // An edit that would go past maxLength is dropped whole, not cut short.
                        // With maxLength 5 and text "abcd", pasting "xyz" would give 7 characters,
                        // so the field stays at "abcd".
                        textFieldValue.value = newValue
                        // The caller hears only about accepted edits; if it does not feed the text
                        // back as value, the LaunchedEffect above resets the field to the caller's
                        // value.
                        onValueChange(newValue.text)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = minFieldHeight)
                    .padding(Dimens.horizontalPadding.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { state ->
                        hasFocus.value = state.isFocused
                        // Reports every focus change, gain and loss, to the caller. The same state
                        // is also stored in hasFocus.
                        onFocusChanged(state.isFocused)
                    },
                enabled = enabled,
                textStyle = appTypography().body.copy(color = appColors().textPrimary),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    onDone()
                }),
                singleLine = singleLine,
                decorationBox = { innerTextField ->
                    Box {
                        // Depends on the caller's value, so the placeholder disappears only once
                        // the caller has taken the first character back.
                        if (value.isEmpty()) {
                            // The placeholder is drawn first, under the inner text field, so the
                            // cursor sits on top of it.
                            Text(text = placeholder(), color = appColors().textSecondary)
                        }
                        innerTextField()
                    }
                },
            )
        }
        // The counter row holds either the limit message or the hint on the left, a flexible
        // spacer, and the counter on the right.
        if (showCounter) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.horizontalPadding.dp,
                        top = Dimens.topPadding.dp,
                        end = Dimens.horizontalPadding.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // At the limit the error message takes the place of the hint, since the next
                // condition excludes the limit case.
                if (limitReached) {
                    AppText(
                        text = limitReachedMessage(),
                        color = appColors().textError,
                        style = appTypography().caption,
                    )
                }
                // The hint shows only below the limit, so the two left-hand texts never appear
                // together.
                if (hint != null && !limitReached) {
                    AppText(
                        text = hint(),
                        color = appColors().textSecondary,
                        style = appTypography().caption,
                    )
                }
                // The weighted spacer takes all remaining width, which pushes the counter to the
                // end of the row even when no message is shown.
                Spacer(Modifier.weight(1f))
                // Colour priority is limit, then near-limit, then normal. With maxLength 200 and
                // threshold 150, length 200 is the error colour, 170 is the warning colour, and
                // 100 is the secondary colour, which only shows when there is no threshold.
                val counterColor = if (limitReached) {
                    appColors().textError
                } else if (nearLimit) {
                    appColors().warning
                } else {
                    appColors().textSecondary
                }
                // The text comes from the formatter chosen by the overload: "length/maxLength" for
                // resources, or a translated pattern filled with length and limit.
                AppText(
                    text = counter(length),
                    color = counterColor,
                    style = appTypography().caption.copy(textAlign = TextAlign.End),
                )
            }
        }
    }
}

/**
 * Material3 OutlinedTextField with the app palette, an optional length cap, and a label and
 * supporting text coloured by state. By default all container, prefix and suffix colours are
 * transparent. The placeholder is also transparent while focused.
 */
@Composable
fun OutlinedInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalAppTypography.current.body,
    label: String?,
    leadingIcon: (@Composable () -> Unit)?,
    supportingText: String?,
    isError: Boolean,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    minLines: Int = 1,
    maxLength: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RoundedCornerShape(Dimens.outlinedFieldCorner.dp),
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = LocalAppColors.current.textPrimary,
        unfocusedTextColor = LocalAppColors.current.textPrimary,
        disabledTextColor = LocalAppColors.current.textDisabled,
        errorTextColor = LocalAppColors.current.textPrimary,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = LocalAppColors.current.accent,
        errorCursorColor = LocalAppColors.current.accent,
        selectionColors = TextSelectionColors(
            LocalAppColors.current.accent,
            LocalAppColors.current.accent.copy(alpha = 0.4f),
        ),
        focusedBorderColor = LocalAppColors.current.borderFocused,
        unfocusedBorderColor = LocalAppColors.current.border,
        disabledBorderColor = LocalAppColors.current.border,
        errorBorderColor = LocalAppColors.current.error,
        focusedLeadingIconColor = LocalAppColors.current.accent,
        unfocusedLeadingIconColor = LocalAppColors.current.accent,
        disabledLeadingIconColor = LocalAppColors.current.icon,
        errorLeadingIconColor = LocalAppColors.current.error,
        focusedTrailingIconColor = LocalAppColors.current.accent,
        unfocusedTrailingIconColor = LocalAppColors.current.accent,
        disabledTrailingIconColor = LocalAppColors.current.icon,
        errorTrailingIconColor = LocalAppColors.current.error,
        focusedLabelColor = LocalAppColors.current.highlight,
        unfocusedLabelColor = LocalAppColors.current.textSecondary,
        disabledLabelColor = LocalAppColors.current.textDisabled,
        errorLabelColor = LocalAppColors.current.textError,
        focusedPlaceholderColor = Color.Transparent,
        unfocusedPlaceholderColor = LocalAppColors.current.textSecondary,
        disabledPlaceholderColor = LocalAppColors.current.textDisabled,
        errorPlaceholderColor = LocalAppColors.current.textError,
        focusedSupportingTextColor = LocalAppColors.current.highlight,
        unfocusedSupportingTextColor = LocalAppColors.current.textSecondary,
        disabledSupportingTextColor = LocalAppColors.current.textDisabled,
        errorSupportingTextColor = LocalAppColors.current.textError,
        focusedPrefixColor = Color.Transparent,
        unfocusedPrefixColor = Color.Transparent,
        disabledPrefixColor = Color.Transparent,
        errorPrefixColor = Color.Transparent,
        focusedSuffixColor = Color.Transparent,
        unfocusedSuffixColor = Color.Transparent,
        disabledSuffixColor = Color.Transparent,
        errorSuffixColor = Color.Transparent,
    ),
) {
    // Reads focus from the same interaction source given to OutlinedTextField, so the label and
    // supporting text colours change with the field's real focus, even when the caller supplies
    // its own source.
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Pairs the time of the last write with the local TextFieldValue. The time decides below
    // whether the caller's value may overwrite the local selection.
    val textState = remember {
        mutableStateOf(
            Pair(Clock.System.now().toEpochMilliseconds(), TextFieldValue(value, TextRange(value.length)))
        )
    }
    // Take the external value when it differs or the last local edit is older than 100 ms.
    if (textState.value.second.text != value ||
        textState.value.first + 100 < Clock.System.now().toEpochMilliseconds()
    ) {
        // Runs during composition. Example: an edit at t=1000 ms followed by a recomposition at
        // t=1050 ms with the same text keeps the local selection. At t=1150 ms the pair is rebuilt
        // with the cursor at the end of the text.
        textState.value = Pair(
            Clock.System.now().toEpochMilliseconds(),
            TextFieldValue(value, TextRange(value.length)),
        )
    }
    Column {
        // Read inside the Column so that the OutlinedTextField below is drawn from the pair's
        // current TextFieldValue.
        val textFieldValue = textState.value.second
        // The lambda is rebuilt only when maxLength, onValueChange or the state holder changes, so
        // OutlinedTextField does not get a new callback on every recomposition.
        val onTextFieldValueChange = remember(maxLength, onValueChange, textState) {
            { newValue: TextFieldValue ->
                if (newValue.text.length <= maxLength) {
                    // An accepted edit stamps the current time, which opens the 100 ms window
                    // where the caller's equal value does not reset the cursor. Edits over
                    // maxLength are dropped whole. With the default Int.MAX_VALUE, every edit is
                    // accepted.
                    textState.value = Pair(Clock.System.now().toEpochMilliseconds(), newValue)
                    // Only the text goes to the caller; selection and composition stay in the
                    // local state.
                    onValueChange(newValue.text)
                }
            }
        }
        // A null label gives OutlinedTextField no label slot at all, rather than an empty one.
        val labelContent: (@Composable () -> Unit)? = if (label == null) {
            null
        } else {
            {
                // Colour priority is disabled, then error, then focused, then normal. For example,
                // a disabled field that is also in error uses the disabled colour.
                Text(
                    text = label,
                    color = if (!enabled) {
                        appColors().textDisabled
                    } else if (isError) {
                        appColors().textError
                    } else if (isFocused.value) {
                        appColors().highlight
                    } else {
                        appColors().textSecondary
                    },
                )
            }
        }
        // Always multi-line with maxLines equal to minLines, floored at 1. With minLines 3 the
        // field is three lines tall and scrolls past that.
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = onTextFieldValueChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = textStyle,
            label = labelContent,
            placeholder = null,
            leadingIcon = leadingIcon,
            trailingIcon = null,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = false,
            maxLines = maxOf(1, minLines),
            minLines = minLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
        )
        // Shown only for a non-null, non-empty text. Showing and hiding are animated.
        AnimatedVisibility(
            visible = supportingText != null && supportingText.length != 0,
            label = "Supporting text outline text field",
        ) {
            // During the exit animation this content is still drawn after supportingText has
            // become null, so the "" fallback keeps it valid. The colour order matches the
            // label's.
            Text(
                text = supportingText ?: "",
                color = if (!enabled) {
                    appColors().textDisabled
                } else if (isError) {
                    appColors().textError
                } else if (isFocused.value) {
                    appColors().highlight
                } else {
                    appColors().textSecondary
                },
                style = appTypography().caption,
            )
        }
    }
}

/**
 * Single-line search input built on BasicTextField with Material3's outlined decoration. It has no
 * length limit and no error state, which is why every error colour is Unspecified. Its Search
 * action hides the keyboard and clears focus before calling the caller's handler.
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle = LocalAppTypography.current.body,
    placeholder: String = stringResource(Res.string.Search),
    enabled: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = if (value.length > 0) {
        {
            // Clears only by reporting "" to the caller. The local text changes once the caller
            // passes "" back as value, because the values then differ.
            IconButton(onClick = { onValueChange("") }) {
                // The default clear button exists only while value is non-empty, since this
                // default is evaluated from value on each call.
                Icon(imageVector = Icons.Default.Clear, contentDescription = null)
            }
        }
    } else {
        // With an empty value there is no trailing icon, so the decoration leaves no space for
        // one.
        null
    },
    keyboardOptions: KeyboardOptions = defaultKeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    shape: Shape = RoundedCornerShape(Dimens.searchFieldCorner.dp),
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocusChanged: (Boolean) -> Unit = {},
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = LocalAppColors.current.textPrimary,
        unfocusedTextColor = LocalAppColors.current.textPrimary,
        disabledTextColor = LocalAppColors.current.textDisabled,
        errorTextColor = Color.Unspecified,
        focusedContainerColor = LocalAppColors.current.fieldBackground,
        unfocusedContainerColor = LocalAppColors.current.fieldBackground,
        disabledContainerColor = LocalAppColors.current.fieldBackground,
        errorContainerColor = Color.Unspecified,
        cursorColor = selectionHandleColor(),
        errorCursorColor = Color.Unspecified,
        selectionColors = TextSelectionColors(selectionHandleColor(), selectionHandleColor().copy(alpha = 0.4f)),
        focusedBorderColor = LocalAppColors.current.outlineFocused,
        unfocusedBorderColor = LocalAppColors.current.outline,
        disabledBorderColor = LocalAppColors.current.fieldBackground,
        errorBorderColor = Color.Unspecified,
        focusedLeadingIconColor = LocalAppColors.current.icon,
        unfocusedLeadingIconColor = LocalAppColors.current.icon,
        disabledLeadingIconColor = LocalAppColors.current.iconMuted,
        errorLeadingIconColor = Color.Unspecified,
        focusedTrailingIconColor = LocalAppColors.current.icon,
        unfocusedTrailingIconColor = LocalAppColors.current.icon,
        disabledTrailingIconColor = LocalAppColors.current.iconMuted,
        errorTrailingIconColor = Color.Unspecified,
        focusedLabelColor = Color.Unspecified,
        unfocusedLabelColor = Color.Unspecified,
        disabledLabelColor = Color.Unspecified,
        errorLabelColor = Color.Unspecified,
        focusedPlaceholderColor = LocalAppColors.current.textSecondary,
        unfocusedPlaceholderColor = LocalAppColors.current.textSecondary,
        disabledPlaceholderColor = LocalAppColors.current.textDisabled,
        errorPlaceholderColor = Color.Unspecified,
        focusedSupportingTextColor = Color.Unspecified,
        unfocusedSupportingTextColor = Color.Unspecified,
        disabledSupportingTextColor = Color.Unspecified,
        errorSupportingTextColor = Color.Unspecified,
        focusedPrefixColor = Color.Unspecified,
        unfocusedPrefixColor = Color.Unspecified,
        disabledPrefixColor = Color.Unspecified,
        errorPrefixColor = Color.Unspecified,
        focusedSuffixColor = Color.Unspecified,
        unfocusedSuffixColor = Color.Unspecified,
        disabledSuffixColor = Color.Unspecified,
        errorSuffixColor = Color.Unspecified,
    ),
) {
    // One interaction source is shared by the text field, DecorationBox and Container, so focus
    // and press state drive the border, label and icon colours together.
    val interactionSource = remember { MutableInteractionSource() }
    // A colour set in textStyle is used as given; only Color.Unspecified triggers the state-based
    // choice below.
    var textColor = textStyle.color
    // Without an explicit color in the style, pick one from the field state.
    if (textColor == Color.Unspecified) {
        // Collected only when the style has no colour. The read still runs when the style has one,
        // but only inside this branch.
        val isFocused = interactionSource.collectIsFocusedAsState()
        // Disabled takes the disabled colour; focused and unfocused both resolve to the primary
        // text colour.
        val targetColor = if (!enabled) {
            LocalAppColors.current.textDisabled
        } else if (isFocused.value) {
            LocalAppColors.current.textPrimary
        } else {
            LocalAppColors.current.textPrimary
        }
        // rememberUpdatedState keeps a stable state holder whose value tracks the latest
        // targetColor.
        textColor = rememberUpdatedState(targetColor).value
    }
    // Merging keeps every other attribute of the caller's style and overrides only the colour.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    // Updated by the focus callback; rememberSaveable keeps it across configuration changes.
    val hasFocus = rememberSaveable { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Needed for the Search action, which clears focus so that the field loses its focused border.
    val focusManager = LocalFocusManager.current
    // Same time-stamped pair as in OutlinedInputField. The caller's value replaces the local
    // selection when the texts differ, or when the last write is more than 100 ms old.
    val textState = remember {
        mutableStateOf(
            Pair(Clock.System.now().toEpochMilliseconds(), TextFieldValue(value, TextRange(value.length)))
        )
    }
    // Take the external value when it differs or the last local edit is older than 100 ms.
    if (textState.value.second.text != value ||
        textState.value.first + 100 < Clock.System.now().toEpochMilliseconds()
    ) {
        textState.value = Pair(
            Clock.System.now().toEpochMilliseconds(),
            TextFieldValue(value, TextRange(value.length)),
        )
    }
    // BasicTextField reads selection colours from this composition local, not from the colors
    // argument, so the accent is supplied here for the selection handles and the 40%-alpha
    // highlight.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            selectionHandleColor(),
            selectionHandleColor().copy(alpha = 0.4f),
        )
    ) {
        // Every edit is accepted and stamped, with no length check, unlike the other two fields.
        BasicTextField(
            value = textState.value.second,
            onValueChange = { newValue ->
                textState.value = Pair(Clock.System.now().toEpochMilliseconds(), newValue)
                onValueChange(newValue.text)
            },
            modifier = modifier
                .focusRequester(focusRequester)
                .onFocusChanged { state ->
                    hasFocus.value = state.isFocused
                    // Reports each focus gain and loss to the caller.
                    onFocusChanged(state.isFocused)
                },
            enabled = enabled,
            textStyle = mergedTextStyle,
            cursorBrush = SolidColor(selectionHandleColor()),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(
                onDone = keyboardActions.onDone,
                onGo = keyboardActions.onGo,
                onNext = keyboardActions.onNext,
                onPrevious = keyboardActions.onPrevious,
                onSearch = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    keyboardActions.onSearch?.invoke(this)
                },
                onSend = keyboardActions.onSend,
            ),
            singleLine = true,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = textState.value.second.text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = { Text(text = placeholder) },
                    trailingIcon = trailingIcon,
                    colors = colors,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = enabled,
                            isError = false,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = shape,
                        )
                    },
                )
            },
        )
    }
}

/** Numeric field with buttons to lower the value (down to 1) and raise it (up to [maxValue]). */
@Composable
fun NumberStepperField(
    value: Int?,
    maxValue: Int,
    onValueChange: (Int?) -> Unit,
    modifier: Modifier,
    label: String?,
    isError: Boolean,
    supportingText: String?,
    step: Int = 1,
) {
    // A null value disables "+", even though its click handler would treat null as 0. Otherwise
    // "+" is enabled only below maxValue, for example 4 with maxValue 5, but not 5.
    val canIncrease = if (value != null) value < maxValue else false
    // "-" is enabled only above 1, so the buttons never go below 1. Typed text is not bounded this
    // way.
    val canDecrease = value != null && value > 1
    // A null value shows an empty field.
    val text = value?.toString() ?: ""
    // Keyed on onValueChange, so a new callback replaces this lambda;
    // text that is not an integer (including empty) is reported as null.
    val onTextChange = remember(onValueChange) { { newText: String -> onValueChange(newText.toIntOrNull()) } }
    // Uses OutlinedInputField's default maxLength, Int.MAX_VALUE, and a number keyboard. The
    // keyboard type alone does not stop non-numeric text from being pasted.
    OutlinedInputField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier,
        label = label,
        leadingIcon = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Goes down by exactly 1. The click is reached only when canDecrease holds, which
                // already implies a non-null value above 1.
                IconButton(onClick = { if (value != null) onValueChange(value - 1) }, enabled = canDecrease) {
                    Text(text = "-")
                }
                // Goes up by exactly 1 from the current value, with null counted as 0.
                IconButton(onClick = { onValueChange((value ?: 0) + 1) }, enabled = canIncrease) {
                    Text(text = "+")
                }
            }
        },
        supportingText = supportingText,
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/**
 * Gives the accent colour to SearchField's cursor, selection handles and, at 40% alpha, its
 * selection highlight.
 */
@Composable
fun selectionHandleColor(): Color {
    return LocalAppColors.current.accent
}

/**
 * Returns a new KeyboardOptions with every setting at its default. It serves as SearchField's
 * default keyboard options.
 */
fun defaultKeyboardOptions(): KeyboardOptions {
    return KeyboardOptions()
}
