/*
 * UI action asking to open a file, carrying its local path, remote URL, name and type.
 */
package app.chat

import app.core.coroutines.UiAction

data class ClickOpenFile(val filePath: String, val fileUrl: String, val fileName: String, val fileType: String) : UiAction
