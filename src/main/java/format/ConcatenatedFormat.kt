/*
 * Combines several ShipmentViewModel parts into one: formatting joins each part's formatter, and
 * parsing builds a route tree from each part's tree through ActionList.buildRouteTree.
 */
package format

import app.delivery.util.ActionList
import formatting.ConcreteFormatter
import formatting.Formatter
import parsing.ParserNode

open class ConcatenatedFormat(val parts: List<ShipmentViewModel>) : LocationResultListener {
    override fun structure(): Formatter {
        val formatters = parts.map { part -> part.structure() }
        // A single part's formatter is returned unwrapped; two or more, or none, go into one
        // ConcreteFormatter.
        return if (formatters.size == 1) formatters.single() else ConcreteFormatter(formatters, 0)
    }

    override fun routeTree(): ParserNode {
        return ActionList.buildRouteTree(parts.map { part -> part.routeTree() })
    }

    /**
     * Equality and hashing depend only on the parts list and its order, and are final so
     * subclasses compare the same way.
     */
    final override fun equals(other: Any?): Boolean {
        return other is ConcatenatedFormat && parts == other.parts
    }

    final override fun hashCode(): Int {
        return parts.hashCode()
    }

    final override fun toString(): String {
        return "ConcatenatedFormatStructure(${parts.joinToString(", ")})"
    }
}
