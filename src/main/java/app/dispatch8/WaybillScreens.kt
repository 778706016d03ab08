/*
 * Builds the Compose screens of the waybill flow, each drawn from an immutable view-state object.
 * User input goes back either as events through a view model's sendEvent or as calls on an actions
 * interface. When that view model or actions object is null, the callbacks do nothing. Most
 * screens share one layout: a Header raised with zIndex(10f) above a scrolling column, plus a
 * full-width button pinned to the bottom. Local UI state such as focus, measured header and bar
 * heights or keyboard visibility is held with remember and fed back into padding and visibility.
 * WaybillInfoSection places CertificateCard and VehicleEditForm places CertificateHeader, handing
 * each the state and callbacks it needs.
 */
package app.dispatch8

import app.platform.Dimens
import style.LocalAppColors
import style.LocalAppTypography
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import app.seconddriver.AddSecondDriverViewModel
import app.seconddriver.AddSecondDriverViewState
import app.evretro.CreateEvreTroViewModel
import app.evretro.CreateEvreTroViewState
import app.evretro.AddPhotoClicked
import app.evretro.DeletePhotoByDriver
import app.evretro.SelectVehicleMalfunctionChip
import app.evretro.SelectMissingDocumentChip
import app.evretro.OpenEquipment
import app.evretro.ChangeFuelRemainingInputField
import app.evretro.DiscardAct
import app.evretro.CloseClicked
import app.evretro.SubmitReportType
import app.ui.waybill.VehicleInfoSection
import app.ui.waybill.PhotosSection
import app.ui.waybill.DamagesSection
import app.ui.waybill.EquipmentChecklist
import app.ui.waybill.CounterSection
import app.ui.waybill.CommentSection
import app.ui.dialogs.LeaveConfirmationDialog
import app.vehicle.CreateWaybillViewModel
import app.vehicle.CreateWaybillViewState
import app.vehicle.SelectAvailableVehicle
import app.vehicle.CreateClick
import style.LocalAppBorders
import app.ui.compose.Banner
import app.ui.compose.BannerStyle
import app.ui.compose.card
import app.ui.waybill.VehicleSelector
import app.ui.waybill.RouteSection
import app.ui.dialogs.InstructionDialog
import app.ui.dialogs.ErrorDialog
import accessory.quantity.EquipmentDAViewModel
import accessory.quantity.ListState
import accessory.quantity.ConfirmEquipment
import accessory.quantity.ChangeAccessoryQuantity
import accessory.quantity.SaveQuantity
import accessory.quantity.CloseQuantitySheet
import accessory.quantity.IncreaseQuantity
import accessory.quantity.DecreaseQuantity
import app.waybill.ViewWaybillViewModel
import app.waybill.BackClicked
import app.waybill.WaybillViewState
import app.domain2.PrileriaStatus
import app.ui.waybill.WaybillSummary
import app.ui.waybill.PendingNotice
import app.ui.waybill.ClosingComment
import app.ui.dialogs.WaybillDialogs
import app.ui.compose.AppIconButton
import app.ui.button.AppButton
import app.ui.dialogs.EquipmentBottomSheet
import app.ui.waybill.equipmentList
import app.ui.compose.Header
import app.ui.compose.SearchField
import app.ui.compose.imeAware
import app.ui.compose.localized
import app.ui.compose.screenContainer
import app.ui.compose.softShadow
import app.ui.waybill.WaybillStrings
import app.ui.waybill.ProgressTabs
import app.ui.common.AcceptanceCertificateActions
import app.ui.common.AcceptanceCertificateViewState
import app.ui.common.TaskStepsActions
import app.ui.common.TaskStepsViewState
import app.ui.waybill.PhotoPage
import app.ui.waybill.CertificateVehicleSection
import app.ui.waybill.CertificateChecklist
import app.ui.waybill.CertificateSignatures
import app.ui.waybill.CertificateBottomBar
import app.ui.dialogs.CertificateDialog
import app.ui.common.WaybillClosingActions
import app.ui.common.WaybillClosingViewState
import app.ui.common.WaybillTaskActions
import app.ui.common.VehiclePhotosActions
import app.ui.common.VehiclePhotosViewState
import app.ui.common.PhotoUploadViewModel
import app.filecache.DocumentFileStore
import app.delivery.util.DeliveryUtils.observeScreenLifecycle
import app.ui.compose.CollectEvents
import app.ui.compose.rememberImagePicker
import app.ui.waybill.PhotoGalleryScaffold
import app.ui.waybill.PhotoGrid
import app.ui.common.WaybillTaskViewState
import app.ui.compose.headerDecoration
import app.ui.icons.closeIcon
import app.ui.waybill.taskItems
import app.ui.waybill.ClosingHint
import app.ui.waybill.VehicleTypeSelector
import app.ui.waybill.RejectionReason
import app.ui.compose.overlapTop
import app.label.ActionType
import commonstrings.CommonStrings
import app.ui.icons.AppIcon
import app.ui.icons.appIcon
import app.vehicle.CreateWaybillTexts
import app.seconddriver.OnSearch
import app.ui.waybill.DriverSearchResults
import app.delivery.domain.VehicleType
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Waybill, delivery act, vehicle certificate and equipment screens: the second driver's search
 * (DriverSearchBar), the vehicle acceptance certificate (WaybillInfoSection with its header
 * CertificateCard), the vehicle act's form (VehicleEditForm with its header CertificateHeader), the
 * equipment screen (EquipmentSection), the photo viewer (TaskStepsSection), the vehicle's photos
 * (VehiclePhotosSection), the waybill's closing (WaybillClosingPanel), the waybill's task card
 * (WaybillTaskCard), the waybill (TaskListSection) and the waybill's creation (WaybillCreationPanel).
 */
