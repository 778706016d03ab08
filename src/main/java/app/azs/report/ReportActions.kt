package app.azs.report

import app.core.coroutines.UiAction
import app.fuel.FuelQueueSize

/** The queue answer (app/ui7/ShadowCallback kinds 0-2: none, small, large). */
data class SetQueueSize(val size: FuelQueueSize) : UiAction

/** The truck column answer (ShadowCallback kinds 3 and 4: yes, no). */
data class SetVisible(val visible: Boolean) : UiAction

/** The send button (ShadowCallback's last kind, as ReportScreenContent builds it). */
object ReloadReport : UiAction
