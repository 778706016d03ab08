/*
 * Compose UI for a shipment QR step, where the user picks a gate, sees a QR code and submits it.
 * ShipmentQrScreenState gets a ShipmentQrViewModel from ViewModelStore, collects its view state
 * and passes both into ShipmentQrScreen inside WBScreen. The inner screen shows a timer, a gate
 * card, the QR area and a submit button. Tapping the gate card sets a local flag that opens a
 * modal bottom sheet listing state.gates. Choosing a gate pushes OnSelectGate and then hides the
 * sheet; the submit button pushes OnSubmit. The flag is cleared only after the sheet's hide
 * animation ends.
 */
package ru.wb.quatalio.ui.screens.shipment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.ScreenTypes
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.shipment.qr.ShipmentQrViewIntent
import ru.wb.quatalio.domain.screens.shipment.qr.ShipmentQrViewModel
import ru.wb.quatalio.domain.screens.shipment.qr.ShipmentQrViewState
import ru.wb.quatalio.domain.stores.ViewModelStore
import ru.wb.quatalio.ui.components.WBCircularProgressIndicator
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.WBScreen
import ru.wb.quatalio.ui.components.bottomSheet.WBModalBottomSheet
import ru.wb.quatalio.ui.components.buttons.WBButtonHeight
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.text.TextTimer
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.utils.base64ToImageBitmap

@Composable
fun ShipmentQrScreenState(
    modifier: Modifier = Modifier,
    screenType: ScreenTypes,
    route: NavRouts.ShipmentQrScreen,
) {
    // The factory lambda builds the view model from the route's target offices, warehouse id and
    // document number, and route.stateKey is the key passed with it to ViewModelStore.get.
    val viewModel: ShipmentQrViewModel = ViewModelStore.get(route.stateKey) {
        ShipmentQrViewModel(
            services = Services,
            offices = route.targetOffices,
            warehouseId = route.warehouseId,
            taskName = route.documentNumber
        )
    }
    // collectAsState turns the view state flow into Compose state, so every new emission
    // recomposes the screen below.
    val state by viewModel.viewState.collectAsState()
    // The subtitle gets a "№" prefix only when it is non-empty; an empty subtitle passes null
    // instead of a bare "№".
    WBScreen(
        title = WBStringShipment.Title().stringCompose(),
        subtitle = if (state.subtitle.isNotEmpty()) "№${state.subtitle}" else null,
        showProgress = state.progress,
        onTopBarBack = viewModel::back,
        modifier = modifier,
    ) {
        // The view model is passed only as a ViewModelContract, so the inner screen can push
        // intents but cannot call other view model methods.
        ShipmentQrScreen(
            state = state, contract = viewModel,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShipmentQrScreen(
    state: ShipmentQrViewState,
    contract: ViewModelContract<ShipmentQrViewState>,
) {
    // rememberSaveable keeps the sheet-open flag across recreation of the composition, for example
    // after a configuration change.
    var showBottomSheet by rememberSaveable {
        mutableStateOf(false)
    }
    val scope = rememberCoroutineScope()
    // The sheet state is held here rather than inside the sheet so that onDismiss can run the hide
    // animation before the sheet is removed.
    val sheetState = rememberModalBottomSheetState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(WBDimensions.offset16),
        verticalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
    ) {
        TextTimer(
            modifier = Modifier.fillMaxWidth(),
            timer = state.timer,
            title = state.timerTitle
        )
        Text(
            text = WBStringShipment.SelectGateSubtitle().stringCompose(),
            color = LocalWBColors.current.text.secondary,
            style = LocalWBTypography.current.horse,
        )
        SelectGateCard(
            textGate = state.selectGateString,
            onClick = { showBottomSheet = true },
        )
        // weight(1f) gives this box all the height left after the timer, texts and card, which
        // keeps the submit button at the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .align(Alignment.CenterHorizontally),
        ) {
            // While loading, QrComponent is shown even when qrBase64 is null so the spinner is
            // visible; otherwise it is shown only for a non-empty string. For example,
            // progressQr=false with qrBase64="" draws nothing here.
            if (state.progressQr) {
                QrComponent(progress = state.progressQr, base64 = state.qrBase64)
            } else {
                if (!state.qrBase64.isNullOrEmpty()) {
                    QrComponent(progress = state.progressQr, base64 = state.qrBase64)
                }
            }
        }
        // Submit is enabled only when no QR is loading and a QR string is present. For example,
        // progressQr=true disables it even if an older qrBase64 is still set.
        WBButton(
            text = WBStringShipment.TextSubmitQrCode().stringCompose(),
            modifier = Modifier.fillMaxWidth(),
            height = WBButtonHeight.LARGE,
            onClick = { contract.pushIntent(ShipmentQrViewIntent.OnSubmit) },
            enabled = !state.progressQr && !state.qrBase64.isNullOrEmpty(),
        )
    }

    // The sheet is composed only while the flag is true, so clearing the flag removes it from the
    // tree.
    if (showBottomSheet) {
        SelectGateBottomSheet(
            selectGate = state.selectGateString,
            gates = state.gates,
            sheetState = sheetState,
            onDismiss = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // This runs after the hide coroutine completes. The flag is cleared only if
                    // the sheet is really hidden, because removing it earlier would cut off the
                    // closing animation.
                    if (!sheetState.isVisible) {
                        showBottomSheet = false
                    }
                }
            },
            onSelectGate = {
                contract.pushIntent(ShipmentQrViewIntent.OnSelectGate(it))
            },
        )
    }
}

