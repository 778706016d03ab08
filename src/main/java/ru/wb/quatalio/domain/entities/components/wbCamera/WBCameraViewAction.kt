/*
 * Sealed set of singleton camera ViewActions that start and stop a session.
 */
package ru.wb.quatalio.domain.entities.components.wbCamera

import ru.wb.quatalio.domain.screens.base.ViewAction

sealed class WBCameraViewAction: ViewAction {
    data object StartSession: WBCameraViewAction()

    data object StopSession: WBCameraViewAction()
}
