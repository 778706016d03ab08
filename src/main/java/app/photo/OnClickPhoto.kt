/*
 * UI action carrying the document photo the user clicked.
 */
package app.photo

import app.core.coroutines.UiAction

data class OnClickPhoto( val photo : ScToScDocumentPhoto ) : UiAction
