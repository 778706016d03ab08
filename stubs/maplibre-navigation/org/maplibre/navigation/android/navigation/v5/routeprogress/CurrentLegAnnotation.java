/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.routeprogress;

/** The annotation segment the user is on. */
public abstract class CurrentLegAnnotation {
}
