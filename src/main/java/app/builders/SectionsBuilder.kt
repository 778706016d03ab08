package app.builders

import app.cms.link.LinkNode
import app.content.blocks.FaqSection
import app.nodes.toBlocks

/**
 * Collects the sections of one FAQ page: the accordion sections the FAQ adds itself, and between
 * them the page's other content (pendingNodes), which [flush] turns into a section of blocks
 * without questions, so it stays in its place among them.
 */
internal class SectionsBuilder {
    val sections: MutableList<FaqSection> = mutableListOf()
    val pendingNodes: MutableList<LinkNode> = mutableListOf()

    /** Holds [node] (at [index] on the page) until the next accordion or the page's end. */
    fun addPending(node: LinkNode, index: Int) {
        pendingNodes.add(node)
    }

    /** Adds the held content as a section "content-[index]" of its blocks (none when it shows nothing). */
    fun flush(index: Int) {
        val blocks = pendingNodes.flatMap { toBlocks(it) }
        pendingNodes.clear()
        if (blocks.isNotEmpty()) sections.add(FaqSection("content-$index", null, emptyList(), blocks))
    }
}
