/*
 * Value pair of a group number and an optional data offset.
 */
package app.feed2

data class ObjectLocation(val group: Int, val dataOffset: Int?)
