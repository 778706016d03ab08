/*
 * Renders a vehicle registration plate entry screen with a country row that opens a selection
 * sheet, the plate text drawn over a placeholder mask, an on-screen keyboard and a confirm button.
 * Three overloads layer the state: the outermost keeps the typed text, the middle one keeps the
 * chosen country and plate, and the innermost holds only the sheet's visibility. Key presses and
 * deletion both pass the whole new string up through onValueChange, and Kyrgyz plates are
 * rewritten on the way. The pattern character at the next input position decides whether digits or
 * letters are offered, and the confirm button unlocks once the text reaches the plate's minimum
 * length.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min
import ru.wb.quatalio.domain.entities.NumberPlate
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.flag
import ru.wb.quatalio.domain.entities.model.defaultCountry
import ru.wb.quatalio.domain.entities.model.name
import ru.wb.quatalio.domain.entities.model.numberPlate
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBStringCarNumber
import ru.wb.quatalio.ui.components.bottomSheet.WBModalBottomSheet
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonBackground
import ru.wb.quatalio.ui.components.buttons.WBButtonStyle
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.components.textFields.MaskVisualTransformation
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.utils.clickable

/**
 * The caller owns value, country and plate, and must feed back what onValueChange and
 * onNumberPlateChange report. plate defaults to the country's first plate, so the country must
 * have at least one plate or first() throws.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WBCarNumber(
    value: String,
    country: Country = defaultCountry,
    plate: NumberPlate = country.numberPlate().first(),
    onValueChange: (String) -> Unit,
    onNumberPlateChange: (country: Country, numberPlate: NumberPlate) -> Unit,
    onClickConfirmButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This flag is saveable, so an open country sheet stays open across configuration changes. It
    // is also handed to the sheet content.
    val showBottomSheet = rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    val patternAddKG = remember { "^\\d{2}\$".toRegex() }
    val patternRemoveKG = remember { "^\\d{2}K?\$".toRegex() }
    // Kyrgyz plates get the "KG" suffix after the first two digits; erasing it also erases the last digit
    val onTextChange: (String) -> Unit = {
        when (plate) {
            NumberPlate.KYRGYZSTAN,
            NumberPlate.KYRGYZSTAN_INDIVIDUAL
            -> {
                // The order of checks matters because "12" matches both patterns, so the add check
                // must run first. For example, typing "1" then "2" gives "12", which becomes
                // "12KG". Pressing delete on "12KG" gives "12K", which matches the remove pattern
                // and becomes "1".
                when {
                    patternAddKG.matches(it) -> onValueChange(it + "KG")
                    patternRemoveKG.matches(it) -> onValueChange(it.first().toString())
                    else -> onValueChange(it)
                }
            }

            else -> onValueChange(it)
        }
    }

    // The keyboard is chosen from the pattern character at the next input position, with spaces
    // and hyphens stripped. The index is clamped to maxLength - 1, so a full value still reads the
    // last position. For example, a stripped pattern "A000AA" with value "A1" reads index 2, a
    // '0', so digits are shown. The stripped pattern must be at least maxLength long or the
    // indexing throws.
    val keyType = plate.pattern
        .replace(" ", "")
        .replace("-", "")[min(value.length, plate.maxLength - 1)]
        .let {
            if (it.isDigit()) {
                CarNumberKeyboardType.DIGITS
            } else {
                CarNumberKeyboardType.LETTERS
            }
        }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(WBDimensions.heightComponents),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The whole row is the tap target that opens the country sheet.
                Row(
                    modifier = Modifier
                        .clickable { showBottomSheet.value = true }
                        .height(WBDimensions.largeHeightComponents)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        WBImageCompose(country.flag())
                        WBText(
                            text = country.name().stringCompose(),
                            color = LocalWBColors.current.text.primary,
                            style = LocalWBTypography.current.capybara
                        )
                    }

                    WBImageCompose(
                        image = WBImages.ARROW_NEXT,
                        colorFilter = ColorFilter.tint(
                            LocalWBColors.current.icon.secondary
                        )
                    )
                }

                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalWBColors.current.icon.secondary
                )

                Spacer(Modifier.height(WBDimensions.offset16))
                WBCarNumberText(value, plate)
            }

            // The keyboard receives the Kyrgyz-aware onTextChange, so both key presses and
            // deletion pass through the suffix rewrite.
            WBCarNumberKeyboard(
                value = value,
                onValueChange = onTextChange,
                type = keyType,
                plate = plate,
            )
        }

        // The button is enabled only at or past the plate's minimum length. The maximum length is
        // enforced by the keyboard, not here.
        WBButton(
            onClick = onClickConfirmButton,
            modifier = Modifier
                .padding(vertical = WBDimensions.offset8)
                .height(WBDimensions.largeHeightComponents)
                .fillMaxWidth(),
            text = WBStringCarNumber.Confirm().stringCompose(),
            style = WBButtonStyle.NORMAL_16,
            background = WBButtonBackground.FILL_PRIMARY,
            enabled = value.length >= plate.minLength
        )
    }

    // The sheet is composed only while the flag is set, and dismissing it clears the flag. Its
    // content gets the raw onValueChange rather than the Kyrgyz-aware wrapper, together with the
    // flag, the sheet state and the scope.
    if (showBottomSheet.value) {
        WBModalBottomSheet(
            title = WBStringCarNumber.SelectCountryTitle().stringCompose(),
            subtitle = WBStringCarNumber.SelectCountrySubtitle().stringCompose(),
            onDismiss = { showBottomSheet.value = false },
            state = sheetState
        ) {
            WBCarNumberSheetContent(
                country = country,
                onNumberPlateChange = onNumberPlateChange,
                onValueChange = onValueChange,
                numberPlate = plate,
                scope = coroutineScope,
                sheetState = sheetState,
                showBottomSheet = showBottomSheet
            )
        }
    }
}

/**
 * Keeps country and plate in saveable state so callers only manage the text. It starts from
 * defaultCountry and that country's first plate.
 */
