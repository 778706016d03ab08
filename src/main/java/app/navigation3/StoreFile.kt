package app.navigation3

import app.launchmode.Destination

/**
 * The debug screen of one store file (StoreFileScreenKey): [fileName] is the file's name in the
 * stores' folder, `<cache>/store`, as StoreUtils.toJsonFileName makes it (guess: no caller shows
 * the value). TestScreenViewModel, out of the build, pushes StoreFile as an object, another form.
 */
data class StoreFile(@JvmField val fileName: String) : Destination
