package ru.wb.quatalio.ui.components.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * WBModalBottomSheet's surface: [sheetHeader], else the title bar (WBBottomSheetAppBarTitle, whose
 * close hides the sheet and then calls [onDismiss]) when there is a title or subtitle, then the
 * content. A sheet that may stay half open ([skipPartiallyExpanded] false) ends with a space as tall
 * as the sheet's offset, so the content's end is on screen while the sheet is half open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WBModalBottomSheetContent(
    sheetHeader: (@Composable () -> Unit)?,
    title: String?,
    subtitle: String?,
    skipPartiallyExpanded: Boolean,
    coroutineScope: CoroutineScope,
    state: SheetState,
    onDismiss: (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        when {
            sheetHeader != null -> sheetHeader()
            title != null || subtitle != null -> WBBottomSheetAppBarTitle(
                title = title,
                subtitle = subtitle,
                onClickClose = {
                    coroutineScope.launch { state.hide() }.invokeOnCompletion { onDismiss?.invoke() }
                },
            )
        }
        Column(
            Modifier
                .fillMaxWidth()
                .background(LocalWBColors.current.bg.airToCoal),
        ) {
            content()
            if (!skipPartiallyExpanded) {
                Spacer(Modifier.height(with(LocalDensity.current) { state.offset().toDp() }))
            }
        }
    }
}
