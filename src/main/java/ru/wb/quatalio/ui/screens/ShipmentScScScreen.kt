/*
 * Draws the screen for a shipment task in progress, where the driver loads boxes at one warehouse
 * and unloads them at several offices. The public entry point gets a view model tied to the route,
 * collects its view state and wraps the private body in a WBScreen with title, subtitle, progress
 * indicator and an optional reject button. The body shows a lazy list: the origin warehouse card,
 * the loading button, an unloading summary and one card per office, with the end-of-shipment
 * bottom sheet after it. Data flows one way: every shown value is read from ShipmentScScViewState,
 * and each button sends a ShipmentScScViewIntent through pushIntent, so the view model decides
 * what state comes next. The file-level OptIn is for the Material3 bottom-sheet state API, which
 * is marked experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.ScreenTypes
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBPluralBasket
import ru.wb.quatalio.domain.res.WBPluralMapTask
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc.OfficeItem
import ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc.ShipmentScScViewIntent
import ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc.ShipmentScScViewModel
import ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc.ShipmentScScViewState
import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.stores.ViewModelStore
import ru.wb.quatalio.ui.components.WBScreen
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.bottomSheet.WBModalBottomSheet
import ru.wb.quatalio.ui.components.buttons.WBButtonHeight
import ru.wb.quatalio.ui.components.buttons.WBButtonIconColors
import ru.wb.quatalio.ui.components.buttons.WBButtonType
import ru.wb.quatalio.ui.components.buttons.WBButtonIcon
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.text.WBTextIcon
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.utils.pluralCompose

/**
 * Stateful wrapper: it owns the view model lookup and state collection, so the composables below
 * only take plain state plus an intent sink.
 */
@Composable
fun ShipmentScScScreenState(
    modifier: Modifier = Modifier,
    screenType: ScreenTypes,
    route:NavRouts.ShipmentScScScreen
){

    // One view model per route key in the store, made on the first composition (as SplashScreen
    // gets its own).
    val viewModel = ViewModelStore.get(route.stateKey) { ShipmentScScViewModel(Services) }

    // The delegated read goes through the StateFlow's current value, so every composable reading
    // state recomposes when the view model emits a new one.
    val state by viewModel.viewState.collectAsState()

    // An empty taskNumber gives a null subtitle instead of a bare "№", and "123" becomes "№123".
    // The reject icon shows only while showRejectTask is set and nothing has been scanned yet, so
    // it vanishes after the first scanned box.
    WBScreen(
        title = "Задание в работе",
        subtitle = if(state.taskNumber.isNotEmpty()) "№${state.taskNumber}" else null,
        modifier = modifier,
        showProgress = state.progress,
        topBarActions = {
            if(state.showRejectTask && state.totalScannedBoxes == 0)
                WBButtonIcon(
                    onClick = {
                        viewModel.pushIntent(ShipmentScScViewIntent.RejectTask)
                    },
                    icon = WBImages.DELETE,
                    colors = WBButtonIconColors.DANGER
                )
        }
    ) {
        // The body receives the view model as ViewModelContract<*>, so it can only push intents
        // and cannot reach view-model internals.
        ShipmentScScScreen(
            state = state,
            viewModel = viewModel
        )
    }
}

@Composable
private fun ShipmentScScScreen(
    state: ShipmentScScViewState,
    viewModel: ViewModelContract<*>
){
    // Horizontal padding 16 is applied once here, so the list cards and the sheet trigger share
    // the same side margins.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = WBDimensions.offset16)
    ) {
        // Three fixed items come first, then the offices, so an office at index i sits at list
        // position i + 3.
        LazyColumn {
            item {
                FromWarehouseItem(
                    state = state
                )
            }
            item {
                ReadyToShipment(
                    state = state,
                    viewModel = viewModel
                )
            }
            item {
                TitleToWarehouse(state = state)
            }
            // Offices are keyed only by position, so reordering the list reuses item slots by
            // index.
            items(count = state.offices.size ){
                OfficeItem(state.offices[it])
            }
        }
        // The trailing lambda turns the sheet's button into the OnGoToDeliveryScreen intent,
        // keeping the sheet itself free of view-model access.
        BottomSheetEndOfShipment(
            state = state
        ){
            viewModel.pushIntent(ShipmentScScViewIntent.OnGoToDeliveryScreen)
        }
    }
}

