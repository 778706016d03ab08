/*
 * UI action asking to delete the photo for one document type.
 */
package app.photo

import app.core.coroutines.UiAction

data class OnClickDeletePhoto( val documentType : String ) : UiAction
