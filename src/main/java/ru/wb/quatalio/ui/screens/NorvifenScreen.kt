/*
 * Shows a screen that loads NorvifenModel records for a date range and lists them as cards.
 * NorvifenScreenState gets the NorvifenViewModel and collects its view state, then hands both to
 * NorvifenScreen. In NorvifenScreen, two masked date fields send text intents, and a button sends
 * OnGetData. The view model answers by emitting a new NorvifenViewState, whose norvifen list,
 * flags and progress value drive the whole screen on the next recomposition. PretensionItemCard
 * draws one record as label/value rows.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.entities.model.NorvifenModel
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.ScreenTypes
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.norvifen.NorvifenViewIntent
import ru.wb.quatalio.domain.screens.norvifen.NorvifenViewModel
import ru.wb.quatalio.domain.screens.norvifen.NorvifenViewState
import ru.wb.quatalio.domain.stores.ViewModelStore
import ru.wb.quatalio.ui.components.WBScreen
import ru.wb.quatalio.ui.components.buttons.WBButtonIconColors
import ru.wb.quatalio.ui.components.buttons.WBButtonIcon
import ru.wb.quatalio.ui.components.card.WBOutlineCard
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.components.textFields.MaskVisualTransformation
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

import unnamed.WBTextFieldNewDesign

@Composable
fun NorvifenScreenState(
    modifier: Modifier = Modifier,
    screenType: ScreenTypes,
    route: NavRouts.NorvifenScreen
) {
    // The view model is looked up by route.stateKey, so recompositions of this route reach the
    // same instance. The cast assumes that key only ever holds a NorvifenViewModel; any other
    // type stored under it would throw here.
    val viewModel = ViewModelStore.get(route.stateKey) { NorvifenViewModel(Services) } as NorvifenViewModel
    // collectAsState turns the view model's state flow into Compose state, so every emitted
    // NorvifenViewState recomposes this screen and everything below it.
    val state by viewModel.viewState.collectAsState()

    // The shared scaffold shows progress while state.isProgress is true and sends the top-bar back
    // action to the view model's back method.
    WBScreen(
        title = "Претензии",
        showProgress = state.isProgress,
        onTopBarBack = viewModel::back,
        modifier = modifier
    ) {
        // The view model is passed only as a ViewModelContract, so the content below can push
        // intents but cannot reach other view model members.
        NorvifenScreen(
            state = state,
            contract = viewModel
        )
    }
}

@Composable
private fun NorvifenScreen(
    state: NorvifenViewState,
    contract: ViewModelContract<NorvifenViewState>
) {
    // Remembered list state keeps the scroll position of the results list across recompositions
    // caused by new state emissions.
    val listState = rememberLazyListState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = WBDimensions.offset16),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both date boxes take weight 1f, so they split the width left over after the
            // fixed-size button equally.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // The eight # slots in the mask match maxLength = 8, so a complete date fills the
                // mask exactly. Each edit is sent through pushIntentForTextField, and the field
                // shows state.dateFrom as it comes back from the view model.
                WBTextFieldNewDesign(
                    value = state.dateFrom,
                    onValueChange = { contract.pushIntentForTextField(NorvifenViewIntent.OnChangeDateFrom(it)) },
                    label = "С",
                    trailingIcon = null,
                    visualTransformation = MaskVisualTransformation("##.##.####"),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    maxLength = 8,
                    // Error border for an invalid date, regular border while the date is only partly typed
                    modifier = Modifier.border(
                        border = if (!state.isDateFromCorrect) BorderStroke(
                            WBDimensions.widthBorder1,
                            color = LocalWBColors.current.filledArea.stroke.error
                        ) else BorderStroke(
                            width = if (state.dateFrom.length in 1..7) WBDimensions.widthBorder1 else 0.dp,
                            color = if (state.dateFrom.length in 1..7) LocalWBColors.current.filledArea.stroke.defaultON else Color.Transparent
                        ),
                        shape = RoundedCornerShape(20.dp)
                    )
                )
            }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                WBTextFieldNewDesign(
                    value = state.dateTo,
                    onValueChange = { contract.pushIntentForTextField(NorvifenViewIntent.OnChangeDateTo(it)) },
                    label = "По",
                    trailingIcon = null,
                    visualTransformation = MaskVisualTransformation("##.##.####"),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    maxLength = 8,
                    modifier = Modifier.border(
                        border = if (!state.isDateToCorrect) BorderStroke(
                            WBDimensions.widthBorder1,
                            color = LocalWBColors.current.filledArea.stroke.error
                        ) else BorderStroke(
                            width = if (state.dateTo.length in 1..7) WBDimensions.widthBorder1 else 0.dp,
                            color = if (state.dateTo.length in 1..7) LocalWBColors.current.filledArea.stroke.defaultON else Color.Transparent
                        ),
                        shape = RoundedCornerShape(20.dp)
                    ),
                )
            }
            // The button is enabled only when state.isEnableGetNorvifenButton is true. A click
            // pushes OnGetData through pushIntent rather than pushIntentForTextField, and the
            // results come back as state.norvifen.
            WBButtonIcon(
                onClick = { contract.pushIntent(intent = NorvifenViewIntent.OnGetData) },
                icon = WBImages.SWITCH,
                enabled = state.isEnableGetNorvifenButton,
                colors = WBButtonIconColors.PRIMARY
            )
        }
        // This gap separates the filter row from the results list.
        Spacer(modifier = Modifier.height(WBDimensions.offset16))
        // The list fills the width and takes the height left in the column. Its cards are spaced
        // by the same offset used in the filter row.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(WBDimensions.offset16)
        ) {
            // No key is given, so items are identified by their position. When the list is
            // reloaded, a position is reused for whatever record now sits there.
            items(state.norvifen) { pretensionItem ->
                PretensionItemCard(pretensionItem)
            }
        }
        // This bottom spacer keeps the last card from touching the screen edge.
        Spacer(modifier = Modifier.height(WBDimensions.offset16))
    }
}

/**
 * Renders one record as label/value rows inside an outlined card. In every row, a weighted Spacer
 * pushes the value to the right edge, while the label stays at the left.
 */
