/*
 * Extension functions and top-level helpers shared across the app. They cover pixel and resource
 * lookups on Context and view models, bundle and intent readers that switch to the typed API on
 * Android 13 and up, date arithmetic, string clean-up, money and distance formatting, and keyboard
 * and list helpers for views. Most functions stand alone, with a few chains: age calls diffTo,
 * which calls toCalendar; putScopeInfo reads through parcelableArrayList; createBitmapFromVector
 * goes through getDrawableCompat. formatMoney and toDistance both start from the shared lazy
 * defaultNumberFormat, but formatMoney sets fraction digits on that shared instance while
 * toDistance works on a clone.
 */
package ru.wb.quatalio._utils

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Typeface
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.ceil

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel

private val defaultLocale: Locale = Locale("ru", "RU")

/**
 * Built on first use as a ru-RU currency format with its currency symbol blanked, so only the
 * grouped number remains and callers append their own unit. The symbol is cleared only when the
 * instance is a DecimalFormat.
 */
private val defaultNumberFormat: NumberFormat by lazy {
    val numberFormat = NumberFormat.getCurrencyInstance(defaultLocale)
    numberFormat.maximumFractionDigits = 0
    if (numberFormat is DecimalFormat) {
        val decimalFormatSymbols = numberFormat.decimalFormatSymbols
        decimalFormatSymbols.currencySymbol = ""
        numberFormat.decimalFormatSymbols = decimalFormatSymbols
    }

    return@lazy numberFormat
}

/**
 * Rounds up, not to nearest: 10.3 at density 1.5 gives 15.45, which becomes 16.
 */
fun Context.dpToPixSize(value: Float): Int =
    ceil(value * resources.displayMetrics.density)
        .toInt()

fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getDrawableCompat(@DrawableRes id: Int) =
    AppCompatResources.getDrawable(this, id)

fun Context.getQuantityString(@PluralsRes stringRes: Int, value: Int) =
    resources.getQuantityString(stringRes, value, value)


/**
 * Returns null only when the drawable can't be loaded. The drawable needs a positive intrinsic
 * width and height, because Bitmap.createBitmap rejects zero or negative sizes.
 */
fun Context.createBitmapFromVector(@DrawableRes id: Int): Bitmap? {
    val vectorDrawable = getDrawableCompat(id) ?: return null
    val bitmap = Bitmap.createBitmap(
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
    vectorDrawable.draw(canvas)
    return bitmap
}

/**
 * Shows a notification that opens openActivityClass, clearing any activities above it, when
 * tapped. Auto-cancel removes the notification after that tap.
 */
fun Context.createNotification(title: String, body: String, openActivityClass: Class<*>)  {
    val intent = Intent(this, openActivityClass)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    val pIntent = PendingIntent.getActivity(
        this,
        101,
        intent,
        PendingIntent.FLAG_IMMUTABLE
    )

    val channelId = "WB Drive push chanel"
    val channelName = "WB Drive push"
    val notificationManager = getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager


    // Channels exist only from Android 8.0. Creating one again with the same id does not add a
    // second channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(
            channelId,
            channelName,
            importance
        )
        notificationManager.createNotificationChannel(notificationChannel)
    }
    val builder = NotificationCompat.Builder(this, channelId)
        .setSmallIcon(R.drawable.ic_app_icon)
        .setContentTitle(title)
        .setContentText(body)
        .setAutoCancel(true)
        .setContentIntent(pIntent)

    // The id is always 0, so each new notification replaces the one shown before it.
    notificationManager.notify(
        0,
        builder.build()
    )
}


/**
 * Stores the new bundle on the fragment, so later writes through the result land in its arguments.
 */
fun Fragment.getArgumentsOrCreate(): Bundle {
    return arguments ?: Bundle().also { arguments = it }
}

/**
 * Copies the parcelable list stored under the key_scopes string from the fragment's arguments into
 * this bundle. If the fragment has none, null is put under that key.
 */
fun Bundle.putScopeInfo(fragment: Fragment) {
    val scopesKey = fragment.resources.getString(R.string.key_scopes)
    putParcelableArrayList(
        scopesKey, fragment.arguments?.parcelableArrayList(scopesKey)
    )
}

