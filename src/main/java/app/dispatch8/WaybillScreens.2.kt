package app.dispatch8

import app.platform.AppTheme
import app.platform.Dimens
import app.platform.LocalAppBorders
import app.platform.LocalAppColors
import app.platform.LocalAppTypography
import app.ui.button.AppButton
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import app.ui.common.AcceptanceCertificateActions
import app.ui.common.AcceptanceCertificateViewState
import app.seconddriver.AddSecondDriverViewModel
import app.seconddriver.AddSecondDriverViewState
import app.evretro.CreateEvreTroViewModel
import app.evretro.CreateEvreTroViewState
import app.vehicle.CreateWaybillViewModel
import app.vehicle.CreateWaybillViewState
import accessory.quantity.EquipmentDAViewModel
import app.ui.common.EquipmentDAViewState
import app.ui.common.PhotoStorage
import app.ui.common.PhotoUploadViewModel
import app.ui.common.TaskStepsActions
import app.ui.common.TaskStepsViewState
import app.ui.common.VehiclePhotosActions
import app.ui.common.VehiclePhotosViewState
import app.waybill.ViewWaybillViewModel
import app.ui.common.WaybillClosingActions
import app.ui.common.WaybillClosingViewState
import app.ui.common.WaybillTaskActions
import app.ui.common.WaybillTaskViewState
import app.waybill.WaybillViewState
import app.ui.compose.AppIconButton
import app.ui.compose.Banner
import app.ui.compose.BannerStyle
import app.ui.compose.CollectEvents
import okhttp3.internal.http2.Header
import app.ui.compose.ObserveViewModel
import app.ui.compose.PhotoGalleryScaffold
import app.ui.compose.SearchField
import app.ui.compose.card
import app.ui.compose.headerDecoration
import app.ui.compose.imeAware
import app.ui.compose.localized
import app.ui.compose.overlapTop
import app.ui.compose.rememberImagePicker
import app.ui.compose.screenContainer
import app.ui.compose.softShadow
import app.ui.dialogs.CertificateDialog
import app.ui.dialogs.EquipmentBottomSheet
import app.ui.dialogs.ErrorDialog
import app.ui.dialogs.InstructionDialog
import app.ui.dialogs.LeaveConfirmationDialog
import app.ui.dialogs.WaybillDialogs
import app.ui.icons.AppIcons
import app.ui.icons.appIcon
import app.ui.icons.closeIcon
import app.ui.strings.ActionStrings
import app.ui.strings.CommonStrings
import app.ui.strings.DriverStrings
import app.ui.waybill.CertificateBottomBar
import app.ui.waybill.CertificateChecklist
import app.ui.waybill.CertificateSignatures
import app.ui.waybill.CertificateVehicleSection
import app.ui.waybill.ClosingComment
import app.ui.waybill.ClosingHint
import app.ui.waybill.CommentSection
import app.ui.waybill.CounterSection
import app.ui.waybill.DamagesSection
import app.ui.waybill.DriverSearchResults
import app.ui.waybill.EquipmentChecklist
import app.ui.waybill.PendingNotice
import app.ui.waybill.PhotoGrid
import app.ui.waybill.PhotoPage
import app.ui.waybill.PhotosSection
import app.ui.waybill.ProgressTabs
import app.ui.waybill.RejectionReason
import app.ui.waybill.RouteSection
import app.ui.waybill.VehicleInfoSection
import app.ui.waybill.VehicleSelector
import app.delivery.domain.VehicleType
import app.ui.waybill.VehicleTypeSelector
import app.ui.waybill.WaybillStatus
import app.ui.waybill.WaybillStrings
import app.ui.waybill.WaybillSummary
import app.ui.waybill.equipmentList
import app.ui.waybill.taskItems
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
 * Waybill, delivery act, vehicle certificate and equipment screens.
 */
object WaybillScreens {
    @Composable
    fun VehiclePhotosSection(
        state: VehiclePhotosViewState,
        actions: VehiclePhotosActions?,
    ) {
        val uploadViewModel = koinViewModel<PhotoUploadViewModel>()
        ObserveViewModel(uploadViewModel)
        val uploads = uploadViewModel.uploads.collectAsState()
        koinInject<PhotoStorage>()
        val pendingPhoto = remember { mutableStateOf<Any?>(null) }
        val pendingSlot = remember { mutableStateOf<Any?>(null) }
        val imagePicker = rememberImagePicker()
        val events = actions?.events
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