object WaybillScreens {
    /**
     * Shows the second-driver search. The typed query is kept locally and streamed to the view
     * model, and the results panel opens while the field is focused or drivers are listed.
     * Paddings and title alpha animate between an idle layout, with the title visible and the
     * field lower down, and an active layout, with the field moved up beside the back button.
     */
    @Composable
    internal fun DriverSearchBar(
        state: AddSecondDriverViewState,
        viewModel: AddSecondDriverViewModel? = null,
    ) {
        // Focus and result visibility are restored after activity recreation through
        // rememberSaveable, while the query text below is held with plain remember.
        var isSearchFocused by rememberSaveable { mutableStateOf(false) }
        var showResults by rememberSaveable { mutableStateOf(false) }
        var query by remember { mutableStateOf("") }
        val focusManager = LocalFocusManager.current
        // snapshotFlow emits the current query first and then each change, so an OnSearch with the
        // empty query is sent when the screen opens. collectLatest cancels a handler still running
        // for an older value. Keyed on Unit, this collector starts once per entry into composition
        // and is not restarted by recomposition.
        LaunchedEffect(Unit) {
            snapshotFlow { query }.collectLatest { viewModel?.sendEvent(OnSearch(it)) }
        }
        // Reruns each time the view model publishes a new search value, recomputing visibility
        // from focus and the driver list. For example, an unfocused field with zero drivers hides
        // the results, and a focused one with zero drivers keeps them open.
        LaunchedEffect(state.search) {
            showResults = isSearchFocused || state.drivers.isNotEmpty()
        }
        Column(modifier = Modifier.screenContainer(color = LocalAppColors.current.surface).imeAware()) {
            // The title block is shown only while the search is not in use
            val isIdle = !isSearchFocused && state.drivers.isEmpty() && query.isEmpty()
            // In the idle layout the field sits 52 dp from the top at 16 dp start. In the active
            // layout it moves to 8 dp top and 66 dp start, which puts it on the row of the back
            // button.
            val searchTopPadding by animateDpAsState(if (isIdle) 52.dp else 8.dp)
            val searchStartPadding by animateDpAsState(if (isIdle) 16.dp else 66.dp)
            // The back button moves from the Box corner to 16 dp start and 8 dp top when the
            // search becomes active, lining up with the field's 8 dp top.
            val backTopPadding by animateDpAsState(if (isIdle) 0.dp else 8.dp)
            val backStartPadding by animateDpAsState(if (isIdle) 0.dp else 16.dp)
            // Only the alpha changes, so the faded header still takes space in the Box, and its
            // children are stacked on top of each other rather than laid out in a column.
            val titleAlpha by animateFloatAsState(if (isIdle) 1f else 0f)
            Box {
                // The 48 dp spacers fill both side slots of the header, so the title and subtitle
                // use the width between them.
                Header(
                    title = localized(CreateWaybillTexts.Assistant),
                    titleStyle = LocalAppTypography.current.actionAccent,
                    titleMaxLines = 3,
                    subtitle = localized(CreateWaybillTexts.BecomeYourPartner),
                    subtitleStyle = LocalAppTypography.current.description,
                    subtitleMaxLines = 3,
                    modifier = Modifier.padding(4.dp).fillMaxWidth().alpha(titleAlpha),
                    startContent = { Spacer(Modifier.size(48.dp)) },
                    endContent = { Spacer(Modifier.size(48.dp)) },
                )
                // The back button is drawn after the header inside the same Box, so it sits on top
                // of the faded title area.
                AppIconButton(
                    modifier = Modifier.padding(start = backStartPadding, top = backTopPadding),
                    icon = appIcon(AppIcon.BACK),
                    tint = LocalAppColors.current.iconPrimary,
                    onClick = { viewModel?.onBackClick() },
                )
                // The field updates the query directly. Searching happens through the snapshotFlow
                // collector, not in this callback.
                SearchField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier
                        .padding(
                            start = searchStartPadding,
                            top = searchTopPadding,
                            end = Dimens.horizontalPadding.dp,
                            bottom = Dimens.smallPadding.dp,
                        )
                        .fillMaxWidth()
                        .onFocusChanged {
                            // Focus changes update both flags at once, so the results open on
                            // focus without waiting for the view model to report a new search.
                            isSearchFocused = it.isFocused
                            // On losing focus the results stay visible only if drivers are listed:
                            // focus lost with three drivers keeps them, and with none hides them.
                            showResults = it.isFocused || state.drivers.isNotEmpty()
                        },
                    placeholder = localized(CreateWaybillTexts.SearchByFullName),
                )
            }
            // DriverSearchResults gets the focus manager together with the state and view model,
            // so it can act on the field's focus from the list.
            AnimatedVisibility(visible = showResults) {
                DriverSearchResults(state = state, focusManager = focusManager, viewModel = viewModel)
            }
        }
    }

    /**
     * Draws the header of the vehicle act form. Its shadow and background appear only after the
     * shared scroll state has moved away from the top, and the subtitle names the current vehicle
     * type.
     */
    @Composable
    internal fun CertificateHeader(
        modifier: Modifier,
        scrollState: androidx.compose.foundation.ScrollState,
        state: CreateEvreTroViewState,
        viewModel: CreateEvreTroViewModel?,
    ) {
        // derivedStateOf inside remember makes the header recompose only when the boolean flips,
        // not on every scrolled pixel. The alpha is 0 at the top and 1 after any scroll.
        val shadowAlpha by remember {
            derivedStateOf { if (scrollState.canScrollBackward) 1f else 0f }
        }
        val shape = RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp)
        val scope = rememberCoroutineScope()
        Header(
            title = localized(WaybillStrings.VehicleAcceptanceCertificate),
            titleStyle = LocalAppTypography.current.actionAccent,
            titleColor = LocalAppColors.current.textPrimary,
            titleMaxLines = 3,
            subtitle = localized(
                when (state.currentVehicleType) {
                    VehicleType.TRUCK -> WaybillStrings.TractorTruck
                    VehicleType.TRAILER -> WaybillStrings.Trailer
                    VehicleType.SEMI_TRAILER -> WaybillStrings.SemiTrailer
                    VehicleType.VAN -> WaybillStrings.Van
                    // With no vehicle type chosen, the subtitle becomes the common empty string.
                    null -> CommonStrings.Empty
                },
            ),
            subtitleStyle = LocalAppTypography.current.description,
            subtitleColor = LocalAppColors.current.textSecondary,
            subtitleMaxLines = 3,
            navigationIcon = appIcon(AppIcon.BACK),
            navigationIconTint = LocalAppColors.current.iconPrimary,
            onNavigationClick = { scope.launch { viewModel?.onBackClick() } },
            horizontalPadding = 0.dp,
            modifier = modifier
                .heightIn(min = 48.dp)
                .softShadow(shape, shadowAlpha)
                .background(LocalAppColors.current.surface.copy(alpha = shadowAlpha), shape)
                .fillMaxWidth()
                .zIndex(10f),
            endContent = { Spacer(Modifier.size(48.dp)) },
        )
    }

    /**
     * Shows the equipment list with an overlaid header and Save button. Saving sends
     * ConfirmEquipment, and a quantity bottom sheet opens whenever the view model's accessory
     * state holds a value.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun EquipmentSection(
        state: ListState,
        viewModel: EquipmentDAViewModel? = null,
    ) {
        val colors = LocalAppColors.current
        Box(modifier = Modifier.screenContainer(color = colors.surface)) {
            // The inner Box stacks the header, the list and the button, so the list needs explicit
            // top padding to start below the header.
            Box(modifier = Modifier.fillMaxSize()) {
                val headerShape = RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp)
                // The header has a solid surface background and no shadow, unlike the act form's
                // header, so list items scroll under an opaque bar.
                Header(
                    title = localized(WaybillStrings.Equipment),
                    titleStyle = LocalAppTypography.current.actionAccent,
                    titleColor = colors.textPrimary,
                    titleMaxLines = 3,
                    navigationIcon = appIcon(AppIcon.BACK),
                    navigationIconTint = colors.iconPrimary,
                    onNavigationClick = { viewModel?.onBackClick() },
                    horizontalPadding = 0.dp,
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .background(colors.surface, headerShape)
                        .fillMaxWidth()
                        .zIndex(10f),
                    endContent = { Spacer(Modifier.size(48.dp)) },
                )
                // The 64 dp top padding places the first item below the header, whose minimum
                // height is 48 dp.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(top = 64.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Items come from the equipmentList extension on the lazy list scope, which
                    // gets the view model to wire item clicks.
                    equipmentList(state = state, viewModel = viewModel)
                }
                val buttonShape = RoundedCornerShape(topStart = Dimens.cornerRadius.dp, topEnd = Dimens.cornerRadius.dp)
                // The button is disabled and shows a loader while isSaving is true, so a second
                // ConfirmEquipment cannot be sent during a save.
                AppButton(
                    text = localized(WaybillStrings.Save),
                    onClick = { viewModel?.sendEvent(ConfirmEquipment) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .softShadow(buttonShape)
                        .background(colors.surface, RectangleShape)
                        .padding(8.dp),
                    enabled = !state.isSaving,
                    size = ButtonSize.Large,
                    isLoading = state.isSaving,
                )
            }
            // With a null view model this is null and no sheet is shown. Otherwise the sheet's
            // presence follows accessoryState: a value opens the sheet and null closes it.
            val sheet = viewModel?.accessoryState?.collectAsState()?.value
            if (sheet != null) {
                // skipPartiallyExpanded makes the sheet open straight to full height rather than
                // stopping halfway.
                EquipmentBottomSheet(
                    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                    state = sheet,
                    quantity = viewModel?.quantity?.collectAsState()?.value ?: sheet.accessory.selectedQuantity,
                    onValueChange = { item, value -> viewModel?.sendEvent(ChangeAccessoryQuantity(value)) },
                    onConfirm = { viewModel?.sendEvent(SaveQuantity) },
                    onDismiss = { viewModel?.sendEvent(CloseQuantitySheet) },
                    onAddClick = { viewModel?.sendEvent(IncreaseQuantity) },
                    onRemoveClick = { viewModel?.sendEvent(DecreaseQuantity) },
                )
            }
        }
    }

    /**
     * Draws the acceptance certificate header in one of two modes. A single step gets a flat
     * background and no tabs, while several steps get a shadowed surface with ProgressTabs below
     * the title.
     */
    @Composable
    fun CertificateCard(
        modifier: Modifier,
        isSingleStep: Boolean,
        state: AcceptanceCertificateViewState,
        actions: AcceptanceCertificateActions?,
    ) {
        val shape = RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp)
        // The single-step branch also sets a 48 dp minimum height. The multi-step branch leaves
        // height to the header and the tabs.
        val background = if (isSingleStep) {
            Modifier.heightIn(min = 48.dp).background(LocalAppColors.current.background, shape)
        } else {
            Modifier.softShadow(shape).background(LocalAppColors.current.surface, shape)
        }
        // then(background) appends the chosen style after the caller's modifier, so alignment and
        // size callbacks from the caller are applied first.
        Column(modifier = modifier.fillMaxWidth().zIndex(10f).then(background)) {
            val status = state.status
            // A null or blank status falls back to the UnderReview text. For example, a status of
            // "  " shows UnderReview, and "Signed" is shown as is.
            val subtitle = if (status != null && !status.isBlank()) {
                status
            } else {
                localized(WaybillStrings.UnderReview)
            }
            Header(
                title = localized(WaybillStrings.VehicleAcceptanceCertificate),
                titleStyle = LocalAppTypography.current.actionAccent,
                titleColor = LocalAppColors.current.textPrimary,
                titleMaxLines = 3,
                subtitle = subtitle,
                subtitleStyle = LocalAppTypography.current.description,
                subtitleColor = LocalAppColors.current.textSecondary,
                subtitleMaxLines = 3,
                navigationIcon = appIcon(AppIcon.BACK),
                navigationIconTint = LocalAppColors.current.iconPrimary,
                onNavigationClick = { actions?.onBackClick() },
                horizontalPadding = 0.dp,
                modifier = Modifier.fillMaxWidth(),
                endContent = { Spacer(Modifier.size(48.dp)) },
            )
            // Tabs appear for any step count other than the single-step case, including an empty
            // step list. Taps are reported through onStepSelect with the tab index.
            if (!isSingleStep) {
                ProgressTabs(
                    selectedIndex = state.selectedStep,
                    items = state.steps,
                    isLoading = state.isLoading,
                    onSelect = { actions?.onStepSelect(it) },
                    modifier = Modifier.padding(
                        start = Dimens.horizontalPadding.dp,
                        top = Dimens.smallPadding.dp,
                        end = Dimens.horizontalPadding.dp,
                        bottom = Dimens.bottomPadding.dp,
                    ),
                )
            }
        }
    }

    /**
     * Shows a full-screen pager of photos. The header shows the position as "X of Y" and, when
     * deleting is allowed, a trash icon that deletes the page currently shown.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun TaskStepsSection(
        state: TaskStepsViewState,
        actions: TaskStepsActions? = null,
    ) {
        val photos = state.photos
        val canDelete = state.canDelete
        // initialPage is read only when the pager state is first created. The page-count lambda
        // reads state.photos.size each time, so the count follows list changes.
        val pagerState = rememberPagerState(initialPage = state.initialPage) { state.photos.size }
        Column(modifier = Modifier.screenContainer(color = LocalAppColors.current.backgroundDark)) {
            val headerShape = RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp)
            Header(
                title = localized(state.title),
                titleStyle = LocalAppTypography.current.actionAccent,
                titleColor = LocalAppColors.current.textOnDark,
                titleMaxLines = 3,
                subtitle = localized(
                    WaybillStrings.XOfY.withArgs(
                        (pagerState.currentPage + 1).toString(),
                        photos.size.toString(),
                    ),
                ),
                subtitleStyle = LocalAppTypography.current.description,
                subtitleColor = LocalAppColors.current.textSecondary,
                subtitleMaxLines = 3,
                navigationIcon = appIcon(AppIcon.BACK),
                navigationIconTint = LocalAppColors.current.iconOnDark,
                onNavigationClick = { actions?.onBackClick() },
                actionIcon = if (canDelete) appIcon(AppIcon.DELETE_TRASH) else null,
                actionIconTint = LocalAppColors.current.iconOnDark,
                onActionClick = if (canDelete) {
                    { actions?.onDeleteClick(pagerState.currentPage) }
                } else {
                    null
                },
                horizontalPadding = 0.dp,
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .background(LocalAppColors.current.backgroundDark, headerShape)
                    .fillMaxWidth()
                    .zIndex(10f),
                endContent = if (!canDelete) {
                    { Spacer(Modifier.size(48.dp)) }
                } else {
                    null
                },
            )
            // Keyed on the photo list, this jumps back to state.initialPage without animation on
            // first display and again whenever the list changes, for example after a deletion.
            LaunchedEffect(photos) {
                pagerState.scrollToPage(state.initialPage)
            }
            // The same 24 dp shape is used for the background and the clip, so pages swiped in the
            // pager are cut to the rounded corners.
            Box(
                modifier = Modifier
                    .background(LocalAppColors.current.backgroundDark, RoundedCornerShape(24.dp))
                    .clip(RoundedCornerShape(24.dp))
                    .fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                    PhotoPage(state = state, page = page)
                }
            }
        }
    }

    /**
     * Shows the acceptance certificate. The card and bottom bar float over a scrolling column, and
     * their measured heights become spacers at both ends so content can scroll clear of them. The
     * bottom bar is active only on the last step, and a dialog appears whenever the state holds
     * one.
     */
    @Composable
    fun WaybillInfoSection(
        state: AcceptanceCertificateViewState,
        actions: AcceptanceCertificateActions? = null,
    ) {
        val scrollState = rememberScrollState()
        val density = LocalDensity.current
        // Both heights start at 0 dp, so the first frame has only the 8 dp gaps. Real values
        // arrive from onSizeChanged and cause one more recomposition.
        var headerHeight by remember { mutableStateOf(0.dp) }
        var bottomBarHeight by remember { mutableStateOf(0.dp) }
        // A single step selects the flat card without tabs. Any other count, including zero, gets
        // the tabbed card.
        val isSingleStep = state.steps.size == 1
        // The bar is active only when the selected step is the last one. With three steps only
        // index 2 qualifies, and an empty list gives lastIndex -1.
        val isBottomBarActive by derivedStateOf { state.selectedStep == state.steps.lastIndex }
        Box(modifier = Modifier.fillMaxWidth().screenContainer(color = LocalAppColors.current.background)) {
            CertificateCard(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .onSizeChanged { headerHeight = with(density) { it.height.toDp() } },
                isSingleStep = isSingleStep,
                state = state,
                actions = actions,
            )
            Column(
                modifier = Modifier.fillMaxSize().align(Alignment.Center).verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The top spacer equals the card height plus an 8 dp gap, so the first section
                // starts just below the overlaid card.
                Spacer(modifier = Modifier.height(headerHeight + 8.dp))
                // hasPhotos is derived from the photo list, and the type selector and photo button
                // report back through actions.
                CertificateVehicleSection(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    number = state.vehicleNumber,
                    hasPhotos = state.photos.isNotEmpty(),
                    vehicleType = state.vehicleType,
                    vehicleTypes = state.vehicleTypes,
                    isLoading = state.isLoading,
                    onTypeSelect = { actions?.onVehicleTypeSelect(it) },
                    onPhotosClick = { actions?.onPhotosClick() },
                )
                CertificateChecklist(
                    modifier = Modifier.padding(top = 8.dp),
                    items = state.checklist,
                    isLoading = state.isLoading,
                    onCheck = { actions?.onChecklistCheck(it) },
                )
                // Signatures are left out completely when the state hides them, rather than being
                // drawn empty.
                if (!state.areSignaturesHidden) {
                    CertificateSignatures(
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                        isLoading = state.isLoading,
                        driverName = state.driverName,
                        driverSignedAt = state.driverSignedAt,
                        inspectorName = state.inspectorName,
                        status = state.status,
                    )
                }
                // The bottom spacer lets the last section scroll above the overlaid bar. It stays
                // 8 dp until the bar has been measured.
                Spacer(modifier = Modifier.height(bottomBarHeight + 8.dp))
            }
            // Visibility, active look, submitting and loading all come from state. The bar only
            // reports the click.
            CertificateBottomBar(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { bottomBarHeight = with(density) { it.height.toDp() } },
                visible = state.isBottomBarVisible,
                isActive = isBottomBarActive,
                isSubmitting = state.isSubmitting,
                isLoading = state.isLoading,
                onClick = { actions?.onBottomBarClick() },
            )
            val dialog = state.dialog
            // The dialog is shown whenever state.dialog is non-null. Closing it is left to the
            // actions, which must clear the dialog in state.
            if (dialog != null) {
                CertificateDialog(
                    state = dialog,
                    onConfirm = { actions?.onDialogConfirm() },
                    onDismiss = { actions?.onDialogDismiss() },
                )
            }
        }
    }

    /**
     * Shows the waybill closing screen with a header, a scrolling body with the vehicle block and
     * any rejection comment, and a fixed bottom sheet holding the Close button. Actions are
     * required here, so every callback is always delivered.
     */
    @Composable
    fun WaybillClosingPanel(
        state: WaybillClosingViewState,
        actions: WaybillClosingActions,
    ) {
        Column(
            modifier = Modifier.screenContainer(color = LocalAppColors.current.background),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Header(
                title = localized(WaybillStrings.WaybillClosing),
                titleStyle = LocalAppTypography.current.actionAccent,
                modifier = Modifier.heightIn(min = 48.dp).fillMaxWidth().zIndex(10f),
            )
            // weight(1f) lets the scrolling body take the height left over after the header and
            // bottom sheet, keeping the Close button pinned at the bottom.
            Column(
                modifier = Modifier
                    .overlapTop(24.dp)
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .background(LocalAppColors.current.background, RectangleShape)
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 32.dp)
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The hint is expanded exactly when the vehicle block below is shown.
                ClosingHint(isExpanded = state.isVehicleBlockVisible)
                if (state.isVehicleBlockVisible) {
                    // Changing the type needs it to be unlocked and no close in progress. Removing
                    // is blocked only while closing, and closing also shows the loader.
                    VehicleTypeSelector(
                        modifier = Modifier.padding(top = 8.dp),
                        vehicleType = state.vehicleType,
                        vehicleTypes = state.vehicleTypes,
                        enabled = !state.isVehicleTypeLocked && !state.isClosing,
                        clearable = !state.isClosing,
                        isLoading = state.isClosing,
                        onClick = { actions.onVehicleTypeClick() },
                        onSelect = { actions.onVehicleTypeSelect(it) },
                        onRemove = { actions.onVehicleRemove(it) },
                    )
                }
                val comment = state.comment
                // Only a non-blank comment is shown: null or "   " hides the rejection block.
                if (comment != null && !comment.isBlank()) {
                    RejectionReason(
                        modifier = Modifier.padding(top = 8.dp),
                        text = state.comment,
                        author = state.commentAuthor,
                        isLoading = state.isClosing,
                    )
                }
            }
            // shadow, clip and background all use the same top-rounded shape, so the bar casts a
            // rounded shadow and its fill has matching corners.
            val sheetShape = RoundedCornerShape(topStart = Dimens.sheetCornerRadius.dp, topEnd = Dimens.sheetCornerRadius.dp)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(12.dp, sheetShape)
                    .clip(sheetShape)
                    .background(LocalAppColors.current.surface, RectangleShape)
                    .padding(8.dp),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Whether Close can be tapped depends only on state.isCloseEnabled.
                    AppButton(
                        text = localized(ActionType.Close),
                        onClick = { actions.onCloseClick() },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = state.isCloseEnabled,
                        style = ButtonStyle.Primary,
                        size = ButtonSize.Large,
                    )
                }
            }
        }
    }

    /**
     * Shows a task card with a close icon and a lazy list filled by taskItems from the state. A
     * null title falls back to the common empty string.
     */
    @Composable
    fun WaybillTaskCard(
        state: WaybillTaskViewState,
        actions: WaybillTaskActions? = null,
    ) {
        Column(modifier = Modifier.screenContainer()) {
            // The 48 dp end spacer fills the end slot of the header, which has a close icon at the
            // start.
            Header(
                title = localized(state.title ?: CommonStrings.Empty),
                titleStyle = LocalAppTypography.current.actionAccent,
                navigationIcon = closeIcon(),
                navigationIconTint = LocalAppColors.current.iconPrimary,
                onNavigationClick = { actions?.onCloseClick() },
                modifier = Modifier.headerDecoration(false),
                endContent = { Spacer(Modifier.size(48.dp)) },
            )
            LazyColumn(modifier = Modifier.fillMaxSize().background(Color.Transparent, RectangleShape)) {
                taskItems(state)
            }
        }
    }

    /**
     * Shows the waybill screen: summary, conditional notices and comments, an optional Start task
     * button and dialogs. A read-only waybill greys out the back icon and removes its handler, and
     * closed and open waybills show different comment blocks.
     */
    @Composable
    fun TaskListSection(
        state: WaybillViewState,
        viewModel: ViewWaybillViewModel? = null,
    ) {
        val isClosed = state.isClosed
        val status = state.status
        val isReadOnly = state.isReadOnly
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier.screenContainer(color = colors.background),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Header(
                title = localized(WaybillStrings.Waybill),
                titleStyle = LocalAppTypography.current.actionAccent,
                navigationIcon = appIcon(AppIcon.BACK),
                navigationIconTint = if (isReadOnly) colors.iconDisabled else colors.iconPrimary,
                onNavigationClick = if (isReadOnly) null else {
                    { viewModel?.sendEvent(BackClicked) }
                },
                horizontalPadding = 0.dp,
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .fillMaxWidth()
                    .zIndex(10f)
                    .padding(start = if (isReadOnly) 8.dp else 0.dp),
                endContent = { Spacer(Modifier.size(48.dp)) },
            )
            Column(
                modifier = Modifier
                    .overlapTop(24.dp)
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .background(colors.background, RectangleShape)
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 32.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The summary is clickable only when not read-only. Loading is passed on so the
                // summary can show its own placeholder.
                WaybillSummary(
                    number = state.number,
                    status = state.status,
                    date = state.date,
                    vehicle = state.vehicle,
                    isRejected = state.isRejected,
                    route = state.route,
                    enabled = !isReadOnly,
                    isLoading = state.isLoading,
                    onClick = { viewModel?.onSummaryClick() },
                )
                // The pending notice needs both a rejection and the CREATED status. A rejected
                // waybill in any other status does not show it.
                if (state.isRejected && status == PrileriaStatus.CREATED) {
                    PendingNotice(isLoading = state.isLoading)
                }
                val closingComment = state.closingComment
                // The closing comment needs a closed waybill and non-blank text, and the rejection
                // comment below needs an open one. At most one of the two blocks is shown.
                if (isClosed && closingComment != null && !closingComment.isBlank()) {
                    ClosingComment(
                        text = state.closingComment,
                        author = state.closingCommentAuthor,
                        isLoading = state.isLoading,
                    )
                }
                val rejectionComment = state.rejectionComment
                if (!isClosed && rejectionComment != null && !rejectionComment.isBlank()) {
                    RejectionReason(
                        text = state.rejectionComment,
                        author = state.rejectionCommentAuthor,
                        isLoading = state.isLoading,
                    )
                }
            }
            // The button appears only when canStartTask is set. It can be tapped only when not
            // read-only and the status is OPENED, so a CREATED waybill shows it disabled.
            if (state.canStartTask) {
                val buttonShape = RoundedCornerShape(topStart = Dimens.sheetCornerRadius.dp, topEnd = Dimens.sheetCornerRadius.dp)
                AppButton(
                    text = localized(WaybillStrings.StartTask),
                    onClick = { viewModel?.onStartTaskClick() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .softShadow(buttonShape, 12f)
                        .clip(buttonShape)
                        .background(colors.surface, RectangleShape)
                        .padding(8.dp),
                    enabled = !state.isReadOnly && status == PrileriaStatus.OPENED,
                    size = ButtonSize.Large,
                    isLoading = state.isReadOnly,
                    isShimmering = state.isLoading,
                )
            }
            // Dialogs are always composed with the current dialog state and processing flag.
            // Confirm, dismiss and retry each map to their own view model handler.
            WaybillDialogs(
                state = state.dialog,
                isProcessing = state.isProcessing,
                onConfirm = { viewModel?.onDialogConfirm() },
                onDismiss = { viewModel?.onDialogDismiss() },
                onRetry = { viewModel?.onDialogRetry() },
            )
        }
    }

    /**
     * Shows waybill creation: an instruction card, an optional vehicle selector, departure and
     * destination, and a bottom Create button. While data is being sent, the instruction icon,
     * vehicle choice, route and button are locked, and while data loads the parts shimmer or hide.
     */
    @Composable
    fun WaybillCreationPanel(
        state: CreateWaybillViewState,
        viewModel: CreateWaybillViewModel,
    ) {
        val isLoading = state.isLoadingData
        val isCreating = state.isSendingData
        val coroutineScope = rememberCoroutineScope()
        // Local flag for the instruction dialog. It is set by the header action and cleared by the
        // dialog's dismiss.
        var showInstruction by remember { mutableStateOf(false) }
        val steps = remember { listOf<WaybillStrings>() }
        Column(
            modifier = Modifier.screenContainer(color = LocalAppColors.current.background),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Header(
                title = localized(WaybillStrings.CreatingWaybill),
                titleStyle = LocalAppTypography.current.actionAccent,
                navigationIcon = appIcon(AppIcon.BACK),
                navigationIconTint = LocalAppColors.current.iconPrimary,
                onNavigationClick = { coroutineScope.launch { viewModel.onBackClick() } },
                actionIcon = appIcon(AppIcon.INSTRUCTIONS),
                actionIconTint = if (isCreating) LocalAppColors.current.iconDisabled else LocalAppColors.current.iconPrimary,
                onActionClick = if (isCreating) null else {
                    { coroutineScope.launch { showInstruction = true } }
                },
                horizontalPadding = 0.dp,
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .fillMaxWidth()
                    .zIndex(10f)
                    .padding(end = if (isCreating) 16.dp else 0.dp),
            )
            Column(
                modifier = Modifier
                    .overlapTop(24.dp)
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .background(LocalAppColors.current.background, RectangleShape)
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 32.dp)
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().card(16.dp, LocalAppColors.current.surface, 16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Header(
                        title = localized(WaybillStrings.HowToTakeTaskIntoWork),
                        titleStyle = LocalAppTypography.current.bodyAccent,
                        titleColor = LocalAppColors.current.textPrimary,
                        modifier = Modifier.padding(bottom = 8.dp),
                        isLoading = state.isLoadingData,
                    )
                    // Each row pairs a 26 dp circle holding the one-based position with the step's
                    // text, so index 0 shows "1".
                    steps.forEachIndexed { index, step ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            val colors = LocalAppColors.current
                            Box(
                                modifier = Modifier
                                    .size(26.dp)
                                    .clip(CircleShape)
                                    .background(colors.accentSoft, RectangleShape)
                                    .then(
                                        if (isLoading) Modifier.border(LocalAppBorders.current.accent) else Modifier,
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                Header(
                                    title = (index + 1).toString(),
                                    titleStyle = LocalAppTypography.current.caption,
                                    titleColor = colors.accent,
                                    isLoading = state.isLoadingData,
                                )
                            }
                            Header(
                                title = localized(step),
                                titleStyle = LocalAppTypography.current.body,
                                titleColor = colors.textPrimary,
                                modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
                                isLoading = state.isLoadingData,
                            )
                        }
                    }
                    // The hint banner is hidden when the state hides it and also while loading. A
                    // tap goes to onWhyNeededClick.
                    if (!state.isHintHidden && !isLoading) {
                        Banner(
                            modifier = Modifier.padding(top = 16.dp),
                            title = localized(WaybillStrings.WhyIsItNeeded),
                            text = localized(WaybillStrings.FineForAbsence),
                            style = BannerStyle.Brand,
                            onClick = { viewModel.onWhyNeededClick() },
                        )
                    }
                }
                // The selector appears only when vehicles exist. It is selectable only with more
                // than one and no creation running, so a single vehicle is shown but cannot be
                // changed.
                if (state.availableVehicles.isNotEmpty()) {
                    val vehicles = state.availableVehicles
                    VehicleSelector(
                        modifier = Modifier.padding(top = 8.dp),
                        items = vehicles,
                        selectable = vehicles.size > 1 && !isCreating,
                        isLoading = state.isLoadingData,
                        onSelect = { viewModel.sendEvent(SelectAvailableVehicle(it)) },
                    )
                }
                // The route is locked while data is being sent and shimmers while loading. Taps
                // open departure or destination choice through the view model.
                RouteSection(
                    modifier = Modifier.padding(top = 8.dp),
                    departure = state.departure,
                    destination = state.destination,
                    isLocked = state.isSendingData,
                    isLoading = state.isLoadingData,
                    onDepartureClick = { viewModel.onDepartureClick() },
                    onDestinationClick = { viewModel.onDestinationClick() },
                )
            }
            val sheetShape = RoundedCornerShape(topStart = Dimens.sheetCornerRadius.dp, topEnd = Dimens.sheetCornerRadius.dp)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(12.dp, sheetShape)
                    .clip(sheetShape)
                    .background(LocalAppColors.current.surface, RectangleShape)
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 24.dp),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Create needs the state's own enable flag and no creation already running. It
                    // shows a loader while sending and a shimmer while loading.
                    AppButton(
                        text = localized(WaybillStrings.Create),
                        onClick = { viewModel.sendEvent(CreateClick) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = state.isEnableButtonCreate && !isCreating,
                        style = ButtonStyle.Primary,
                        size = ButtonSize.Large,
                        isLoading = state.isSendingData,
                        isShimmering = state.isLoadingData,
                    )
                }
            }
            InstructionDialog(
                visible = showInstruction,
                onDismiss = { coroutineScope.launch { showInstruction = false } },
            )
            // The error dialog is driven by state.error, and dismissing it goes back to the view
            // model.
            ErrorDialog(
                state = state.error,
                onDismiss = { viewModel.onErrorDismiss() },
            )
        }
    }

    /**
     * Shows the vehicle act form. It shares its scroll state with CertificateHeader so the header
     * gains a shadow once the form scrolls. Keyboard visibility is read from the IME insets. When
     * the keyboard opens, the form scrolls to its end and the bottom button is hidden until the
     * keyboard closes. Every input goes back as a view model event or call.
     */
    @Composable
    internal fun VehicleEditForm(
        state: CreateEvreTroViewState,
        viewModel: CreateEvreTroViewModel? = null,
    ) {
        val coroutineScope = rememberCoroutineScope()
        val scrollState = rememberScrollState()
        val imeInsets = WindowInsets.ime
        val density = LocalDensity.current
        // A remembered MutableStateFlow serves as a plain flag that stops a new auto-scroll from
        // starting while one is running. Changing it does not cause recomposition.
        val isAutoScrolling = remember { MutableStateFlow(false) }
        // A bottom IME inset above zero means the keyboard is shown. derivedStateOf recomposes
        // only when that boolean flips.
        val isKeyboardVisible by remember {
            derivedStateOf { imeInsets.getBottom(density) > 0 }
        }
        // Recomputed only when the current vehicle type changes, using a list membership test on
        // that type.
        val showCommentSection = remember(state.currentVehicleType) {
            listOf<VehicleType>().contains(state.currentVehicleType)
        }
        // The effect reruns on each show or hide, but scrolls only when the keyboard appears. The
        // scroll is launched in the composition scope, so hiding the keyboard does not cancel it
        // mid-animation.
        LaunchedEffect(isKeyboardVisible) {
            // Keep the focused field above the keyboard
            if (isKeyboardVisible && !isAutoScrolling.value) {
                isAutoScrolling.value = true
                coroutineScope.launch {
                    // maxValue is read when the scroll starts and is the end of the content, so
                    // the form scrolls to its bottom.
                    scrollState.animateScrollTo(scrollState.maxValue)
                    isAutoScrolling.value = false
                }
            }
        }
        // imePadding shrinks the Box by the keyboard height, keeping the header and fields above
        // the keyboard.
        Box(modifier = Modifier.screenContainer(color = LocalAppColors.current.background).imePadding()) {
            // Passing this same scroll state is what lets the header show its shadow once the form
            // has scrolled.
            CertificateHeader(Modifier.align(Alignment.TopCenter), scrollState, state, viewModel)
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp).verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 56 dp top padding starts the first section below the overlaid header. The
                // number is editable only when the vehicle is not locked and nothing is being
                // sent, and the type can change whenever nothing is being sent.
                VehicleInfoSection(
                    modifier = Modifier.padding(top = 56.dp),
                    number = state.numberPlate,
                    isNumberError = state.isNumberError,
                    vehicleType = state.currentVehicleType,
                    vehicleTypes = state.vehicleTypes,
                    enabled = !state.isVehicleLocked && !state.isSendingData,
                    isTypeEnabled = !state.isSendingData,
                    onTypeClick = { viewModel?.onVehicleTypeClick() },
                    onNumberChange = { viewModel?.onVehicleNumberChange(it) },
                    onTypeSelect = { viewModel?.onVehicleTypeSelect(it) },
                )
                // Adding photos stops once every vehicle photo has been taken or while sending.
                // Removal sends the photo's id.
                PhotosSection(
                    modifier = Modifier.padding(top = 8.dp),
                    slots = state.photoSlots,
                    photos = state.photosByDriverItemViewStates,
                    enabled = !state.isAllVehiclePhotosBeenTaken && !state.isSendingData,
                    onAddClick = { viewModel?.sendEvent(AddPhotoClicked(false)) },
                    onRemove = { viewModel?.sendEvent(DeletePhotoByDriver(it.id)) },
                    onRetryClick = { viewModel?.onPhotoRetryClick() },
                )
                // Damage chips are toggled through their own event and locked while data is being
                // sent.
                DamagesSection(
                    modifier = Modifier.padding(top = 8.dp),
                    items = state.vehicleMalfunctionsChips,
                    enabled = !state.isSendingData,
                    onCheck = { viewModel?.sendEvent(SelectVehicleMalfunctionChip(it)) },
                )
                EquipmentChecklist(
                    modifier = Modifier.padding(top = 8.dp),
                    items = state.missingDocumentsChips,
                    enabled = !state.isSendingData,
                    onCheck = { viewModel?.sendEvent(SelectMissingDocumentChip(it)) },
                )
                // The 92 dp bottom padding is applied when no comment section follows, so this
                // card can scroll above the overlaid button. The counter opens equipment only when
                // positionCount is above zero and nothing is being sent.
                CounterSection(
                    modifier = Modifier.padding(top = 8.dp, bottom = if (!showCommentSection) 92.dp else 0.dp),
                    count = state.positionCount,
                    maxCount = state.lackCount,
                    enabled = !state.isSendingData && state.positionCount > 0,
                    onClick = { viewModel?.sendEvent(OpenEquipment) },
                )
                if (showCommentSection) {
                    // The bottom padding drops from 92 dp to 28 dp while the keyboard is shown,
                    // because the overlaid button is hidden then.
                    CommentSection(
                        modifier = Modifier.padding(top = 8.dp, bottom = if (!isKeyboardVisible) 92.dp else 28.dp),
                        text = state.fuelRemainingInputField,
                        enabled = !state.isSendingData,
                        onChange = { text, selection -> viewModel?.sendEvent(ChangeFuelRemainingInputField(text, null)) },
                    )
                }
            }
            // The leave dialog's visibility comes from state. Confirming discards the act and
            // dismissing sends CloseClicked.
            LeaveConfirmationDialog(
                visible = state.isOpenBSCloseDA,
                onConfirm = { viewModel?.sendEvent(DiscardAct) },
                onDismiss = { viewModel?.sendEvent(CloseClicked) },
            )
            ErrorDialog(
                state = state.error,
                onDismiss = { viewModel?.onErrorDismiss() },
            )
            // The submit button is dropped while the keyboard is visible, leaving the space above
            // the keyboard to the fields.
            if (!isKeyboardVisible) {
                val shape = RoundedCornerShape(topStart = Dimens.cornerRadius.dp, topEnd = Dimens.cornerRadius.dp)
                AppButton(
                    text = localized(state.bottomButtonText),
                    onClick = { viewModel?.sendEvent(SubmitReportType) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .softShadow(shape)
                        .background(LocalAppColors.current.surface, RectangleShape)
                        .padding(Dimens.horizontalPadding.dp),
                    hint = state.nextVehicleButtonSubtext?.let { localized(it) },
                    enabled = state.isEnabledButtonSend,
                    size = ButtonSize.Large,
                    isLoading = state.isSendingData,
                )
            }
        }
    }

    /**
     * Shows the vehicle photo gallery. An upload view model from Koin is tied to the screen
     * lifecycle and its uploads are collected. One-shot events from actions are passed to the
     * image picker, which shares pending photo and slot holders with the grid.
     */
    @Composable
    fun VehiclePhotosSection(
        state: VehiclePhotosViewState,
        actions: VehiclePhotosActions?,
    ) {
        // koinViewModel returns the same instance across recompositions, scoped to the current
        // ViewModel store owner.
        val uploadViewModel = koinViewModel<PhotoUploadViewModel>()
        observeScreenLifecycle(uploadViewModel)
        // The grid receives the State object rather than its value, so upload progress is read
        // where it is shown.
        val uploads = uploadViewModel.uploads.collectAsState()
        koinInject<DocumentFileStore>()
        // Untyped holders shared by the picker's event handling and PhotoGrid, kept across
        // recompositions by remember.
        val pendingPhoto = remember { mutableStateOf<Any?>(null) }
        val pendingSlot = remember { mutableStateOf<Any?>(null) }
        val imagePicker = rememberImagePicker()
        val events = actions?.events
        // Events are collected only when actions supply an event stream. With null actions the
        // picker never receives any.
        if (events != null) {
            CollectEvents(events) { event ->
                imagePicker.handle(event, pendingPhoto, pendingSlot, actions)
            }
        }
        val colors = LocalAppColors.current
        PhotoGalleryScaffold(
            modifier = Modifier.screenContainer(color = colors.backgroundDark),
            imageState = state.image,
            backgroundColor = colors.backgroundDark,
            title = localized(WaybillStrings.VehiclePhotos),
            titleColor = colors.textOnDark,
            subtitle = when (state.vehicleType) {
                null -> null
                VehicleType.TRUCK -> localized(WaybillStrings.TractorTruck)
                VehicleType.TRAILER -> localized(WaybillStrings.Trailer)
                VehicleType.SEMI_TRAILER -> localized(WaybillStrings.SemiTrailer)
                VehicleType.VAN -> localized(WaybillStrings.Van)
            },
            subtitleColor = colors.textSecondary,
            navigationIconTint = colors.backgroundDark,
            topBarEndContent = { Spacer(Modifier.size(48.dp)) },
            onBackClick = { actions?.onBackClick() },
            actionIconTint = colors.iconOnDark,
        ) {
            PhotoGrid(
                state = state,
                pendingPhoto = pendingPhoto,
                pendingSlot = pendingSlot,
                imagePicker = imagePicker,
                uploadViewModel = uploadViewModel,
                actions = actions,
                uploads = uploads,
            )
        }
    }
}
