package screen

import panel.PanelController
import panel.PanelVisibility

/**
 * The map screen's panel state and the controller that applies it.
 */
class ScreenModel(
    @JvmField val visibility: PanelVisibility,
    @JvmField val controller: PanelController,
)
