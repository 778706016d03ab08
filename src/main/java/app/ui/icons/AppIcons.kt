package app.ui.icons

import androidx.compose.runtime.Composable
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/*
 * The text lookups of org.jetbrains.compose.resources (and a few kotlin.math roundings) under
 * the names the decompiled Java screen code calls in app.ui.icons.AppIconsKt. The composable
 * ones read the string in the current composition; the others (no composer argument) read it
 * from the current resource environment when called.
 */

@Composable
fun resolveStringResource(resource: StringResource): String = stringResource(resource)

@Composable
fun stringResource(resource: StringResource): String = org.jetbrains.compose.resources.stringResource(resource)

@Composable
fun localizedString(resource: StringResource): String = stringResource(resource)

@Composable
fun text(resource: StringResource): String = stringResource(resource)

@Composable
fun stringOf(resource: StringResource): String = stringResource(resource)

@Composable
fun actionLabel(resource: StringResource): String = stringResource(resource)

@Composable
fun resolveStringResource(resource: PluralStringResource, quantity: Int): String = pluralStringResource(resource, quantity)

/** The string [resource] formatted with [args]. */
fun formatStringResource(resource: StringResource, args: Array<String>): String =
    runBlocking { getString(resource, *args) }

fun formatStringResource(resource: StringResource, arg: String): String =
    runBlocking { getString(resource, arg) }

/** A text of the program's enums in the current language (the violation report's sections ask so, app/ui7/ReportSections). */
@Suppress("UNUSED_PARAMETER")
fun resolveStringResource(text: app.locale2.TextTranslations, composer: androidx.compose.runtime.Composer, changed: Int): String =
    app.locale2.Translations.translate(text)

/** A text of the program's enums in the current language, formatted with [args]. */
fun formatStringResource(text: app.locale2.TextTranslations, args: Array<String>): String =
    app.locale2.Translations.translateWithArgs(text, *args)

fun formatStringResource(text: app.locale2.TextTranslations, arg: String): String =
    app.locale2.Translations.translateWithArgs(text, arg)

fun formatString(resource: StringResource, args: Array<String>): String = formatStringResource(resource, args)

fun formattedText(resource: StringResource, args: Array<String>): String = formatStringResource(resource, args)

fun localizedFormat(resource: StringResource, args: Array<String>): String = formatStringResource(resource, args)

/** The plural [resource] for [quantity], formatted with [args]. */
fun formatQuantityStrings(quantity: Int, resource: PluralStringResource, args: Array<String>): String =
    runBlocking { getPluralString(resource, quantity, *args) }

fun pluralStringResource(quantity: Int, resource: PluralStringResource, args: LongArray): String =
    runBlocking { getPluralString(resource, quantity, *args.toTypedArray()) }

fun roundToInt(value: Float): Int = value.roundToInt()

fun roundFloatToInt(value: Float): Int = value.roundToInt()

fun roundDoubleToInt(value: Double): Int = value.roundToInt()

fun roundDoubleToLong(value: Double): Long = value.roundToLong()
