/*
 * Draws three kinds of Compose rows: a scan status line, a tile for adding a photo and a tile
 * showing a photo with its upload state. It also holds a null check over the start of an array and
 * a set of functions that combine two to eleven flows. The rows share no state. They read their
 * colours and text styles from the composition locals behind ThemeSetup, appColors and
 * appTypography, so they must run inside the app theme. Each combine function puts its flows, in
 * argument order, into an array and passes it with the wrapped transform to ls.o_2.i.
 */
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
import checks.Checks
import flowblocks.CombinedBlock
import app.flow3.CombineFlow
import kotlinx.coroutines.flow.Flow

// Compose rows of the R8-merged Flows object (scan status, photo add, upload status), its flow
// combiners and null-element check; they wait out of the build beside Flows.kt (see
// build-excluded.txt).
object Flows {
    @Composable
    fun ScanStatusRow(modifier: Modifier, state: ScanRowState, item: ScanStatusItem) {
        val type = item.status
        // The status picks both the leading icon and its colour through one destructured pair, so
        // the icon and its tint always come from the same status.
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
                SyncStatus.SYNC_SUCCESS -> UiHelper.getDoubleCheckIcon()
                SyncStatus.SYNC_WAITING -> org.slf4j.helpers.l_2.p()
                else -> null
            }
        )
    }

    @Composable
    fun PhotoAddRow(title: TextTranslations, onClick: () -> Unit, modifier: Modifier = Modifier) {
        // The column centres the tile and its title, and spaces them by Dimens.itemSpacing; only
        // the tile reacts to a tap, not the title.
        Column(
            modifier = modifier.fillMaxWidth(),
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
        // The status is read once, and that value decides both the overlay and whether the delete
        // button is shown.
        val status = photo.status
        Column(
            modifier = modifier.fillMaxWidth(),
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
                    val image = photo.image
                    // Without a bitmap the tile shows only its background, under whatever overlay
                    // the status adds.
                    if (image != null) {
                        PhotoImage(modifier = Modifier.fillMaxWidth(), bitmap = image, contentScale = ContentScale.Crop)
                    }
                    // Ordinal 1 shows a progress spinner, ordinal 3 the failure icon.
                    when (status.ordinal) {
                        // Ordinals 0 and 2 draw nothing over the photo. An enum with more than
                        // four values would reach the throwing branch.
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

                        2 -> {
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The delete button is hidden while the photo is uploading, so a photo cannot be
                // removed during an upload. It is shifted 8dp right and 8dp up to sit over the
                // tile's corner, and its touch padding widens the tap area beyond the 24dp icon.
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
            // The subtitle, photo.displayName, is cut to two lines with an ellipsis, so a long
            // file name cannot push the layout down.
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

    /**
     * Checks only the first limit slots. At the first null it calls Checks.nullPointer with that
     * index and stops, so at most one null is reported. A limit of zero or below checks nothing,
     * and a limit past the array's end throws an index error if no null is found first.
     */
    fun requireNonNullElements(limit: Int, imagesOfJSArray: Array<Any?>) {
        for (i in 0 until limit) {
            if (imagesOfJSArray[i] == null) {
                Checks.nullPointer("at index $i")
                break
            }
        }
    }

    /**
     * Each combine function wraps its transform in CombinedBlock with a null second argument and
     * gives CombineFlow a different number for each arity.
     */
    suspend fun combineTwoFlows(first: Flow<*>, other: Flow<*>, block: Function3<*, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(first, other), 6), CombinedBlock(block, null))
    }

    suspend fun combineThreeFlows(first: Flow<*>, other: Flow<*>, third: Flow<*>, block: Function4<*, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(first, other, third), 7), CombinedBlock(block, null))
    }

    suspend fun combineFourFlows(first: Flow<*>, other: Flow<*>, third: Flow<*>, self: Flow<*>, block: Function5<*, *, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(first, other, third, self), 8), CombinedBlock(block, null))
    }

    suspend fun combineFiveFlows(first: Flow<*>, other: Flow<*>, third: Flow<*>, self: Flow<*>, line: Flow<*>, block: Function6<*, *, *, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(first, other, third, self, line), 9), CombinedBlock(block, null))
    }

    suspend fun combineSixFlows(first: Flow<*>, next: Flow<*>, flow1: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, flow4: Flow<*>, transform: Function7<*, *, *, *, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(first, next, flow1, flow2, flow3, flow4), 10), CombinedBlock(transform, null))
    }

    suspend fun combineElevenFlows(f1: Flow<*>, f2: Flow<*>, f3: Flow<*>, f4: Flow<*>, f5: Flow<*>, f6: Flow<*>, f7: Flow<*>, f8: Flow<*>, f9: Flow<*>, f10: Flow<*>, f11: Flow<*>, transform: Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11), 0), CombinedBlock(transform, null))
    }

    /**
     * The seventh argument is typed ls.x0_2 rather than Flow<*>, but it still goes into the array
     * at the seventh place.
     */
    suspend fun combineEightFlows(f1: Flow<*>, f2: Flow<*>, f3: Flow<*>, f4: Flow<*>, f5: Flow<*>, f6: Flow<*>, f7: ls.x0_2, f8: Flow<*>, transform: Function9<*, *, *, *, *, *, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(f1, f2, f3, f4, f5, f6, f7, f8), 12), CombinedBlock(transform, null))
    }

    /**
     * Like the eight-flow form, the sixth argument here is an ls.x0_2 and keeps its place in the
     * array.
     */
    suspend fun combineSevenFlows(f1: Flow<*>, f2: Flow<*>, f3: Flow<*>, f4: Flow<*>, f5: Flow<*>, f6: ls.x0_2, f7: Flow<*>, transform: Function8<*, *, *, *, *, *, *, *, *>) {
        ls.o_2.i(CombineFlow(arrayOf(f1, f2, f3, f4, f5, f6, f7), 11), CombinedBlock(transform, null))
    }
}
