package app.icons3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.j4_2
import app.route.ui.StringUtils2
import common.appColors
import common.appTypography
import components.IconView
import components.Labeled
import components.PhotoImage
import components.Spinner
import app.photo.ScToScDocumentPhoto
import app.photo.UploadStatus
import app.ui.common2.UiHelper
import iconset.AppIcon
import placeholders.NothingFoundPlaceholder
import resources.resolveStringResource
import scanlist.ScanRowState
import scanning.ScanStatusItem
import app.map5.MapIcons
import statusicons.StatusIcons
import app.label.ErrorStrings
import app.model.SyncStatus
import app.locale2.TextTranslations
import app.platform.Dimens
import app.platform.ThemeSetup

// Compose rows of the R8-merged Flows object (scan status, photo add, upload status); they wait
// out of the build beside Flows.kt (see build-excluded.txt).
object Flows {
    @Composable
    fun ScanStatusRow(modifier: Modifier, state: ScanRowState, item: ScanStatusItem) {
        val type = item.status
        // While waiting, the number is masked. For example, 1234567 becomes "******567".
        val (icon, color) = MapIcons.syncStatusIndicator(type)
        // While the scan is waiting only the last three digits are shown.
        val text = if (type == SyncStatus.SCAN_WAITING) {
            "******" + StringUtils2.takeLastChars(3, item.number.toString())
        } else {
            item.number.toString()
        }
        Labeled(
            text = text,
            leadingIcon = icon,
            leadingIconColor = color,
            modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
            contentSpacing = 2.dp,
            subtitle = if (type == SyncStatus.SCAN_WAITING) resolveStringResource(ErrorStrings.DateAndTime) else item.dateTime,
            trailingIconColor = ThemeSetup.tokenB.current.secondaryText(),
            trailingIcon = when (type) {
                // Only the two sync states get a trailing icon. Every other status leaves the
                // trailing slot empty.
                SyncStatus.SYNC_SUCCESS -> UiHelper.getDoubleCheckIcon()
                SyncStatus.SYNC_WAITING -> org.slf4j.helpers.l_2.p()
                else -> null
            }
        )
    }

    @Composable
    fun PhotoAddRow(title: TextTranslations, onClick: () -> Unit, modifier: Modifier = Modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.55f)
                    .clip(RoundedCornerShape(Dimens.cornerRadius))
                    .background(ThemeSetup.tokenB.current.cardBackground(), RoundedCornerShape(Dimens.cornerRadius))
                    .clickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                IconView(
                    icon = NothingFoundPlaceholder.icon(AppIcon.PHOTO_ADD),
                    tint = ThemeSetup.tokenB.current.primaryText()
                )
            }
            Labeled(
                text = resolveStringResource(title),
                textStyle = ThemeSetup.typography.current.titleStyle,
                textColor = ThemeSetup.tokenB.current.headline(),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    @Composable
    fun UploadStatusRow(photo: ScToScDocumentPhoto, onClick: () -> Unit, onDelete: () -> Unit, modifier: Modifier = Modifier) {
        val status = photo.status
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.55f)
                        .clip(RoundedCornerShape(Dimens.cornerRadius))
                        .background(appColors().photoBackground(), RoundedCornerShape(Dimens.cornerRadius))
                        .clickable { onClick() }
                ) {
                    // The photo is drawn first, so the status overlay below sits on top of it.
                    val image = photo.image
                    if (image != null) {
                        PhotoImage(modifier = Modifier.fillMaxWidth(), bitmap = image, contentScale = ContentScale.Crop)
                    }
                    // Ordinal 1 shows a progress spinner, ordinal 3 the failure icon.
                    when (status.ordinal) {
                        // This state shows no overlay.
                        0 -> {
                        }
                        1 -> {
                            Spinner(modifier = Modifier.align(Alignment.Center), color = appColors().progress())
                        }
                        3 -> {
                            IconView(
                                modifier = Modifier.align(Alignment.Center),
                                icon = StatusIcons.failed(),
                                tint = appColors().error()
                            )
                        }

                        // This state also shows no overlay.
                        2 -> {
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The delete button is hidden while uploading, so an upload in progress cannot be
                // removed from here.
                if (status != UploadStatus.UPLOADING) {
                    IconView(
                        modifier = Modifier.align(Alignment.TopEnd).offset(x = 8.dp, y = (-8).dp),
                        icon = j4_2.A(),
                        tint = appColors().title1(),
                        size = 24.dp,
                        onClick = onDelete,
                        touchPadding = 10.dp
                    )
                }
            }
            // The subtitle is capped at two lines with an ellipsis, so long names do not change
            // the row height beyond that.
            Labeled(
                text = resolveStringResource(photo.name),
                textStyle = appTypography().titleStyle,
                textColor = appColors().headline(),
                textAlign = TextAlign.Center,
                subtitle = photo.displayName,
                subtitleStyle = appTypography().subtitleStyle,
                subtitleColor = appColors().caption(),
                subtitleAlign = TextAlign.Center,
                subtitleOverflow = TextOverflow.Ellipsis,
                subtitleMaxLines = 2,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
