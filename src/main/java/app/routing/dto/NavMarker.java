/*
 * NavMarker is an empty interface that declares no methods and no constants.
 */
package app.routing.dto;

public interface NavMarker {
}
