package app.quatalio.flow

import kotlinx.serialization.Serializable

/** The step at a warehouse point: goods are loaded into the vehicle or unloaded from it. */
@Serializable
enum class LoadMode { LOAD, UNLOAD }