/**
 * Header and origin card for the loading leg; the gate line is fixed text, not data from state.
 */
@Composable
fun FromWarehouseItem(
    state: ShipmentScScViewState
){
    Spacer(Modifier.height(WBDimensions.offset16))
    Text(
        text = "Погрузка",
        style = LocalWBTypography.current.bear,
        color = LocalWBColors.current.text.primary
    )
    Text(
        text = "Поеду с этого склада",
        style= LocalWBTypography.current.horse,
        color = LocalWBColors.current.text.secondary
    )
    Spacer(Modifier.height(WBDimensions.offset8))
    OutlinedCard(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(WBDimensions.round24),
        colors = CardDefaults.outlinedCardColors(
            containerColor = Color.Transparent
        ),
        border = BorderStroke(
            width = WBDimensions.widthBorder1,
            color = LocalWBColors.current.icon.tertary
        )
    ) {
        Column(
            modifier = Modifier
                .padding(WBDimensions.offset16)
        ){
            WBTextIcon(text = state.warehouse.address, textStyle = LocalWBTypography.current.buffalo, leadingIcon = WBImages.STOCK, leadingIconTint = LocalWBColors.current.icon.secondary)
            Spacer(Modifier.height(WBDimensions.offset8))
            WBTextIcon(text = "Будут выбраны автоматически", textStyle = LocalWBTypography.current.horse, leadingIcon = WBImages.GATE, leadingIconTint = LocalWBColors.current.icon.secondary, leadingIconAlignment = Alignment.CenterVertically)
            Spacer(Modifier.height(WBDimensions.offset8))
            // Progress counter built from two state fields, e.g. 3 scanned of 10 reserved shows
            // "Отсканировано 3/10".
            WBTextIcon(text = "Отсканировано ${state.totalScannedBoxes}/${state.totalReservedBoxes}", textStyle = LocalWBTypography.current.horse, leadingIcon = WBImages.BOX, leadingIconTint = LocalWBColors.current.icon.secondary, leadingIconAlignment = Alignment.CenterVertically)
        }
    }
}

@Composable
fun ReadyToShipment(
    state: ShipmentScScViewState,
    viewModel: ViewModelContract<*>
){
    Spacer(Modifier.height(WBDimensions.offset16))
    // One flag, checkStatus, picks both label and action. When it is false the button reads "Готов
    // к погрузке" and sends OnClickShipmentToQrScreen. When it is true it reads "Проверить статус"
    // and sends OnClickCheckStatus.
    WBButton(
        modifier = Modifier.fillMaxWidth(),
        text = if(!state.checkStatus) "Готов к погрузке" else "Проверить статус",
        height = WBButtonHeight.LARGE,
        type = WBButtonType.Primary,
        onClick = {
            if(state.checkStatus)
                viewModel.pushIntent(ShipmentScScViewIntent.OnClickCheckStatus)
            else
                viewModel.pushIntent(ShipmentScScViewIntent.OnClickShipmentToQrScreen)
        },
    )
    Spacer(Modifier.height(WBDimensions.offset8))
    WBText(
        text = "После сканирования QR-кода дождитесь погрузки гофр сотрудником склада, и ввода пломб",
        style = LocalWBTypography.current.horse,
        color = LocalWBColors.current.text.secondary
    )
}

@Composable
fun TitleToWarehouse(
    state: ShipmentScScViewState
){
    Spacer(Modifier.height(WBDimensions.middleOffset))
    Text(
        text = "Разгрузка",
        style = LocalWBTypography.current.miniPig,
        color = LocalWBColors.current.text.primary
    )
    // Summary line for the unloading leg: office count and the total of reservedBoxes across
    // offices. Each value serves as both the plural selector and the format argument. For two
    // offices holding 4 and 6 boxes, the counts 2 and 10 go in. An empty list yields 0 and 0.
    Text(
        text = "${pluralCompose(
            count = state.offices.size,
            plural = WBPluralBasket.SelectedWarehouses(),
            args = arrayOf(state.offices.size)
        )}, ${pluralCompose(
            count = state.offices.map { it.reservedBoxes }.sumOf { it },
            plural = WBPluralMapTask.Container(),
            args = arrayOf(state.offices.map { it.reservedBoxes }.sumOf { it })
        )}",
        style= LocalWBTypography.current.horse,
        color = LocalWBColors.current.text.secondary
    )
    Spacer(Modifier.height(WBDimensions.offset8))
}

