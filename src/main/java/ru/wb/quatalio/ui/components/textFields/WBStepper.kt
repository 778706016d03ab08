/*
 * Renders a numeric input as an outlined text field with minus and plus buttons on its right. Both
 * the buttons and the keyboard send their results through the single onValueChange callback, and
 * the callback is given a new value rather than the field changing its own state. The caller must
 * pass the returned value back as currentCount for the display and the button states to update.
 * Typed text is parsed to Int, so empty or non-numeric input reaches the caller as null.
 */
package ru.wb.quatalio.ui.components.textFields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.input.KeyboardType
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.utils.clickable

/**
 * currentCount is nullable so that an empty field can be shown. When it is null, both buttons are
 * inactive, and the caller only receives values from typing.
 */
@Composable
fun WBStepper(
    currentCount: Int?,
    maxCount: Int,
    minCount: Int,
    onValueChange: (Int?) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = false,
    suffix: String? = null,
    step: Int = 1,
    isError: Boolean = false,
    errorText: String? = null,
) {
    // Plus is active only while the value is strictly below maxCount. With max 10, a value of 10
    // or more greys it out.
    val incrementEnable = currentCount != null && currentCount < maxCount
    // Minus is active only while the value is strictly above minCount.
    val decrementEnable = currentCount != null && currentCount > minCount
    // Null shows as an empty field.
    val currentCountString = currentCount?.toString() ?: ""
    // The text callback is remembered per onValueChange, and it forwards toIntOrNull of the raw
    // text. For example, "12" gives 12, while "" or "1a" gives null.
    WBOutlinedTextField(
        modifier = modifier,
        value = currentCountString,
        label = label,
        suffix = suffix,
        enabled = enabled,
        isFilledBg = true,
        isError = isError,
        errorText = errorText,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        rightContent = {
            Row(
                modifier = Modifier.padding(end = WBDimensions.offset4),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left button with rounded left corners. It is tinted with the link colour when
                // decrementEnable is true, and with the secondary text colour otherwise.
                WBImageCompose(
                    image = WBImages.MINUS,
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topStart = WBDimensions.round8,
                                bottomStart = WBDimensions.round8,
                            )
                        )
                        .background(LocalWBColors.current.button.secondary.bg.default)
                        .clickable(
                            if (decrementEnable && currentCount != null) {
                                // A value above the maximum snaps back to the maximum
                                val newValue = if (currentCount <= maxCount) currentCount - step else maxCount
                                // The click lambda is keyed on the callback and the target value,
                                // so it is only rebuilt when one of them changes. For example,
                                // with min 1, max 10, step 2 and a current value of 12, the target
                                // is 10. With a current value of 7, the target is 5.
                                remember(onValueChange, newValue) {
                                    { onValueChange(newValue) }
                                }
                            } else {
                                // When minus is inactive, no click handler is passed.
                                null
                            },
                        )
                        .padding(WBDimensions.offset6)
                        .size(WBDimensions.bigIcon),
                    colorFilter = if (decrementEnable) ColorFilter.tint(LocalWBColors.current.text.link)
                    else ColorFilter.tint(LocalWBColors.current.text.secondary),
                )
                // Right button with rounded right corners, tinted the same way using
                // incrementEnable.
                WBImageCompose(
                    image = WBImages.PLUS,
                    colorFilter = if (incrementEnable) ColorFilter.tint(LocalWBColors.current.text.link)
                    else ColorFilter.tint(LocalWBColors.current.text.secondary),
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topEnd = WBDimensions.round8,
                                bottomEnd = WBDimensions.round8,
                            )
                        )
                        .background(LocalWBColors.current.button.secondary.bg.default)
                        .clickable(
                            if (incrementEnable && currentCount != null) {
                                // A value below the minimum snaps back to the minimum
                                val newValue = if (currentCount >= minCount) currentCount + step else minCount
                                // For example, with min 1, max 10 and step 2, a current value of 0
                                // gives a target of 1, and a current value of 4 gives 6.
                                remember(onValueChange, newValue) {
                                    { onValueChange(newValue) }
                                }
                            } else {
                                // When plus is inactive, no click handler is passed.
                                null
                            },
                        )
                        .padding(WBDimensions.offset6)
                        .size(WBDimensions.bigIcon),
                )
            }
        },
        onValueChange = remember(onValueChange) {
            { onValueChange(it.toIntOrNull()) }
        }
    )
}
