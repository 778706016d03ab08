package app.map.model

import app.core.coroutines.TakePhotoAction

/** Tells the shown map to move its camera to the user's location. */
object MoveToUserLocation : TakePhotoAction
