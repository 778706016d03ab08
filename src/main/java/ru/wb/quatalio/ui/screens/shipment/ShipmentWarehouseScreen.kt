/*
 * Renders the shipment-from-warehouse screen: a search field, a header with the first delivery
 * point's address, the warehouse card, delivery point cards and a swipe button that finishes
 * scanning. ShipmentWarehouseScreenState gets a view model keyed by the route and collects its
 * viewState. It then passes that state, together with the view model typed as ViewModelContract,
 * down to the private composables. The children only read the state and send user actions back
 * through pushIntent (OnQueryText, OnSubmit, RejectTask, OnClickShipmentFromWarehouse), so every
 * change on screen comes from a new viewState emission.
 */
package ru.wb.quatalio.ui.screens.shipment

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.ScreenTypes
import ru.wb.quatalio.domain.res.WBDefaultPlural
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.domain.res.WBStringReadyRoutes
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.shipment.OfficeItem
import ru.wb.quatalio.domain.screens.shipment.ShipmentViewIntent
import ru.wb.quatalio.domain.screens.shipment.fromWarehouse.ShipmentWarehouseViewIntent
import ru.wb.quatalio.domain.screens.shipment.fromWarehouse.ShipmentWarehouseViewModel
import ru.wb.quatalio.domain.screens.shipment.fromWarehouse.ShipmentWarehouseViewState
import ru.wb.quatalio.domain.stores.ViewModelStore
import ru.wb.quatalio.ui.components.WBScreen
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonHeight
import ru.wb.quatalio.ui.components.buttons.WBButtonIcon
import ru.wb.quatalio.ui.components.buttons.WBButtonIconColors
import ru.wb.quatalio.ui.components.buttons.WBButtonType
import ru.wb.quatalio.ui.components.buttons.WBSwipeableButton
import ru.wb.quatalio.ui.components.text.WBTextIcon
import ru.wb.quatalio.ui.components.textFields.WBSearch
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.WBTypography
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import ru.wb.quatalio.ui.utils.pluralCompose
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.utils.clearInputsFocus

@Composable
fun ShipmentWarehouseScreenState(
    modifier: Modifier = Modifier,
    screenType: ScreenTypes,
    route: NavRouts.ShipmentWarehouseScreen
) {
    // The view model is obtained from ViewModelStore under route.stateKey rather than created in
    // this composition. The lambda only says how to build a ShipmentWarehouseViewModel from
    // Services.
    val viewModel = ViewModelStore.get(route.stateKey) { ShipmentWarehouseViewModel(Services) }
    // collectAsState turns viewState into Compose state, so each new emission recomposes this
    // screen and its children with the fresh value.
    val state by viewModel.viewState.collectAsState()

    // The subtitle appears only when taskNumber is not empty: taskNumber "123" gives "№123", while
    // an empty one gives null and no subtitle. The progress indicator follows state.progress.
    WBScreen(
        title = stringCompose(WBStringShipment.Title()),
        modifier = modifier,
        subtitle = if (state.taskNumber.isNotEmpty()) "№${state.taskNumber}" else null,
        showProgress = state.progress,
        topBarActions = {
            if (state.showRejectTask) {
                // remember keyed on viewModel keeps the same click lambda across recompositions
                // while the view model stays the same, so WBButtonIcon gets a stable onClick. The
                // delete action exists only while showRejectTask is true.
                val actionDelete = remember(viewModel) { { viewModel.pushIntent(ShipmentViewIntent.RejectTask) } }

                WBButtonIcon(
                    onClick = actionDelete,
                    icon = WBImages.DELETE,
                    colors = WBButtonIconColors.DANGER
                )
            }
        }
    ) {
        // The view model is passed as ViewModelContract, so the content can read nothing but the
        // given state and can only push intents.
        ShipmentWarehouseScreen(state, viewModel)
    }
}

