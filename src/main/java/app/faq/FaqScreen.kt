package app.faq

import app.launchmode.Destination
import kotlinx.serialization.Serializable

/**
 * The FAQ: its tabs of sections for the signed-in user or a guest. The navigator's effect
 * dispatcher opens it for the flow step app.welnovan.Faq; its view model, FaqViewModel, keeps its
 * state under "FaqScreenStateKey".
 */
@Serializable
data class FaqScreen(val isAuthorized: Boolean) : Destination
