/*
 * Shows a paged list of ready routes as cards, with a filter sheet and a full-screen map overlay,
 * and sends every user action to a view model as an intent. ReadyRoutesScreenState gets the view
 * model, collects its view state and paged routes, and passes both to ReadyRoutesScreen inside the
 * app bar scaffold. ReadyRoutesScreen chooses between a spinner, an error text, an empty text and
 * the list, based on the paging refresh state. It also composes FilterBottomSheet and OverlayMap,
 * which show themselves only when state.isFilterOpen is set or state.mapState is non-null. User
 * actions never change those flags here; they change only after the view model handles the intent
 * and emits a new state.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.window.Popup
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.launch
import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewState
import ru.wb.quatalio.domain.entities.model.ReadyRoute
import ru.wb.quatalio.domain.entities.model.ReserveStatus
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.ScreenTypes
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.res.WBPluralMapTask
import ru.wb.quatalio.domain.res.WBPluralReadyRoutes
import ru.wb.quatalio.domain.res.WBStringDefault
import ru.wb.quatalio.domain.res.WBStringError
import ru.wb.quatalio.domain.res.WBStringReadyRoutes
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.readyRoutes.ReadyRoutesViewIntent
import ru.wb.quatalio.domain.screens.readyRoutes.ReadyRoutesViewModel
import ru.wb.quatalio.domain.screens.readyRoutes.ReadyRoutesViewState
import ru.wb.quatalio.domain.stores.ViewModelStore
import ru.wb.quatalio.ui.components.ProgressType
import ru.wb.quatalio.ui.components.WBCircularProgressIndicator
import ru.wb.quatalio.ui.components.WBImageCompose
import ru.wb.quatalio.ui.components.WBScreen
import ru.wb.quatalio.ui.components.bottomSheet.WBBottomSheetAppBarTitle
import ru.wb.quatalio.ui.components.bottomSheet.WBModalBottomSheet
import ru.wb.quatalio.ui.components.buttons.WBButtonBackground
import ru.wb.quatalio.ui.components.buttons.WBButtonContent
import ru.wb.quatalio.ui.components.buttons.WBButtonIconColors
import ru.wb.quatalio.ui.components.buttons.WBButton
import ru.wb.quatalio.ui.components.buttons.WBButtonIcon
import ru.wb.quatalio.ui.components.buttons.WBButtonStyle
import ru.wb.quatalio.ui.components.card.WBOutlineCardTopOverlay
import ru.wb.quatalio.ui.components.map.WBMapComponent
import ru.wb.quatalio.ui.components.text.WBTextIcon
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.components.topAppBar.WBBasketButton
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.colors.LocalWBColors
import androidx.activity.compose.BackHandler
import ru.wb.quatalio.ui.utils.stringCompose
import ru.wb.quatalio.ui.utils.pluralCompose
import ru.wb.quatalio.utils.asMoney

/**
 * Entry composable for the route: it builds the app bar with filter and basket actions and hosts
 * the list content, reading everything from one ReadyRoutesViewModel.
 */
@Composable
fun ReadyRoutesScreenState(
    modifier: Modifier = Modifier,
    screenType: ScreenTypes,
    route: NavRouts.ReadyRoutesScreen
) {
    // The view model is held in ViewModelStore under route.stateKey, and the lambda builds one
    // from Services and the route. The cast means the entry under this key must be a
    // ReadyRoutesViewModel, or a ClassCastException is thrown.
    val viewModel = ViewModelStore.get(route.stateKey) { ReadyRoutesViewModel(Services, route) } as ReadyRoutesViewModel

    // viewState drives recomposition of the scaffold and content, while routeItems is collected
    // separately as paging data, so list loading is tracked apart from state.progress.
    val viewState by viewModel.viewState.collectAsState()
    val routeItems = viewModel.readyRoutes.collectAsLazyPagingItems()

    WBScreen(
        title = stringCompose(WBStringReadyRoutes.Title()),
        modifier = modifier,
        showProgress = viewState.progress,
        onTopBarBack = { viewModel.back() },
        topBarActions = {
            if (viewState.accessibleGates.isNotEmpty()) {
                WBButtonIcon(
                    onClick = {
                        viewModel.pushIntent(ReadyRoutesViewIntent.OnClickFilter)
                    },
                    icon = WBImages.FILTER,
                    colors = WBButtonIconColors.PRIMARY,
                )
            }
            WBBasketButton(
                count = viewState.countTargetsInBasket,
                onClick = {
                    viewModel.pushIntent(ReadyRoutesViewIntent.ToBasket)
                }
            )
        }
    ) {
        ReadyRoutesScreen(
            items = routeItems,
            state = viewState,
            contract = viewModel
        )
    }
}

