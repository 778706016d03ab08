package app.ui.common

import app.locale2.TextTranslations

/**
 * The waybill's task card (app/dispatch8 WaybillScreens.WaybillTaskCard): its title (null: none)
 * and the rows its list shows (app.ui.waybill.taskItems). No file held it; the first commit's body
 * reads only the title. Guess: the rows are plain texts.
 */
data class WaybillTaskViewState(
    val title: TextTranslations? = null,
    val rows: List<String> = emptyList(),
)
