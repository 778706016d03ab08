package ru.wb.quatalio.ui.components.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewState
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

/**
 * Placeholder for the map: a plain box in the map's place. The Yandex map of
 * WBMapComponent_androidKt.kt stays out of the build (it needs CollectAsEffect and
 * rememberLifecycleEvent, which no file holds); when it enters, this file goes.
 */
@Composable
fun WBMapComponent(
    state: WBMapViewState,
    contract: ViewModelContract<*>? = null,
) {
    Box(Modifier.fillMaxSize().background(LocalWBColors.current.bg.ashToSmoke))
}
