package util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The context with its resources in the given language (a language tag such as "ru"). */
fun localizedContext(context: Context, language: String): Context =
    context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(Locale.forLanguageTag(language)) })