@Composable
private fun PretensionItemCard(item: NorvifenModel) {
    WBOutlineCard {
        Column {
            Row(verticalAlignment = Alignment.Top) {
                WBText(
                    text = "Номер",
                    color = LocalWBColors.current.text.secondary,
                    typography = LocalWBTypography.current.horse
                )
                // The weighted Spacer takes all free width, which right-aligns the id text.
                Spacer(modifier = Modifier.weight(1f))
                // Cancelled norvifen stay in the list. They are marked only by the "
                // (отменена)" suffix after the id.
                WBText(
                    text = "${item.pretensionId}" + if (item.isDeleted) " (отменена)" else "",
                    color = LocalWBColors.current.text.primary,
                    typography = LocalWBTypography.current.horse
                )
            }
            Row(verticalAlignment = Alignment.Top) {
                WBText(
                    text = "Тип",
                    color = LocalWBColors.current.text.secondary,
                    typography = LocalWBTypography.current.horse
                )
                Spacer(modifier = Modifier.weight(1f))
                WBText(
                    text = when (item.pretensionType) {
                        1 -> "Претензия"
                        2 -> "Брак"
                        else -> "Не определен"
                    },
                    color = LocalWBColors.current.text.primary,
                    typography = LocalWBTypography.current.horse
                )
            }
            Row(verticalAlignment = Alignment.Top) {
                WBText(
                    text = "Штрихкод",
                    color = LocalWBColors.current.text.secondary,
                    typography = LocalWBTypography.current.horse
                )
                Spacer(modifier = Modifier.weight(1f))
                // The barcode is shown with its plain toString, without grouping or padding.
                WBText(
                    text = item.shkId.toString(),
                    color = LocalWBColors.current.text.primary,
                    typography = LocalWBTypography.current.horse
                )
            }
            Row(verticalAlignment = Alignment.Top) {
                WBText(
                    text = "Дата создания",
                    color = LocalWBColors.current.text.secondary,
                    typography = LocalWBTypography.current.horse
                )
                Spacer(modifier = Modifier.weight(1f))
                // The creation date is shown with the toString of its type, so this screen applies
                // no date formatting of its own.
                WBText(
                    text = item.createDt.toString(),
                    color = LocalWBColors.current.text.primary,
                    typography = LocalWBTypography.current.horse
                )
            }
            Row(verticalAlignment = Alignment.Top) {
                WBText(
                    text = "Сумма",
                    color = LocalWBColors.current.text.secondary,
                    typography = LocalWBTypography.current.horse
                )
                Spacer(modifier = Modifier.weight(1f))
                // The amount is printed with its raw toString, with no currency sign or rounding
                // applied here.
                WBText(
                    text = item.amount.toString(),
                    color = LocalWBColors.current.text.primary,
                    typography = LocalWBTypography.current.horse
                )
            }
            // The payment-request row appears only when ropId is neither null nor 0L. A value of 0
            // is treated the same as missing, so the card then has one row fewer.
            item.ropId.let {
                if (it != 0L && it != null) {
                    Row(verticalAlignment = Alignment.Top) {
                        WBText(
                            text = "Заявка на оплату",
                            color = LocalWBColors.current.text.secondary,
                            typography = LocalWBTypography.current.horse
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        WBText(
                            text = it.toString(),
                            color = LocalWBColors.current.text.primary,
                            typography = LocalWBTypography.current.horse
                        )
                    }
                }
            }
            Row(verticalAlignment = Alignment.Top) {
                WBText(
                    text = "Комментарий",
                    color = LocalWBColors.current.text.secondary,
                    typography = LocalWBTypography.current.horse
                )
                Spacer(modifier = Modifier.weight(1f))
                // The comment is shown as is. An empty comment still draws the row, with the label
                // and nothing on the right.
                WBText(
                    text = item.comment,
                    color = LocalWBColors.current.text.primary,
                    typography = LocalWBTypography.current.horse
                )
            }
        }
    }
}
