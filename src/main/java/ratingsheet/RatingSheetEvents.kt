package ratingsheet

import app.model3.TaskAction
import kotlinx.coroutines.flow.MutableSharedFlow

/** The app-review (rating) sheet: a task shows it for that task, null closes it. */
object RatingSheetEvents {
    val sheetRequest = MutableSharedFlow<TaskAction?>(extraBufferCapacity = 1)
}
