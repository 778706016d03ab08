/*
 * Declares an empty abstract base type with no members.
 */
package app.mapping3;

public abstract class ActionMappings {
}
