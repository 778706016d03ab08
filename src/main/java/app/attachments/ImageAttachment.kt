/*
 * Attachment subtype pairing a file name with a Button image.
 */
package app.attachments

import ui.Button

data class ImageAttachment(val fileName: String, val image: Button) : Attachment() {
  override fun toString(): String = "Image(fileName=$fileName, image=$image)"
}
