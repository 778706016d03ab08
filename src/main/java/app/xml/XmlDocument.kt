/*
 * Represents a serializable XML document as a namespace set plus raw character content, with value
 * equality over both.
 */
package app.xml

import kotlinx.serialization.Serializable
import xml.support.NamespaceSet

/**
 * A document consisting of a [content] part and a set of [namespaces].
 */
@Serializable(with = XmlDocumentSerializer::class)
public class XmlDocument public constructor(namespaces: Iterable<XmlNamespace>, content: CharArray) :
  XmlNode {

  /**
   * The namespaces of this document.
   */
  public val namespaces: NamespaceSet = if (namespaces is NamespaceSet) namespaces else NamespaceSet(namespaces)

  /**
   * Document content.
   */
  @Transient
  public val content: CharArray = content

  public constructor(namespaces: Iterable<XmlNamespace>, content: String) : this(namespaces, content.toCharArray())

  public constructor(content: String) : this(emptyList(), content.toCharArray())

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact same runtime class, then compares namespaces and the array contents
    // element by element rather than by reference.
    if (other?.javaClass != javaClass) return false

    other as XmlDocument

    if (namespaces != other.namespaces) return false
    if (!content.contentEquals(other.content)) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes the namespace values array and the content characters, the same two parts that equals
    // compares.
    var result = namespaces.values.contentHashCode()
    result = 31 * result + content.contentHashCode()
    return result
  }

  /**
   * Namespaces are joined inside the brackets and content goes in the postfix, so a document with
   * no namespaces prints as {namespaces=[], content=...}.
   */
  override fun toString(): String =
    namespaces.joinToString(
      prefix = "{namespaces=[",
      postfix = "], content=" + String(content) + '}',
    ) { it.toString() }

  public companion object
}
