/*
 * Outgoing content with no body accessor of its own.
 */
package net.velsania;

public abstract class NoBodyContent extends OutgoingContent {
}
