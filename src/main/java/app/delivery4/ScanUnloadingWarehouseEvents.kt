package app.delivery4

import app.core.coroutines.UiAction

/*
 * The buttons of the courier's unloading scan at a warehouse (ScanUnloadingWarehouseScreen), as
 * ScanUnloadingViewModel handles them; the photo's actions are the client screens' (AddPhotoRequest,
 * TogglePhotoRequest, PhotoErrorEvent, DeletePhoto).
 */

/** Opens the packages of the warehouse to unload. */
object OpenPackagesClicked : UiAction

/** Asks to photograph the returns before any box is chosen. */
object PhotographReturnsClicked : UiAction

/** Asks to complete the unloading; the answer departs from the warehouse. */
object CompleteUnloadingClicked : UiAction

/** Attaches the photos of the chosen package to it. */
object FinishPackageClicked : UiAction
