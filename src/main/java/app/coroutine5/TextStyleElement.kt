/*
 * A modifier element that creates and updates a LocationRequestConfig node from a text style and a
 * min and max width. create seeds the node with these values and sets lastMinWidth and
 * lastMaxWidth to -1. update writes new values only when the style or a width changed; it then
 * resolves the style against the node's density, sets dirty and invalidates the node. equals and
 * hashCode cover the same three values.
 */
package app.coroutine5

import app.bootstrap.BindingBase
import app.bootstrap.NodeUtils
import app.text.TextStyle2
import app.text.resolveStyle
import filters.Holder

private class TextStyleElement(
    val textStyle: TextStyle2,
    val minWidth: Int,
    val maxWidth: Int,
) : BindingBase() {

    override fun create(): Holder =
        LocationRequestConfig().also {
            it.textStyle = textStyle
            it.minWidth = minWidth
            it.maxWidth = maxWidth
            it.lastMinWidth = -1
            it.lastMaxWidth = -1
        }

    override fun update(node: Holder) {
        val config = node as LocationRequestConfig
        val current = config.textStyle
        val style = textStyle
        val sameStyle = current == style
        val min = minWidth
        val max = maxWidth
        if (!sameStyle ||
            config.minWidth != min ||
            config.maxWidth != max
        ) {
            config.textStyle = style
            config.minWidth = min
            config.maxWidth = max
            config.resolved = resolveStyle(style, NodeUtils.nodeOf(config).density)
            config.dirty = true
            NodeUtils.invalidate(config)
        }
    }

    /**
     * Uses a 31-multiplier combine: a style hash of 7 with min 10 and max 20 gives
     * ((7*31)+10)*31+20 = 7057.
     */
    override fun hashCode(): Int =
        (((textStyle.hashCode() * 31) + minWidth) * 31) + maxWidth

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? TextStyleElement ?: return false
        return this.textStyle == element.textStyle &&
                minWidth == element.minWidth &&
                maxWidth == element.maxWidth
    }
}