/**
 * Lays out the body in a full-size Box so the basket button can float over the list's bottom edge,
 * then adds the filter sheet and map overlay, which are composed on every pass whatever the load
 * state.
 */
@Composable
private fun ReadyRoutesScreen(
    items: LazyPagingItems<ReadyRoute>,
    state: ReadyRoutesViewState,
    contract: ViewModelContract<*>
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Branch order matters: a refresh in progress hides any already loaded cards behind the
        // spinner, and the empty text is shown only after the refresh has neither failed nor is
        // still loading, e.g. a finished refresh with itemCount 0.
        when {
            items.loadState.refresh is LoadState.Loading -> {
                WBCircularProgressIndicator(
                    modifier = Modifier.align(alignment = Alignment.Center),
                    type = ProgressType.PRIMARY_NORMAL
                )
            }
            items.loadState.refresh is LoadState.Error -> {
                Text(
                    text = stringCompose(WBStringError.ErrorLoading()),
                    style = LocalWBTypography.current.horse,
                    color = LocalWBColors.current.text.primary,
                    modifier = Modifier.align(alignment = Alignment.Center),
                )
            }
            items.itemCount == 0 -> {
                Text(
                    text = stringCompose(WBStringReadyRoutes.EmptyReadyRoutes()),
                    style = LocalWBTypography.current.horse,
                    color = LocalWBColors.current.text.primary,
                    modifier = Modifier.align(alignment = Alignment.Center),
                )
            }
            else -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(WBDimensions.offset16),
                        contentPadding = PaddingValues(
                            horizontal = WBDimensions.offset16,
                            vertical = WBDimensions.offset8
                        )
                    ) {
                        // The header is the first lazy item, so it scrolls away with the cards
                        // instead of staying pinned.
                        item {
                            ReadyRoutesScreenHeader(
                                state = state
                            )
                        }
                        // Reading items[index] also tells the pager which position is on screen,
                        // which is how the next page gets requested as the user scrolls.
                        items(count = items.itemCount) { index ->
                            ReadyRouteCard(
                                route = items[index]!!,
                                taskType = state.taskType,
                                viewModel = contract
                            )
                        }
                    }
                }

                // Placed after the Column in the same Box, so it is drawn on top of the list at
                // the bottom; it appears only when at least one target is in the basket.
                if (state.countTargetsInBasket > 0) {
                    WBButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(WBDimensions.offset16)
                            .align(alignment = Alignment.BottomCenter),
                        text = stringCompose(WBStringReadyRoutes.NavigateToBasket()),
                        subText = state.basketButtonSubtitle,
                        background = WBButtonBackground.FILL_PRIMARY,
                        style = WBButtonStyle.NORMAL_16,
                        onClick = {
                            contract.pushIntent(ReadyRoutesViewIntent.ToBasket)
                        },
                        content = WBButtonContent.TEXT_2_LINES
                    )
                }
            }
        }
    }

    // The sheet is dismissed by sending the same OnClickFilter intent the toolbar button sends;
    // the sheet disappears only once the view model answers with isFilterOpen set to false.
    FilterBottomSheet(
        state = state,
        viewModel = contract,
        loading = items.loadState.refresh is LoadState.Loading
    ) {
        contract.pushIntent(ReadyRoutesViewIntent.OnClickFilter)
    }

    // The overlay exists only while mapState is non-null, so closing it depends on the view model
    // clearing mapState after OnClickHideMap.
    state.mapState?.let {
        OverlayMap(
            state = it,
            viewModel = contract
        ) {
            contract.pushIntent(ReadyRoutesViewIntent.OnClickHideMap)
        }
    }
}

