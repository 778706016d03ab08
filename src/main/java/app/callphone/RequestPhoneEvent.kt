package app.callphone

import app.core.coroutines.UiAction

/** Call the route's offline phone (CallClientViewModel dials it, with a leading "+"). */
object RequestPhoneEvent : UiAction
