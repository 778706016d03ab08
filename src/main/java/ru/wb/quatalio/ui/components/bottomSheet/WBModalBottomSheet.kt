package ru.wb.quatalio.ui.components.bottomSheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * Модальный нижний лист
 *
 * @param modifier Модификатор для кастомизации внешнего вида.
 * @param title Заголовок нижнего листа.
 * @param subtitle Подзаголовок под заголовком.
 * @param onDismiss Колбэк, вызываемый при закрытии листа.
 * @param state Состояние нижнего листа. Позволяет контролировать открытие/закрытие.
 * @param sheetHeader Кастомная шапка нижнего листа.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WBModalBottomSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    onDismiss: (() -> Unit)? = null,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    sheetHeader: (@Composable () -> Unit)? = null,
    skipPartiallyExpanded: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {
    // Remembered across recompositions and cancelled when the sheet leaves composition; passed to
    // the content so its callbacks can launch work on the sheet state.
    val coroutineScope = rememberCoroutineScope()

    // The sheet itself draws nothing: transparent, rectangular and without a drag handle, so the
    // content supplies the visible surface and header. A null onDismiss becomes a no-op.
    ModalBottomSheet(
        onDismissRequest = onDismiss ?: {},
        modifier = modifier,
        sheetState = state,
        shape = RectangleShape,
        containerColor = Color.Transparent,
        scrimColor = LocalWBColors.current.overlay.fullScreen,
        dragHandle = null,
        content = {
            WBModalBottomSheetContent(
                sheetHeader = sheetHeader,
                title = title,
                subtitle = subtitle,
                skipPartiallyExpanded = skipPartiallyExpanded,
                coroutineScope = coroutineScope,
                state = state,
                onDismiss = onDismiss,
                content = content
            )
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
internal fun SheetState.offset() = try {
    // Before the sheet is first laid out this throws IllegalStateException; callers then get 0f,
    // which looks the same as a real zero offset.
    requireOffset()
} catch (e: IllegalStateException) {
    // Offset may not be initialized yet
    0f
}
