package app.ui.waybill

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.delivery.domain.VehicleType
import app.ui.button.AppButton
import app.ui.compose.localized
import style.LocalAppColors
import style.LocalAppTypography
import ui.state.VehicleMalfunctionChipViewState

// The sections of the vehicle acceptance certificate (app/dispatch8 WaybillScreens.WaybillInfoSection).
// No file held them; written from the parameters the first commit's body passes. Guess: the layout
// and the labels.

/**
 * The vehicle: its number, its type among [vehicleTypes] (a tap on another hands it to
 * [onTypeSelect]) and, when it has photos, the row that opens them.
 */
@Composable
fun CertificateVehicleSection(
    modifier: Modifier,
    number: String,
    hasPhotos: Boolean,
    vehicleType: VehicleType?,
    vehicleTypes: List<VehicleType>,
    isLoading: Boolean,
    onTypeSelect: (VehicleType) -> Unit,
    onPhotosClick: () -> Unit,
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(number, style = LocalAppTypography.current.actionAccent, color = LocalAppColors.current.textPrimary)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            vehicleTypes.forEach { type ->
                FilterChip(
                    selected = type == vehicleType,
                    onClick = { onTypeSelect(type) },
                    label = { Text(localized(vehicleTypeText(type))) },
                    enabled = !isLoading,
                )
            }
        }
        if (hasPhotos) {
            Text(
                localized(WaybillStrings.VehiclePhotos),
                Modifier.fillMaxWidth().clickable(enabled = !isLoading, onClick = onPhotosClick).padding(vertical = 8.dp),
                color = LocalAppColors.current.accent,
            )
        }
    }
}

/** The certificate's checks, each with its box ticked when selected; a tap hands the check to [onCheck]. */
@Composable
fun CertificateChecklist(
    modifier: Modifier,
    items: List<VehicleMalfunctionChipViewState>,
    isLoading: Boolean,
    onCheck: (VehicleMalfunctionChipViewState) -> Unit,
) {
    Column(modifier.fillMaxWidth()) {
        items.forEach { item ->
            Row(
                Modifier.fillMaxWidth().clickable(enabled = !isLoading) { onCheck(item) }.padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = item.isSelected, onCheckedChange = null, enabled = !isLoading)
                Text(item.title, color = LocalAppColors.current.textPrimary)
            }
        }
    }
}

/** Who signed: the driver (with when) and the inspector, above the certificate's status. */
@Composable
fun CertificateSignatures(
    modifier: Modifier,
    isLoading: Boolean,
    driverName: String?,
    driverSignedAt: String?,
    inspectorName: String?,
    status: String?,
) {
    val colors = LocalAppColors.current
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (isLoading) return@Column
        driverName?.let { Text(localized(WaybillStrings.Driver) + ": " + it, color = colors.textPrimary) }
        driverSignedAt?.let { Text(it, color = colors.textSecondary) }
        inspectorName?.let { Text(localized(WaybillStrings.Inspector) + ": " + it, color = colors.textPrimary) }
        status?.let { Text(it, color = colors.textSecondary) }
    }
}

/** The bottom bar while [visible]: Sign, pressable on the active (last) step, busy while submitting. */
@Composable
fun CertificateBottomBar(
    modifier: Modifier,
    visible: Boolean,
    isActive: Boolean,
    isSubmitting: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    if (!visible) return
    AppButton(
        text = localized(WaybillStrings.Sign),
        onClick = onClick,
        modifier = modifier.fillMaxWidth().padding(8.dp),
        enabled = isActive && !isLoading,
        isLoading = isSubmitting,
    )
}

internal fun vehicleTypeText(type: VehicleType): WaybillStrings = when (type) {
    VehicleType.TRUCK -> WaybillStrings.TractorTruck
    VehicleType.TRAILER -> WaybillStrings.Trailer
    VehicleType.SEMI_TRAILER -> WaybillStrings.SemiTrailer
    VehicleType.VAN -> WaybillStrings.Van
}