/**
 * Draws one route card: a status outline, the name, distance and reward, the gate of the first
 * office, the office list with an expand toggle, and the map and add-to-basket buttons.
 * isShowMoreOffices is local to the card and resets when the card leaves composition.
 */
@Composable
private fun ReadyRouteCard(route: ReadyRoute, taskType: TaskType, viewModel: ViewModelContract<*>) {

    var isShowMoreOffices by remember { mutableStateOf(false) }

    // Status has a fixed priority: a BUSY route gets the danger outline and the booked label even
    // when it is also expensive. Only a route that is neither gets the neutral outline with no
    // label or icon.
    val (strokeColor, labelText, labelIcon) = when {
        route.reserveStatus == ReserveStatus.BUSY -> Triple(
            first = LocalWBColors.current.notification.dangerPrimary,
            second = stringCompose(WBStringReadyRoutes.GateBooked()),
            third = WBImages.GATE_BOOKED
        )

        route.isExpensive -> Triple(
            first = LocalWBColors.current.notification.warningPrimary,
            second = stringCompose(WBStringReadyRoutes.HighPrice()),
            third = WBImages.FIRE
        )

        else -> Triple(
            first = LocalWBColors.current.icon.tertary,
            second = null,
            third = null
        )
    }
    WBOutlineCardTopOverlay(
        textOverlay = labelText,
        iconOverlay = labelIcon,
        colorOverlay = strokeColor,
        shape = RoundedCornerShape(WBDimensions.round24),
        contentPadding = PaddingValues(WBDimensions.offset16)
    ) {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "№" + route.taskName,
                    style = LocalWBTypography.current.miniPig,
                    color = LocalWBColors.current.text.primary,
                    maxLines = 1
                )
                Spacer(Modifier.height(WBDimensions.offset2))
                Text(
                    text = "${route.totalDistance} км · ${route.timeTravel}",
                    style = LocalWBTypography.current.puma,
                    color = LocalWBColors.current.text.secondary,
                    maxLines = 1,
                )
            }
            // The weighted spacer takes all free width, pushing the reward badge to the right edge
            // of the row.
            Spacer(Modifier.weight(1f))
            Text(
                modifier = Modifier
                    .background(
                        color = LocalWBColors.current.notification.successSecondary,
                        shape = RoundedCornerShape(WBDimensions.round8)
                    )
                    .padding(
                        horizontal = WBDimensions.offset8,
                        vertical = WBDimensions.offset4
                    ),
                text = route.totalReward.asMoney(),
                style = LocalWBTypography.current.buffalo,
                color = LocalWBColors.current.text.success,
                maxLines = 1,
            )
        }


        // Only the first office's gate is shown. With no offices or a null gate the row keeps its
        // vertical padding but shows nothing.
        val gate = route.offices.firstOrNull()?.gate
        Row(
            modifier = Modifier
                .padding(vertical = WBDimensions.offset12),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset16)
        ) {
            gate?.also {
                WBTextIcon(
                    text = "${stringCompose(WBStringReadyRoutes.Gate())} $gate",
                    textStyle = LocalWBTypography.current.horse,
                    textColor = LocalWBColors.current.text.primary,
                    leadingIcon = WBImages.GATE,
                    leadingIconTint = LocalWBColors.current.icon.secondary,
                    leadingIconAlignment = Alignment.CenterVertically,
                    spacedBy = WBDimensions.offset8
                )
            }
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = LocalWBColors.current.icon.tertary
        )

        Column(
            modifier = Modifier
                .padding(vertical = WBDimensions.offset8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column {
                // route.offices must not be empty here, because first() and last() throw
                // NoSuchElementException on an empty list.
                val firstOffice = route.offices.first()
                val lastOffice = route.offices.last()
                // With a single office, first and last are the same office, so only the last
                // PointItem below is drawn, which avoids showing it twice.
                if (route.offices.size > 1) {
                    // A missing box count is shown as 0, here and for the other points.
                    PointItem(address = firstOffice.address, count = firstOffice.boxesCount ?: 0, taskType = taskType)
                }

                if (route.offices.size > 2) {
                    // Counts only the middle offices, e.g. 5 offices gives a toggle reading 3
                    // more, with the first and last always visible.
                    MoreSpacer(isShowAll = isShowMoreOffices, count = route.offices.size - 2) {
                        isShowMoreOffices = !isShowMoreOffices
                    }
                }
                // subList(1, size - 1) leaves out the first and last office, which have their own
                // PointItem calls. For 5 offices it yields indices 1 to 3, placed between them
                // when expanded.
                AnimatedVisibility(visible = isShowMoreOffices) {
                    route.offices.subList(1, route.offices.size - 1).forEach { point ->
                        PointItem(address = point.address, count = point.boxesCount ?: 0, taskType = taskType)
                    }
                }
                PointItem(address = lastOffice.address, count = lastOffice.boxesCount ?: 0, taskType = taskType)
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
            verticalAlignment = Alignment.Top,
        ) {
            // Only requests the map; the overlay appears once the view model publishes a mapState.
            WBButton(
                images = WBImages.MAP,
                background = WBButtonBackground.FILL_SECONDARY,
                style = WBButtonStyle.SECONDARY_SMALL_12,
                content = WBButtonContent.ICON,
                contentPadding = PaddingValues(WBDimensions.offset8),
                onClick = {
                    viewModel.pushIntent(ReadyRoutesViewIntent.OnClickShowMap(route))
                },
            )
            WBButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringCompose(WBStringDefault.AddToBasket()),
                background = WBButtonBackground.FILL_PRIMARY,
                style = WBButtonStyle.SECONDARY_SMALL_20,
                content = WBButtonContent.TEXT,
                onClick = {
                    viewModel.pushIntent(ReadyRoutesViewIntent.OnClickAddRoute(route))
                },
            )
        }
    }
}

