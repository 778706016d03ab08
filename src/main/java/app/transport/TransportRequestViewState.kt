package app.transport

import app.core.coroutines.Item
import app.core.coroutines.ViewState

/**
 * A transport request's state (ScreenHost kind 1; guess: no file held it, the fields are those
 * the waiting app/coroutine8/PhotoSuspendTask kind 2 builds it with): the request's id, its list
 * (the load and unload stops, the freight) and its time window.
 */
data class TransportRequestViewState(
    val transportRequestId: String,
    val items: List<Item>,
    val timeFrom: String,
    val timeTo: String,
) : ViewState