/**
 * Android 13 and up use the typed getter. Older versions use the untyped one with a safe cast, so
 * a value of another type comes back as null instead of throwing.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
    when {
        Build.VERSION.SDK_INT >= 33 -> getParcelableArrayList(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
    }

/**
 * Each call makes a fresh Calendar in the default time zone. Callers may change it freely.
 */
fun Date.toCalendar(): Calendar {
    val c = Calendar.getInstance()
    c.time = this
    return c
}

/**
 * Calendar.add carries over month and year boundaries: Jan 31 plus 1 day gives Feb 1, and a
 * negative count goes back.
 */
fun Date.addDay(dayCount: Int): Date {
    val c = Calendar.getInstance()
    c.time = this
    c.add(Calendar.DATE, dayCount)
    return c.time
}

/**
 * Calendar.add clamps the day when it doesn't exist in the target year: Feb 29 plus 1 year gives
 * Feb 28.
 */
fun Date.addYear(yearCount: Int): Date {
    val c = Calendar.getInstance()
    c.time = this
    c.add(Calendar.YEAR, yearCount)
    return c.time
}

/**
 * Whole years from this date to the current moment.
 */
fun Date.age(): Int {
    return diffTo(Date())
}

/**
 * Counts whole years from this date to date. It takes the year difference and drops one if date's
 * month and day fall before this date's month and day. Example: this is 2000-06-15 and date is
 * 2024-06-14, so 24 becomes 23. It returns a negative count when date is earlier.
 */
fun Date.diffTo(date: Date): Int {
    var years = date.toCalendar().get(Calendar.YEAR) - toCalendar().get(Calendar.YEAR)
    if ((toCalendar().get(Calendar.MONTH) > date.toCalendar().get(Calendar.MONTH))
        || (toCalendar().get(Calendar.MONTH) == date.toCalendar().get(Calendar.MONTH)
                && toCalendar().get(Calendar.DATE) > date.toCalendar().get(Calendar.DATE))
    ) {
        years--
    }
    return years
}

/**
 * Builds a retrofit HttpException with status 400 whose error body is the JSON object {"error":
 * message}, sent with media type application/json.
 */
fun createHttpException(message: String) =
    HttpException(
        Response.error<Any>(
            400,
            JSONObject().also { it.put("error", message) }.toString()
                .toResponseBody("application/json".toMediaTypeOrNull())
        )
    )


/**
 * Reads the leading digits as an Int: "12A3" gives 12. It gives 0 when the string starts with a
 * non-digit, is empty, or has more digits than fit in an Int.
 */
fun String.toGate(): Int {
    // Leading run of characters that belong to the accepted set
    fun getAccepted(acceptedCharSet: String, editStr: String): String {
        var res = ""
        editStr.forEach {
            if (acceptedCharSet.contains(it)) {
                res += it
            } else {
                return res
            }
        }
        return res
    }

    return getAccepted("0123456789", this).toIntOrNull() ?: 0
}

/**
 * Strips spaces, parentheses, dashes and plus signs: "+1 (234) 567-89-00" becomes "12345678900".
 * Any other character stays.
 */
fun String.clearMask(): String {
    return this
        .replace(" ", "")
        .replace("(", "")
        .replace(")", "")
        .replace("-", "")
        .replace("+", "")
}

/**
 * Only the appended part is bold. For "Total: " plus "5", the span covers index 7 to 8, and
 * exclusive bounds keep text inserted at either edge unbolded.
 */
fun String.appendBold(substring: CharSequence): CharSequence {
    val boldSpan = StyleSpan(Typeface.BOLD)
    val spanString = SpannableString(this + substring)
    spanString.setSpan(
        boldSpan, this.length,
        this.length + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spanString
}


/**
 * A null receiver gives null. Otherwise the string is read as Base64 image data, and BitmapFactory
 * returns null when the bytes are not a decodable image.
 */
fun String?.createQr(): Bitmap? {
    return this?.let { base64 ->
        val imageAsBytes: ByteArray = Base64.decode(base64, Base64.DEFAULT)

        BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
    }
}

fun View.hideSoftInput() {
    with(
        context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    ) {
        // Uses the view's own window token, so the view has to be attached to a window for this to
        // take effect.
        hideSoftInputFromWindow(windowToken, 0)
    }
}

fun View.showSoftInput() {
    (context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.let {
        // The cast is nullable, so nothing happens when the service is unavailable.
        it.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}


/**
 * Sets [adapter] on this list and takes it off when [owner] (a fragment's view lifecycle) is
 * destroyed, so an adapter that outlives the view keeps no link to the old list.
 */
fun RecyclerView.setAdapterUntilDestroyed(owner: LifecycleOwner, adapter: RecyclerView.Adapter<*>) {
    this.adapter = adapter
    // Inside this lambda, this still means the RecyclerView, because a SAM lambda has no receiver
    // of its own.
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) this.adapter = null
    })
}