@Composable
fun WBCarNumber(
    value: String,
    onValueChange: (String) -> Unit,
    onClickConfirmButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val selectedCountry: MutableState<Country> =
        rememberSaveable { mutableStateOf(defaultCountry) }

    // This state is keyed on the country. When the country value changes, a fresh state seeded
    // with that country's first plate replaces the previous one on the next composition.
    val selectedNumberPlate = rememberSaveable(selectedCountry.value) {
        mutableStateOf(selectedCountry.value.numberPlate().first())
    }

    WBCarNumber(
        value = value,
        country = selectedCountry.value,
        plate = selectedNumberPlate.value,
        onValueChange = onValueChange,
        onNumberPlateChange = { country, numberPlate ->
            selectedCountry.value = country
            selectedNumberPlate.value = numberPlate
        },
        onClickConfirmButton = onClickConfirmButton,
        modifier = modifier,
    )
}

/**
 * A fully self-contained variant: value only seeds the saveable text on first composition, and
 * later changes to the argument are ignored. Confirm reports the current text.
 */
@Composable
fun WBCarNumber(
    value: String = "",
    onClickConfirmButton: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val result = rememberSaveable { mutableStateOf(value) }
    WBCarNumber(
        value = result.value,
        onValueChange = { result.value = it },
        onClickConfirmButton = { onClickConfirmButton(result.value) },
        modifier = modifier
    )
}

/**
 * Draws the plate twice in the same spot. Underneath is a tertiary-coloured hint made of the typed
 * text plus the remaining template, and over it the typed text in primary colour, so unfilled
 * positions show as placeholders.
 */
@Composable
private fun WBCarNumberText(
    value: String,
    plate: NumberPlate
) {
    // Builds the mask from the full pattern by turning 'A', '0', 'K' and 'G' into '#', keeping
    // spaces, hyphens and any other characters as they are. The mask is rebuilt only when the
    // plate changes.
    val visualTransformation = remember(plate) {
        MaskVisualTransformation(
            plate.pattern.map {
                when (it) {
                    'A', '0', 'K', 'G' -> '#'
                    else -> it
                }
            }.joinToString("")
        )
    }

    val hintText = remember(value, plate) {
        // Takes the unfilled tail of the stripped pattern. For example, a stripped pattern
        // "A000AA" with maxLength 6 and value "A12" gives "0AA", so the hint is "A120AA" before
        // masking. This requires value.length ≤ maxLength, which the keyboard guard maintains, or
        // substring throws.
        val mask = plate.pattern
            .replace(" ", "")
            .replace("-", "")
            .substring(startIndex = value.length, endIndex = plate.maxLength)
        val maskedText = value + mask
        visualTransformation.filter(AnnotatedString(maskedText)).text
    }

    val resultText = remember(value, plate) {
        visualTransformation.filter(AnnotatedString(value)).text
    }

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = hintText,
            color = LocalWBColors.current.text.tertary,
            style = LocalWBTypography.current.mammoth
        )

        Text(
            text = resultText,
            color = LocalWBColors.current.text.primary,
            style = LocalWBTypography.current.mammoth
        )
    }
}

