/*
 * Attachment subtype holding only a URL, printed as Link(url=...).
 */
package app.attachments

data class LinkAttachment(val url: String) : Attachment() {
  override fun toString(): String = "Link(url=$url)"
}
