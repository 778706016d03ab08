/*
 * Holds MapNode::onCleared as a function value for clearSource.
 */
package app.geojson

import app.map4.MapNode

internal object OnClearedReference {
    val ON_CLEARED = (MapNode::onCleared)
}
