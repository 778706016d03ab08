package app.nodes

import app.cms.link.LinkNode
import app.content.blocks.BulletList
import app.content.blocks.Code
import app.content.blocks.FaqBlock
import app.content.blocks.FaqSpan
import app.content.blocks.FaqSpanStyle
import app.content.blocks.FileBlock
import app.content.blocks.Image
import app.content.blocks.LinkButton
import app.content.blocks.OrderedList
import app.content.blocks.Paragraph
import app.content.blocks.Video

/**
 * The FAQ's reading of a CMS page's rich text (LinkNode trees: a node type, attributes, children,
 * marks on text): the blocks of app.content.blocks the FAQ screens draw.
 */

/** The text of [node] and all its descendants, in order. */
internal fun headerText(node: LinkNode): String =
    node.text ?: node.contentOrEmpty().joinToString("") { headerText(it) }

/**
 * Whether [node] is the heading of the accordion [next]: a heading, or a paragraph whose text is
 * all bold, right before an accordion.
 */
internal fun isHeaderOf(node: LinkNode, next: LinkNode?): Boolean {
    if (next?.type != "accordionExt" || headerText(node).isBlank()) return false
    return node.type == "heading" ||
        node.type == "paragraph" && node.contentOrEmpty().filter { it.type == "text" }.let { texts ->
            texts.isNotEmpty() && texts.all { it.hasMark("bold") }
        }
}

/** The blocks [node] shows: one for a paragraph, heading, list, code, image, video, file or button. */
internal fun toBlocks(node: LinkNode): List<FaqBlock> = when (node.type) {
    "paragraph", "heading" -> spansOf(node).takeIf { it.isNotEmpty() }
        ?.let { listOf(Paragraph(it, isTitle = node.type == "heading")) } ?: emptyList()
    "bulletList" -> listOf(BulletList(node.contentOrEmpty().flatMap { item -> item.contentOrEmpty().flatMap { toBlocks(it) } }))
    "orderedList" -> listOf(OrderedList(node.contentOrEmpty().flatMap { item -> item.contentOrEmpty().flatMap { toBlocks(it) } },
        node.getAttribute("start")?.toIntOrNull() ?: 1))
    "codeBlock" -> listOf(Code(headerText(node), node.getAttribute("language")))
    "image" -> node.getAttribute("src")?.let { listOf(Image(it, node.getAttribute("alt") ?: node.getAttribute("title"), node.getAttribute("href"))) } ?: emptyList()
    "video", "youtube" -> node.getAttribute("src")?.let { listOf(Video(it, node.getAttribute("title"))) } ?: emptyList()
    "file" -> node.getAttribute("src")?.let { listOf(FileBlock(node.getAttribute("name") ?: it.substringAfterLast('/'), node.getAttribute("size")?.toLongOrNull(), it)) } ?: emptyList()
    "button" -> node.getAttribute("href")?.let { listOf(LinkButton(node.getAttribute("text") ?: headerText(node), it)) } ?: emptyList()
    "text", "hardBreak", "horizontalRule" -> emptyList()
    else -> node.contentOrEmpty().flatMap { toBlocks(it) }
}

/** The spans of a paragraph's text nodes, with their links and styles; a hard break is a line break. */
private fun spansOf(node: LinkNode): List<FaqSpan> = node.contentOrEmpty().mapNotNull { child ->
    when (child.type) {
        "hardBreak" -> FaqSpan()
        "text" -> child.text?.let { text ->
            FaqSpan(
                text,
                child.getMark("link")?.getAttribute("href"),
                FaqSpanStyle(
                    isBold = child.hasMark("bold"),
                    isItalic = child.hasMark("italic"),
                    isUnderline = child.hasMark("underline"),
                    isStrikethrough = child.hasMark("strike"),
                    isCode = child.hasMark("code"),
                    color = child.getMark("textStyle")?.getAttribute("color"),
                    highlightColor = child.getMark("highlight")?.getAttribute("color"),
                ),
            )
        }
        else -> null
    }
}
