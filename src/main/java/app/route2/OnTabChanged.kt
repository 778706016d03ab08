package app.route2

import app.core.coroutines.UiAction
import app.model3.TabType

/** A tab of the staff driver's task list tapped (Routes or Requests). */
data class OnTabChanged(val tabType: TabType) : UiAction
