package drivers.exchange

import app.core.coroutines.UiAction

/** The whole exchange listed again from its start, with no phone filter (the search field's clear, app.ui.SwitchedAction kind 21). */
object Exchange : UiAction

/** The phone number typed in the search field; with [search], the drivers are listed again filtered by it. */
data class OnChangePhoneNumber(val phone: String, val search: Boolean) : UiAction
