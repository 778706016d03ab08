/*
 * Contract pairing a human-readable name with a Long value.
 */
package app.scan3

interface LabeledValue {

   val displayName: String

   val value: Long
}
