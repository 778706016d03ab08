package app.navigation

import app.launchmode.Destination

/**
 * Base of the camera routes (the photo screens the work flows open); the navigator keeps them on
 * the Work tab's back stack (app.di2.switchBackStack).
 */
interface CameraMode : Destination
