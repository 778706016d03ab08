package app.activity

import app.core.coroutines.UiAction

/** The form of activity's change of VAT (Course opens ChangeVatScreen on it). */
object ConnectLambda : UiAction