/**
 * One unloading destination: pin icon, office address and its reserved box count, pluralised the
 * same way as the summary.
 */
@Composable
fun OfficeItem(
    office: OfficeItem
){
    // Vertical padding 8 on every card leaves 16 between neighbouring cards and 8 above the first.
    OutlinedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = WBDimensions.offset8),
        shape = RoundedCornerShape(WBDimensions.round24),
        colors = CardDefaults.outlinedCardColors(
            containerColor = Color.Transparent
        ),
        border = BorderStroke(
            width = WBDimensions.widthBorder1,
            color = LocalWBColors.current.icon.tertary
        )
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = WBDimensions.offset16, vertical = WBDimensions.offset8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            WBImageCompose(
                image = WBImages.PIN,
                colorFilter = ColorFilter.tint(LocalWBColors.current.icon.secondary)
            )
            Spacer(Modifier.width(WBDimensions.offset16))
            Column {
                WBText(text = office.address, style = LocalWBTypography.current.capybara, color = LocalWBColors.current.text.primary)
                Spacer(Modifier.height(WBDimensions.offset2))
                WBText(text = pluralCompose(
                    count = office.reservedBoxes,
                    plural = WBPluralMapTask.Container(),
                    args = arrayOf(office.reservedBoxes)
                ), style = LocalWBTypography.current.horse, color = LocalWBColors.current.text.secondary)
            }
        }
    }
}

@Composable
private fun BottomSheetEndOfShipment(
    state: ShipmentScScViewState,
    onGoToDeliveryScreen: () -> Unit
){
    // skipPartiallyExpanded limits the sheet to hidden or fully expanded. A confirmValueChange
    // that always returns false turns down each value change the sheet state checks with it, so
    // gestures cannot move the sheet away once it is shown. The state is remembered outside the if
    // below, so it persists while the sheet opens and closes.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            false
        }
    )
    // Visibility depends only on isBottomSheetOpen, so the sheet disappears only when the view
    // model clears that flag.
    if (state.isBottomSheetOpen) {
        WBModalBottomSheet(
            onDismiss = null,
            state = sheetState,
            sheetHeader = {}
        ) {
            Column(
                modifier = Modifier
                    .padding(start = WBDimensions.offset16, bottom = WBDimensions.offset16, end = WBDimensions.offset16),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The modifiers add up to the size: 16 padding + 48 icon + 16 padding = 80, which
                // fills the 80dp circle. The circle keeps the dangerSecondary background in both
                // variants.
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clip(CircleShape)
                        .background(
                            color = LocalWBColors.current.notification.dangerSecondary,
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // bottomSheetEndState selects the variant. When it is true, the sheet shows
                    // BOX_DONE with the success tint and the "loading finished" texts. When it is
                    // false, it shows CLOCK with the danger tint and the "scanning time ran out"
                    // texts.
                    WBImageCompose(
                        image = if(state.bottomSheetEndState) WBImages.BOX_DONE else WBImages.CLOCK,
                        modifier = Modifier
                            .padding(WBDimensions.offset16)
                            .size(48.dp),
                        colorFilter = ColorFilter.tint(
                            color = if(state.bottomSheetEndState) LocalWBColors.current.icon.success else LocalWBColors.current.icon.danger
                        )
                    )
                }
                Spacer(Modifier.height(WBDimensions.heightComponent36))
                WBText(
                    text = if(state.bottomSheetEndState) "Погрузка завершена" else "Закончилось время для сканирования",
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = LocalWBTypography.current.pig,
                    color = LocalWBColors.current.text.primary,
                    textAlign = TextAlign.Center
                )
                WBText(
                    text = if(state.bottomSheetEndState) "Путевой лист сформирован. Можете ехать на склад для разгрузки" else "Мы автоматически перенаправим вас на экран процесса разгрузки",
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = LocalWBTypography.current.horse,
                    color = LocalWBColors.current.text.secondary,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(WBDimensions.heightComponent36))
                // The same button serves both variants and always leads to the delivery intent
                // through the caller's callback.
                WBButton(
                    onClick = onGoToDeliveryScreen,
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = "Понятно",
                    height = WBButtonHeight.LARGE
                )
            }
        }
    }
}
