/*
 * Pairs a map coordinate with its address text as one route stop.
 */
package app.navigator.tsp

import app.model.LatLng2

data class NavigatorRouteTarget(val latLng: LatLng2, val address: String)
