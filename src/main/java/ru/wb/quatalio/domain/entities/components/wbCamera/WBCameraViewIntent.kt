/*
 * Sealed camera ViewIntent whose only case is a permission request.
 */
package ru.wb.quatalio.domain.entities.components.wbCamera

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class WBCameraViewIntent: ViewIntent() {
    data object OnRequestPermission : WBCameraViewIntent()
}