@Composable
private fun ShipmentWarehouseScreen(
    state: ShipmentWarehouseViewState,
    contract: ViewModelContract<ShipmentWarehouseViewState>
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = WBDimensions.offset16).clearInputsFocus(),
    ) {
        // The field is controlled: it shows state.search, so typed text appears only after the
        // view model handles OnQueryText and emits a state with the new query.
        WBSearch(
            value = state.search,
            onValueChange = { contract.pushIntent(ShipmentViewIntent.OnQueryText(it)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(WBDimensions.offset16))

        // Target addresses:
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the list area all height left after the swipe button is measured,
            // which keeps the button pinned at the bottom.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                when {
                    // The "not found" message replaces the list only when the filtered offices are
                    // empty and a query is typed. With an empty query and no offices, the list
                    // still renders the warehouse card and titles.
                    state.showOffices.isEmpty() && state.search.isNotEmpty() -> {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = "Пунктов доставки не найдено! Измените поиск",
                            color = LocalWBColors.current.text.primary,
                            style = LocalWBTypography.current.miniPig
                        )
                    }

                    else -> {
                        ListFromWarehouseTargets(state, contract)
                    }
                }
            }

            // Swiping sends OnSubmit; the view model decides what completing the scan does.
            WBSwipeableButton(
                title = "Завершить сканирование",
                modifier = Modifier.fillMaxWidth().padding(bottom = WBDimensions.offset16),
                onSwipe = { contract.pushIntent(ShipmentViewIntent.OnSubmit) }
            )
        }
    }
}


/** Список пунктов доставки: */
@Composable
private fun ListFromWarehouseTargets(state: ShipmentWarehouseViewState, contract: ViewModelContract<*>) {
    // The list items are ordered as follows: first office's address, optional spacer, warehouse
    // card, section title, then one card per office.
    LazyColumn {
        item {
            // The header shows the address of the first office in showOffices. On an empty list
            // the item returns early and draws nothing.
            val office = state.showOffices.firstOrNull() ?: return@item
            Text(
                text = office.address,
                color = LocalWBColors.current.text.secondary,
                style = LocalWBTypography.current.horse
            )
        }

        item {
            // The spacer follows the same emptiness rule as the header, so no gap is left when
            // there is no address above.
            if (state.showOffices.isNotEmpty()) Spacer(Modifier.height(WBDimensions.offset16))
        }

        item { WarehouseItem(state, contract) }

        item { TitleFromWarehouse() }

        // Карточки пунктов доставки
        items(count = state.showOffices.size) { index -> OfficeItem(state.showOffices[index]) }
    }
}

@Composable
private fun WarehouseItem(
    state: ShipmentWarehouseViewState,
    contract: ViewModelContract<*>,
) {
    // The section shows the sorting centre heading, then a card with the warehouse address, the
    // scanned/reserved box count and an arrival button.
    Spacer(Modifier.height(WBDimensions.middleOffset))

    Text(
        text = "Сортировочный центр",
        color = LocalWBColors.current.text.primary,
        style = LocalWBTypography.current.miniPig
    )

    Text(
        text = "Поеду с этого склада",
        color = LocalWBColors.current.text.secondary,
        style = LocalWBTypography.current.horse
    )

    Spacer(Modifier.height(WBDimensions.offset16))

    OutlinedCard(
        border = BorderStroke(WBDimensions.widthBorder1, LocalWBColors.current.icon.tertary),
        shape = RoundedCornerShape(WBDimensions.round24),
        colors = CardDefaults.outlinedCardColors(
            containerColor = Color.Transparent,
        ),
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = WBDimensions.offset16,
                    top = WBDimensions.offset16,
                    end = WBDimensions.offset16,
                    bottom = WBDimensions.offset8
                ),
            verticalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
            horizontalAlignment = Alignment.Start
        ) {
            // mainTextStyle holds the whole typography set, and individual styles such as horse
            // are picked from it below. iconTextStyle is fixed to buffalo for the address line.
            val mainTextStyle: WBTypography = LocalWBTypography.current
            val iconTextStyle = LocalWBTypography.current.buffalo

            WBTextIcon(
                text = state.warehouse.address,
                textStyle = iconTextStyle,
                leadingIcon = WBImages.STOCK,
                leadingIconTint = LocalWBColors.current.icon.secondary,
            )

            // The text is the scanned count, a slash, then the plural phrase chosen for the
            // reserved count, with that count passed as its argument. For example, 3 scanned of 5
            // reserved gives "3/" followed by the form selected for 5.
            WBTextIcon(
                text = "${state.totalScannedBoxes}/" + pluralCompose(state.totalReservedBoxes, WBDefaultPlural.AvailableBoxes(), state.totalReservedBoxes),
                textStyle = mainTextStyle.horse,
                leadingIcon = WBImages.BOX,
                leadingIconTint = LocalWBColors.current.icon.secondary,
                leadingIconAlignment = Alignment.CenterVertically,
            )

            // Tapping sends OnClickShipmentFromWarehouse. The button carries no data, since the
            // view model already holds the warehouse.
            WBButton(
                onClick = { contract.pushIntent(ShipmentWarehouseViewIntent.OnClickShipmentFromWarehouse) },
                modifier = Modifier.fillMaxSize(),
                text = "Я приехал",
                type = WBButtonType.Tertiary,
                height = WBButtonHeight.SMALL
            )
        }
    }
}

