package app.ui.common

/**
 * What the photo viewer (app/dispatch8 WaybillScreens.TaskStepsSection) hands on: the back arrow
 * and the delete button, with the page shown. No file held it; only the members the first
 * commit's body calls.
 */
interface TaskStepsActions {
    fun onBackClick()

    fun onDeleteClick(page: Int)
}
