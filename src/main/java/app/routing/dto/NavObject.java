/*
 * A serializable interface whose static Companion constant is taken once from
 * TrafficSerializerFactory.Companion.
 */
package app.routing.dto;

import kotlinx.serialization.Serializable;

@Serializable
public interface NavObject {
    TrafficSerializerFactory Companion = TrafficSerializerFactory.Companion.getINSTANCE();
}
