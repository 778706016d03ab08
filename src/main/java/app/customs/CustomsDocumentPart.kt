package app.customs

/** One part of a document on a task card (app.ui.waybill.taskItems), by its text. No file held it. Guess. */
data class CustomsDocumentPart(val text: String)
