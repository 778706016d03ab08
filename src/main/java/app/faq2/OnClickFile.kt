/*
 * Event for a tapped file block, whose src is opened as a URL.
 */
package app.faq2

import app.content.blocks.FileBlock
import app.core.coroutines.UiAction

internal data class OnClickFile(val file: FileBlock) : UiAction
