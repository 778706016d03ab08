/*
 * Renders one tare step screen: a full-screen panel whose status icon, tint and title follow the
 * shared scale-status and text states, a floating tare counter at the bottom start, an optional
 * defect-selection bar, and an 80 dp bottom strip holding either action buttons or a message.
 * Values are read from the constructor-supplied states during composition, so writes to modeState,
 * textState, expandedState or uiState recompose the screen. User taps are forwarded to listener
 * for back, close and status, and to actions for tare, defects, refresh and completion.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import commonstrings.CommonStrings
import components.AppButton
import components.AppIcon
import components.AppText
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import defects.TaresActions
import app.tare.defect2.PriviRixViewState
import defectstrings.DefectPlurals
import defectstrings.DefectStrings
import app.platform.Dimens
import icons.DefectIcon
import icons.DisconnectedIcon
import icons.EmptySelectionIcon
import icons.ScaleIcon
import icons.SelectionIcon
import icons.UnstableIcon
import origin.TareOrigin
import panel.TaresPanel
import panel.TaresThemeTokens
import org.jetbrains.compose.resources.StringResource
import state.TaresListener
import state.TaresUIState
import status.ScaleStatus
import strings.pluralString
import strings.stringResource
import theme.TaresTheme

/**
 * Bundles the step's view state with the mutable states shared with its host; an instance is
 * called like a function from a composable scope.
 */
