package app.ui.common

import app.locale2.TextTranslations

/**
 * The photo viewer's state (app/dispatch8 WaybillScreens.TaskStepsSection, a pager over a vehicle
 * act's photos): the title, the photos' addresses, whether a photo may be deleted and the page it
 * opens on. These are the values of the viewer's route, ViewPhotosScreen (title, photos,
 * isDeletable, initPhotoIndex), which its view model app.photos.PhotoListState holds. No file held
 * it; only the fields the first commit's body reads.
 */
data class TaskStepsViewState(
    val title: TextTranslations,
    val photos: List<String>,
    val canDelete: Boolean,
    val initialPage: Int,
)
