package app.ui.common

import app.customs.CustomsDocumentPart
import app.locale2.TextTranslations

/**
 * The waybill's task card (app/dispatch8 WaybillScreens.WaybillTaskCard): its id, its title (null:
 * none), a line under it (null: none) and the parts its list shows (app.ui.waybill.taskItems). No
 * file held it; the body reads the title, and FactoryDispatcher's preview 19 makes one (under the
 * name app.customs.CustomsDocumentItem) of an id, a document's title, no line and the parts. Guess.
 */
data class WaybillTaskViewState(
    val id: Int = 0,
    val title: TextTranslations? = null,
    val subtitle: String? = null,
    val rows: List<CustomsDocumentPart> = emptyList(),
)