class LegStepContent(
    val stepState: PriviRixViewState,
    val modeState: MutableState<ScaleStatus?>,
    val textState: MutableState<StringResource?>,
    val theme: TaresThemeTokens,
    val listener: TaresListener,
    val actions: TaresActions,
    val expandedState: MutableState<Boolean>,
    uiState: MutableState<TaresUIState>,
) {
    /**
     * Re-exposes the constructor's MutableState as read-only State, so this class reads the
     * loading and syncing flags but cannot write them back.
     */
    val uiState: State<TaresUIState> = uiState

    /**
     * Called as content(padding); the padding is applied only to the first Box, while the bottom
     * strip is emitted as a sibling in the caller's layout without that inset.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Read once per composition so every branch below sees the same selection and enabled
        // flag.
        val selectedDefects = stepState.selectedDefects
        val isEnabled = stepState.isEnabled
        Box(
            modifier = Modifier.padding(paddingValues).background(TaresTheme.colors.background),
            contentAlignment = Alignment.Center,
        ) {
            // The back arrow appears only when the step came from TareOrigin.Default; any other
            // origin hides it.
            val showBack = stepState.origin == TareOrigin.Default
            // Status icon and its tint follow the current scale status.
            val statusIcon = when (modeState.value) {
                // With no status yet, both statusIcon and statusColor are null and are passed to
                // TaresPanel as null.
                null -> null
                ScaleStatus.Ready -> org.slf4j.helpers.l_2.p()
                ScaleStatus.Weighing -> com.google.android.gms.internal.measurement.a4_2.o()
                ScaleStatus.Stable -> com.google.android.gms.internal.measurement.a4_2.j()
                ScaleStatus.Unstable -> UnstableIcon.get()
                ScaleStatus.Disconnected -> DisconnectedIcon.get()
            }
            // Ready and Stable use the primary color; Weighing, Unstable and Disconnected use
            // secondary.
            val statusColor = when (modeState.value) {
                null -> null
                ScaleStatus.Ready -> TaresTheme.colors.primary
                ScaleStatus.Weighing -> TaresTheme.colors.secondary
                ScaleStatus.Stable -> TaresTheme.colors.primary
                ScaleStatus.Unstable -> TaresTheme.colors.secondary
                ScaleStatus.Disconnected -> TaresTheme.colors.secondary
            }
            // The title stays null until textState holds a resource; because it is resolved during
            // composition, replacing textState updates the title.
            val title = textState.value?.let { stringResource(it) }
            // Loading and syncing flags come from uiState, while lock, defect mode and items come
            // from stepState.
            TaresPanel(
                modifier = Modifier.fillMaxSize(),
                showBack = showBack,
                isCompact = false,
                statusIcon = statusIcon,
                statusColor = statusColor,
                title = title,
                tareIcon = ScaleIcon.get(),
                isLoading = uiState.value.isLoading,
                isDefectMode = stepState.isDefectMode,
                showTare = true,
                isLocked = stepState.isLocked,
                isSyncing = uiState.value.isSyncing,
                theme = theme,
                items = stepState.items,
                onBack = { listener.onBack() },
                onItemClick = { actions.onItemClick(it) },
                onMenuClick = {},
                onRefresh = { actions.onRefresh() },
                onStatusClick = { listener.onStatusClick(it) },
                onClose = { listener.onClose() },
            )
            // Tare counter chip: background and clip share the same 16 dp shape, and clip comes
            // before clickable so the touch ripple stays inside the rounded corners; the final
            // padding is inner spacing within the touch area. The whole stepState is passed to
            // onTareClick, and the chip stays clickable when isEnabled is false, with only its
            // colors dimmed.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(Dimens.screenPadding)
                    .background(TaresTheme.colors.surface, RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .clickable { actions.onTareClick(stepState) }
                    .padding(start = 8.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppIcon(
                    imageVector = ScaleIcon.get(),
                    tint = if (isEnabled) {
                        TaresTheme.colors.onSurface
                    } else {
                        // The disabled look is onSurface at 30% alpha rather than a separate
                        // disabled color; the count text below uses the same rule.
                        TaresTheme.colors.onSurface.copy(alpha = 0.3f)
                    },
                    size = 30.dp,
                    padding = 2.dp,
                )
                // Shows the raw count, e.g. a tareCount of 3 renders "3".
                AppText(
                    text = stepState.tareCount.toString(),
                    style = TaresTheme.typography.bodyLarge,
                    color = if (isEnabled) {
                        TaresTheme.colors.onSurface
                    } else {
                        TaresTheme.colors.onSurface.copy(alpha = 0.3f)
                    },
                )
            }
            // With no explicit align, this 56 dp elevated container with a 32 dp icon is centered
            // by the Box's contentAlignment; no click handler is attached to it.
            if (expandedState.value) {
                AppIcon(
                    imageVector = org.slf4j.helpers.l_2.p(),
                    tint = TaresTheme.colors.primary,
                    size = 32.dp,
                    containerSize = 56.dp,
                    elevation = Dimens.fabElevation,
                    containerColor = TaresTheme.colors.primaryContainer,
                )
            }
            // The defect bar appears only in defect mode while enabled, spans the width minus
            // screen padding, and is raised 80 dp from the bottom edge of the Box.
            if (stepState.isDefectMode && isEnabled) {
                // An empty selection shows the plain prompt; otherwise the size serves as both the
                // plural quantity and the formatted argument, e.g. 2 selected picks the plural
                // form for 2 and inserts "2".
                val label = if (selectedDefects.isEmpty()) {
                    stringResource(DefectStrings.SelectDefect)
                } else {
                    pluralString(
                        selectedDefects.size,
                        DefectPlurals.SelectedDefectCount,
                        selectedDefects.size.toString(),
                    )
                }
                AppText(
                    text = label,
                    color = TaresTheme.colors.onSurface,
                    leadingIcon = DefectIcon.get(),
                    leadingIconTint = if (selectedDefects.isEmpty()) {
                        // The icons follow the selection: disabled tint and the empty-selection
                        // icon when nothing is chosen, secondary tint and the selection icon
                        // otherwise.
                        TaresTheme.colors.onSurfaceDisabled
                    } else {
                        TaresTheme.colors.secondary
                    },
                    trailingIcon = if (selectedDefects.isEmpty()) EmptySelectionIcon.get() else SelectionIcon.get(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(start = Dimens.screenPadding, end = Dimens.screenPadding, bottom = 80.dp)
                        .background(TaresTheme.colors.surface, RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(16.dp))
                        .clickable { actions.onSelectDefects() }
                        .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                )
            }
        }
        // Fixed 80 dp strip; it keeps that height even when isEnabled is false and neither branch
        // draws anything.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(TaresTheme.colors.background)
                .height(80.dp)
                .padding(horizontal = Dimens.screenPadding),
        ) {
            // The action buttons take priority over the message; the message shows only when
            // showActions is false, and nothing is shown while disabled.
            if (stepState.showActions && isEnabled) {
                Row(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.buttonSpacing),
                ) {
                    // Both buttons have weight 1f, so they split the row equally after the
                    // buttonSpacing gap.
                    AppButton(
                        text = stringResource(DefectStrings.MoreTare),
                        onClick = { actions.onMoreTare() },
                        modifier = Modifier.weight(1f),
                        style = ButtonStyle.SecondaryColored,
                        size = ButtonSize.Large,
                    )
                    AppButton(
                        text = stringResource(CommonStrings.Complete),
                        onClick = { actions.onComplete() },
                        modifier = Modifier.weight(1f),
                        size = ButtonSize.Large,
                    )
                }
            } else if (isEnabled) {
                // messageDetail is optional and becomes a null subtitle when absent; the message
                // and the subtitle are each capped at 3 lines.
                val message = stringResource(stepState.message)
                val messageColor = TaresTheme.colors.onBackground
                val messageStyle = TaresTheme.typography.titleMedium
                val detail = stepState.messageDetail?.let { stringResource(it) }
                val detailColor = TaresTheme.colors.onSurfaceVariant
                // Aligned to the strip's bottom above bottomSpacing, so longer text grows upward
                // within the fixed 80 dp height.
                AppText(
                    text = message,
                    style = messageStyle,
                    color = messageColor,
                    maxLines = 3,
                    subtitle = detail,
                    subtitleStyle = TaresTheme.typography.bodySmall,
                    subtitleColor = detailColor,
                    subtitleMaxLines = 3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(bottom = Dimens.bottomSpacing),
                )
            }
        }
    }
}
