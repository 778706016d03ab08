package app.payment2

import app.core.coroutines.UiAction

/** The tare photos screen's taps (DefectPhotosViewModel): add a defect, delete a photo. */
sealed interface TareBrireNiaEvent : UiAction {
    data object OnAddDefectPressed : TareBrireNiaEvent
    data object OnDeletePhotoPressed : TareBrireNiaEvent
}

/** The tare photos screen's other taps: close the defect choice, edit the defects. */
sealed interface ForceRetryLambda : UiAction {
    data object OnDismissSelectTareDefects : ForceRetryLambda
    data object OnEditDefectPressed : ForceRetryLambda
}
