/*
 * Immutable result of use case calculation, holding the app and camera use case collections split
 * into attach, keep and detach lists, plus optional sharing and extension entries, their configs
 * and stream spec results.
 */
package app.camera3

import app.media.session.RouteInfo
import app.ui.crop.StreamSharing
import java.util.HashMap
import java.util.LinkedHashSet

public data class CalculatedUseCaseInfo(val appUseCases: LinkedHashSet<*>, val cameraUseCases: ArrayList<*>, val cameraUseCasesToAttach: ArrayList<*>, val cameraUseCasesToKeep: ArrayList<*>, val cameraUseCasesToDetach: ArrayList<*>, val streamSharing: StreamSharing?, val placeholderForExtensions: RouteInfo?, val useCaseConfigs: HashMap<*, *>, val primaryStreamSpecResult: StreamSpecQueryResult, val secondaryStreamSpecResult: StreamSpecQueryResult?)