/**
 * Renders one stop as a pin, its address and a pluralized count whose noun depends on the task
 * type.
 */
@Composable
private fun PointItem(
    address: String,
    count: Int,
    taskType: TaskType
) {
    // As a when expression over TaskType with no else branch, it must cover every value, so a new
    // TaskType will not compile until it is mapped to a plural here.
    val description = when (taskType) {
        TaskType.FROM_WAREHOUSE, TaskType.TO_WAREHOUSE -> WBPluralMapTask.Box()
        TaskType.SC_SC -> WBPluralMapTask.Container()
    }
    Row(
        modifier = Modifier.padding(vertical = WBDimensions.offset8),
        horizontalArrangement = Arrangement.spacedBy(WBDimensions.offset8),
        verticalAlignment = Alignment.Top,
    ) {
        WBImageCompose(
            image = WBImages.PIN,
            colorFilter = ColorFilter.tint(LocalWBColors.current.icon.secondary)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = address,
                style = LocalWBTypography.current.horse,
                color = LocalWBColors.current.text.primary,
            )
            Spacer(Modifier.height(WBDimensions.offset2))
            Text(
                text = pluralCompose(count, description, count),
                style = LocalWBTypography.current.puma,
                color = LocalWBColors.current.text.secondary,
            )
        }
    }
}

/**
 * Renders the expand/collapse toggle between the first and last stops, with an arrow that turns as
 * the state flips.
 */