/**
 * Shows the key grid for the current type and plate, plus a delete button. Every key passes the
 * full new string upward, never a single character.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun WBCarNumberKeyboard(
    value: String,
    onValueChange: (String) -> Unit,
    type: CarNumberKeyboardType,
    plate: NumberPlate,
) {
    // Digits run 1–9 then 0, so with three per row the 0 sits alone on a fourth row. Russian and
    // Belarusian plates get twelve-letter sets that differ only in 'Y' versus 'I'. Armenian plates
    // add one extra character, given by code point, to A–Z.
    val keyboardKeys = when (type) {
        CarNumberKeyboardType.DIGITS -> ('1'..'9').toList() + '0'
        CarNumberKeyboardType.LETTERS -> when (plate) {
            NumberPlate.KYRGYZSTAN,
            NumberPlate.KYRGYZSTAN_INDIVIDUAL,
            NumberPlate.KYRGYZSTAN_OLD,
            NumberPlate.KYRGYZSTAN_OLD_PERSONAL,
            NumberPlate.KYRGYZSTAN_1999,
            NumberPlate.KAZAKHSTAN,
            NumberPlate.KAZAKHSTAN_PERSONAL,
            NumberPlate.KAZAKHSTAN_PERSONAL_OLD,
            NumberPlate.KAZAKHSTAN_TRACK,
            NumberPlate.UZBEKISTAN,
            NumberPlate.TAJIKISTAN,
            NumberPlate.AZERBAIJAN,
            -> ('A'..'Z').toList()
            NumberPlate.RUSSIA,
            NumberPlate.RUSSIA_TOWER
            -> listOf('A', 'B', 'E', 'K', 'M', 'H', 'O', 'P', 'C', 'T', 'Y', 'X')
            NumberPlate.BELARUS_PASSENGER,
            NumberPlate.BELARUS_TRACK
            -> listOf('A', 'B', 'E', 'K', 'M', 'H', 'O', 'P', 'C', 'T', 'I', 'X')
            NumberPlate.ARMENIA,
            NumberPlate.ARMENIA_PERSONAL
            -> ('A'..'Z').toList() + 0x0548.toChar()
        }
    }

    // The twelve-letter sets wrap three per row into four rows. The longer letter sets wrap six
    // per row, so A–Z fills four rows and leaves two keys on a fifth.
    val maxItemsInEachRow = when (type) {
        CarNumberKeyboardType.LETTERS -> {
            when (plate) {
                NumberPlate.RUSSIA,
                NumberPlate.RUSSIA_TOWER,
                NumberPlate.BELARUS_PASSENGER,
                NumberPlate.BELARUS_TRACK,
                -> 3

                else -> 6
            }
        }

        CarNumberKeyboardType.DIGITS -> 3
    }

    // Key presses are blocked once the current value already has maxLength characters, so typing
    // never grows the text past the plate. Deletion below bypasses this guard.
    val onTextChange: (String) -> Unit = {
        if (value.length < plate.maxLength) {
            onValueChange(it)
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(48.dp)
    ) {
        val flexBoxContainerModifier = Modifier
            .fillMaxWidth()
        // animateContentSize smooths the height change when switching between the digit and letter
        // grids, which have different row counts.
        FlowRow(
            modifier = flexBoxContainerModifier.animateContentSize(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalArrangement = Arrangement.spacedBy(WBDimensions.ultraSmallHeightComponents),
            maxItemsInEachRow = maxItemsInEachRow
        ) {
            keyboardKeys.forEach {
                // weight(1f) splits each row's width evenly among its keys.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    KeyboardButton(
                        character = it,
                        value = value,
                        onValueChange = onTextChange
                    )
                }
            }
        }

        // Removes the last character. max(0, …) makes delete on an empty value send "" instead of
        // using a negative substring end. The result goes through the caller's handler, which for
        // Kyrgyz plates may drop an extra digit.
        IconButton(
            onClick = {
                onValueChange(value.substring(0, max(0, value.length - 1)))
            },
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = WBDimensions.smallWidthComponents),
            content = ComposableSingletonsWBCarNumberKt.lambda_1
        )
    }
}

/**
 * Each key appends its own character to the current value and sends the whole string.
 */
@Composable
private fun KeyboardButton(
    character: Char,
    value: String,
    onValueChange: (String) -> Unit
) {
    IconButton(
        onClick = {
            onValueChange(value + character.toString())
        },
        content = {
            Text(
                text = character.toString(),
                color = LocalWBColors.current.text.primary,
                style = LocalWBTypography.current.mammoth,
                textAlign = TextAlign.Center
            )
        }
    )
}
