// Stand-in for multiplatform-settings-no-arg's Settings() (not served here; the core
// multiplatform-settings-jvm is): the app's default key-value store, kept as a properties file in
// the application's files folder through the core library's PropertiesSettings.
package com.russhwolf.settings

import ru.wb.quatalio.App
import java.io.File
import java.util.Properties

fun Settings(): Settings {
    val file = File(App.INSTANCE.filesDir, "settings.properties")
    val properties = Properties()
    if (file.exists()) file.inputStream().use { properties.load(it) }
    return PropertiesSettings(properties) { changed -> file.outputStream().use { changed.store(it, null) } }
}
