/*
 * Holds MapNode::onRemoved as a function value for clearSource.
 */
package app.geojson

import app.map4.MapNode

internal object OnRemovedReference {
    val ON_REMOVED = (MapNode::onRemoved)
}