/**
 * body runs only on the visible branch, after visibility is set, so it may rely on the view being
 * shown.
 */
inline fun <V : View> V.isVisibleAndDoWorkOrGone(condition: Boolean, body: V.() -> Unit) {
    if (condition) {
        visibility = View.VISIBLE
        body()
    } else {
        visibility = View.GONE
    }
}

fun BigDecimal.formatMoney(
    withCurrency: Boolean = false,
    withFraction: Boolean = false,
    symbol: String = "₽"
): String {
    // The fraction digits are written into the shared formatter itself and stay set for its next
    // user. Example: withFraction gives exactly 2 digits, otherwise none.
    val format = defaultNumberFormat.apply {
        with(if (withFraction) 2 else 0) {
            minimumFractionDigits = this
            maximumFractionDigits = this
        }
    }
    val stringBuilder = StringBuilder(format.format(this))
    // The symbol is appended directly after the number, with no separator added.
    if (withCurrency) {
        stringBuilder.append(symbol)
    }
    return stringBuilder.toString()
}

/**
 * Returns null for null input and for anything parse throws, including a ParseException on text
 * that doesn't match the pattern.
 */
fun SimpleDateFormat.tryParse(value: String?): Date? {
    return try {
        value?.let { parse(it) }
    } catch (e: Throwable) {
        null
    }
}

fun Double.toDistance(): String {
    // Values below 1000 are metres; from 1000 up they are divided into kilometres. A copy of the
    // shared formatter is used, metres with no fraction digits and kilometres with two, so 1500.0
    // prints as 1,50 km whatever formatMoney did before.
    val fractionDigits = if (this < 1000) 0 else 2
    val format = (defaultNumberFormat.clone() as NumberFormat).apply {
        minimumFractionDigits = fractionDigits
        maximumFractionDigits = fractionDigits
    }
    // Exactly 1000.0 already takes the kilometre branch. No space is put between the number and
    // its unit.
    return if (this < 1000){
        format.format(this) + "м"
    } else {
        format.format(this/1000) + "км"
    }

}

/**
 * Resolves through the application context, so it needs no view or activity.
 */
fun BaseViewModel.getColorCompat(@ColorRes id: Int) =
    ContextCompat.getColor(getApplication<Application>(), id)

fun BaseViewModel.getString(@StringRes stringRes: Int) = getApplication<Application>().resources.getString(stringRes)

/**
 * For a single Int argument, Kotlin picks this overload over the vararg one below.
 */
fun BaseViewModel.getString(@StringRes stringRes: Int, intParam: Int) =
    getApplication<Application>().resources.getString(stringRes, intParam)

fun BaseViewModel.getQuantityString(@PluralsRes stringRes: Int, value: Int) =
    getApplication<Application>().resources.getQuantityString(stringRes, value, value)

fun BaseViewModel.getString(@StringRes stringRes: Int, stringParam: String) = getApplication<Application>().resources.getString(stringRes, stringParam)
fun BaseViewModel.getString(@StringRes resId: Int, vararg formatArgs: Any) = getApplication<Application>().resources.getString(resId, *formatArgs)

/**
 * Collection runs in viewModelScope and stops when that scope is cancelled as the view model is
 * cleared. observer gets every value emitted after launch.
 */
fun <T> BaseViewModel.collectLiveData(liveData: LiveData<T>, observer: (value: T) -> Unit) {
    viewModelScope.launch {
        liveData.asFlow().collect { value ->
            observer(value)
        }
    }
}

fun Location.isMocked(): Boolean {
    // Android 12 and up expose isMock. Earlier versions only have the deprecated
    // isFromMockProvider.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        isMock
    } else {
        isFromMockProvider
    }
}
