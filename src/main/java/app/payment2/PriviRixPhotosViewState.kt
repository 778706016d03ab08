package app.payment2

import app.core.coroutines.ViewState
import app.driver.model.TareDefect

internal data class PriviRixPhotosViewState(
    val tareId: String,
    val photos: List<String> = emptyList(),
    val defects: List<FullTareDefect> = emptyList(),
    val showSelectDefectsBS: List<FullTareDefect>? = null, //список для выбора при добавлении / null - не показывать
    val tareDefectDeleteConfirmBS: TareDefect? = null, // дефект на удаление / null - не удалять
) : ViewState