@Composable
private fun MoreSpacer(isShowAll: Boolean, count: Int, onClick: () -> Unit) {

    // The arrow turns between 90 and 270 degrees, a half turn, and animateFloatAsState animates
    // each change of isShowAll instead of jumping.
    val rotation = animateFloatAsState(
        targetValue = if (isShowAll) 270f else 90f,
        label = "rotateAnim"
    )

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WBImageCompose(
            image = WBImages.MORE,
            colorFilter = ColorFilter.tint(LocalWBColors.current.icon.secondary)
        )

        Spacer(Modifier.width(WBDimensions.offset8))

        // clip comes before clickable, so the press ripple is bounded by the rounded shape rather
        // than the full rectangle.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(WBDimensions.round8))
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Collapsed, the text is the pluralized count of hidden offices; expanded, it becomes
            // the collapse label.
            WBText(
                text = if (isShowAll) stringCompose(WBStringReadyRoutes.Collapse())
                else pluralCompose(count, WBPluralReadyRoutes.MoreNDots(), count),
                style = LocalWBTypography.current.puma,
                color = LocalWBColors.current.text.link,
            )
            Spacer(Modifier.width(WBDimensions.offset2))
            WBImageCompose(
                image = WBImages.ARROW_NEXT,
                modifier = Modifier.rotate(rotation.value),
                colorFilter = ColorFilter.tint(LocalWBColors.current.icon.primary)
            )
        }
    }
}

/**
 * Shows the map for the selected route in a Popup above the screen, with a close button. The close
 * button and the system back action both call onDismiss.
 */
@Composable
private fun OverlayMap(
    state: WBMapViewState,
    viewModel: ViewModelContract<*>,
    onDismiss: () -> Unit
) {
    Popup{
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            WBMapComponent(
                state = state,
                contract = viewModel
            )

            WBButtonIcon(
                modifier = Modifier.align(alignment = Alignment.TopEnd),
                icon = WBImages.CLOSE,
                onClick = {
                    onDismiss.invoke()
                }
            )
        }
    }

    // While the overlay is composed, back closes the map instead of leaving the screen, because
    // this handler is registered later than any handler outside it.
    BackHandler {
        onDismiss.invoke()
    }
}

/**
 * Shows the gate filter as a modal bottom sheet while state.isFilterOpen is true, listing each
 * accessible gate between a header and a footer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FilterBottomSheet(
    state: ReadyRoutesViewState,
    viewModel: ViewModelContract<*>? = null,
    loading: Boolean,
    onDismiss: (() -> Unit)? = null
) {
    // Sheet state and scope are remembered even while the sheet is closed. skipPartiallyExpanded
    // makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    if (state.isFilterOpen) {
        // onDismiss is handed to the sheet unchanged, while the close button below calls it only
        // after the hide animation.
        WBModalBottomSheet(
            onDismiss = onDismiss,
            state = sheetState,
            sheetHeader = {
                WBBottomSheetAppBarTitle(
                    title = stringCompose(WBStringReadyRoutes.GatesTitle()),
                    subtitle = stringCompose(WBStringReadyRoutes.GatesSubtitle()),
                    onClickClose = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) {
                                onDismiss?.invoke()
                            }
                        }
                    }
                )
            },
        ) {
            Box {
                // animateContentSize smooths the sheet's height change when the number of gates
                // changes.
                LazyColumn(
                    modifier = Modifier.animateContentSize(),
                    verticalArrangement = Arrangement.Top
                ) {
                    item {
                        FilterHeader()
                    }
                    // Each gate row gets the optional view model, which may be null through this
                    // function's default.
                    items(state.accessibleGates.size) { index ->
                        GateItem(state.accessibleGates[index], viewModel)
                    }
                    item {
                        FilterFooter()
                    }
                }
                // While the routes load, the sheet takes the list's progress over the gates.
                if (loading) {
                    WBCircularProgressIndicator(modifier = Modifier.align(Alignment.Center), type = ProgressType.PRIMARY_NORMAL)
                }
            }
        }
    }
}
