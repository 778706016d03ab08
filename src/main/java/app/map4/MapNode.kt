package app.map4

/**
 * A node of the map's tree (a source, a layer, the location component): told when it is attached,
 * removed from the tree, or when the whole tree is cleared.
 */
abstract class MapNode {
    open fun onAttached() {}

    open fun onRemoved() {}

    open fun onCleared() {}
}