/**
 * The whole outlined card is clickable and shows the current gate text, with a tinted arrow at its
 * right edge.
 */
@Composable
private fun SelectGateCard(
    textGate: String,
    onClick: () -> Unit,
) {
    OutlinedCard(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(WBDimensions.round16),
        colors = CardDefaults.outlinedCardColors(containerColor = Color.Transparent),
        border = BorderStroke(
            WBDimensions.widthBorder1, color = LocalWBColors.current.icon.tertary
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(WBDimensions.offset16),
        ) {
            Text(
                text = textGate,
                color = LocalWBColors.current.text.primary,
                style = LocalWBTypography.current.capybara,
            )
            // CenterEnd places the arrow at the right end of the box, drawn on the same row as the
            // gate text.
            WBImageCompose(
                image = WBImages.ARROW_NEXT,
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                colorFilter = ColorFilter.tint(color = LocalWBColors.current.icon.secondary),
            )
        }
    }
}

/**
 * The BoxScope receiver lets this component centre itself in the caller's box; the 296 dp square
 * is its fixed drawing area.
 */
@Composable
private fun BoxScope.QrComponent(
    progress: Boolean,
    base64: String?
) {
    // Keyed on base64, so the string is decoded again only when it changes. A null string gives a
    // null image.
    val image = remember(base64) { mutableStateOf(base64?.base64ToImageBitmap()) }
    Box(
        modifier = Modifier
            .align(Alignment.Center)
            .size(296.dp)
            .background(
                LocalWBColors.current.bg.ashToSmoke,
                RoundedCornerShape(WBDimensions.round24)
            ),
    ) {
        // Progress takes precedence over any decoded image, so a stale QR is hidden while a new
        // one loads.
        if (progress) {
            WBCircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else {
            // If decoding yields null, only the rounded background square is drawn.
            image.value?.let {
                Image(
                    bitmap = it,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SelectGateBottomSheet(
    selectGate: String,
    gates: List<String>,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onSelectGate: (String) -> Unit,
) {
    // onDismiss is also the sheet's own dismiss callback, so swiping the sheet away or tapping
    // outside it goes through the same hide-then-clear path.
    WBModalBottomSheet(
        title = WBStringShipment.AboutYouGate().stringCompose(),
        onDismiss = onDismiss,
        state = sheetState,
    ) {
        Column(
            modifier = Modifier
                .padding(WBDimensions.offset16)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
        ) {
            // The selected gate is found by string equality, so if two gates have the same text,
            // both rows show as selected.
            gates.forEach { gate ->
                GateItem(
                    select = selectGate == gate,
                    gate = gate,
                    onSelectGate = {
                        onSelectGate(it)
                        onDismiss()
                    },
                )
            }
        }
    }
}

@Composable
private fun GateItem(
    select: Boolean,
    gate: String,
    onSelectGate: (String) -> Unit,
) {
    // Clicks are handled only by the card; the radio button below has no click handler of its own.
    OutlinedCard(
        onClick = {
            onSelectGate(gate)
                  },
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(WBDimensions.round12),
        colors = CardDefaults.outlinedCardColors(containerColor = Color.Transparent),
        border = BorderStroke(
            WBDimensions.widthBorder1,
            color = LocalWBColors.current.icon.tertary
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(WBDimensions.offset16),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset16)
        ) {
            WBImageCompose(
                image = WBImages.GATE,
                colorFilter = ColorFilter.tint(color = LocalWBColors.current.icon.secondary)
            )
            // The text and the spacer both have weight 1, so they split the width left after the
            // icon and radio button equally, and the text can wrap within its half.
            Text(
                modifier = Modifier.weight(1f),
                text = WBStringDefault.GatesNumber().stringCompose(gate),
                color = LocalWBColors.current.text.primary,
                style = LocalWBTypography.current.miniPig,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Selected and unselected states use the same colour, so only the filled dot shows
            // which gate is selected.
            RadioButton(
                selected = select,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = LocalWBColors.current.icon.primary,
                    unselectedColor = LocalWBColors.current.icon.primary,
                ),
            )
        }
    }
}
