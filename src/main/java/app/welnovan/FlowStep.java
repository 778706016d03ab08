/*
 * Common serializable marker type implemented by the flow step classes; it declares no members.
 */
package app.welnovan;

import kotlinx.serialization.Serializable;

@Serializable
public interface FlowStep {
}