@Composable
fun TitleFromWarehouse() {
    // The 32-unit gap separates the warehouse card above from the delivery points heading.
    Spacer(Modifier.height(WBDimensions.offset32))

    Text(
        text = "Пункты доставки",
        color = LocalWBColors.current.text.primary,
        style = LocalWBTypography.current.miniPig
    )

    Text(
        text = "Привезу в эти пункты выдачи",
        color = LocalWBColors.current.text.secondary,
        style = LocalWBTypography.current.horse
    )

    Spacer(Modifier.height(WBDimensions.offset8))
}

/**
 * The parameter type is the domain class OfficeItem. The function shares its name, which Kotlin
 * allows because type names and function names resolve separately.
 */
@Composable
fun OfficeItem(
    office: OfficeItem,
) {
    OutlinedCard(
        modifier = Modifier.fillMaxWidth().padding(vertical = WBDimensions.offset8),
        border = BorderStroke(
            width = WBDimensions.widthBorder1,
            color = with(LocalWBColors.current) {
                // The border turns to the success colour once isAllScanned is true for this
                // office; otherwise it keeps the tertiary icon colour used by the warehouse card.
                if (office.isAllScanned) {
                    notification.successPrimary
                } else {
                    icon.tertary
                }
            }
        ),
        shape = RoundedCornerShape(WBDimensions.round24),
        colors = CardDefaults.outlinedCardColors(
            containerColor = Color.Transparent,
        )
    ) {
        Column(
            modifier = Modifier.padding(WBDimensions.offset16),
            verticalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
            horizontalAlignment = Alignment.Start
        ) {
            val mainTextStyle: WBTypography = LocalWBTypography.current
            val iconTextStyle = LocalWBTypography.current.buffalo

            WBTextIcon(
                text = office.address,
                textStyle = iconTextStyle,
                leadingIcon = WBImages.PIN,
                leadingIconTint = LocalWBColors.current.icon.secondary,
            )

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset16)
            ) {
                // This uses the same scanned/reserved format as the warehouse counter, but with
                // this office's counts.
                WBTextIcon(
                    text = "${office.scannedBoxes}/" + pluralCompose(office.reservedBoxes, WBDefaultPlural.AvailableBoxes(), office.reservedBoxes),
                    textStyle = mainTextStyle.horse,
                    leadingIcon = WBImages.BOX,
                    leadingIconTint = LocalWBColors.current.icon.secondary,
                    leadingIconAlignment = Alignment.CenterVertically,
                )

                // An empty gate shows the default gate-missing string. Otherwise the gate value
                // comes first and is followed by the localized gate label: gate "7" yields "7 "
                // plus that label.
                val gate = if (office.gate.isEmpty()) {
                    stringCompose(WBStringDefault.GateNaN())
                } else {
                    "${office.gate} ${stringCompose(WBStringReadyRoutes.Gate())}"
                }
                WBTextIcon(
                    text = gate,
                    textStyle = mainTextStyle.horse,
                    leadingIcon = WBImages.GATE,
                    leadingIconTint = LocalWBColors.current.icon.secondary,
                    leadingIconAlignment = Alignment.CenterVertically,
                )
            }
        }
    }
}
