/*
 * Builds one MetaInfo snapshot from several sources: the Build fields, the display metrics and
 * configuration, the package manager, the active network and the device-info provider, with the
 * local time taken from the injected clock. The class keeps no state between calls, so each
 * collect reads every value fresh. Lookups that can fail fall back instead of throwing. A version
 * that cannot be read becomes an empty string, and an unknown or unreadable network becomes
 * NetworkType.Other.
 */
package ru.melrovio.analytics.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import java.time.Clock
import java.time.OffsetDateTime
import java.util.Locale
import ru.melrovio.analytics.domain.MetaInfo
import ru.melrovio.analytics.domain.NetworkType

/** Version of this analytics library, sent with every batch. */
internal const val ANALYTICS_SDK_VERSION = "2.0.0"

/** Describes the device, the app and the network at the moment a batch is built. */
class MetadataCollector(
    private val provider: WBDeviceInfoProvider,
    private val context: Context,
    private val clock: Clock,
) {
    fun collect(): MetaInfo {
        val metrics = context.resources.displayMetrics
        // The smallest screen width does not change on rotation, so the answer holds in either
        // orientation. For example, a 411dp phone gives "phone" and an 800dp tablet gives
        // "tablet".
        val isTablet = context.resources.configuration.smallestScreenWidthDp >= 600
        return MetaInfo(
            locale = Locale.getDefault().toLanguageTag(),
            device = Build.DEVICE.orEmpty(),
            sdkVersion = Build.VERSION.SDK_INT.toString(),
            model = Build.MODEL.orEmpty(),
            mobileDeviceType = if (isTablet) "tablet" else "phone",
            product = Build.PRODUCT.orEmpty(),
            osBuild = Build.VERSION.RELEASE.orEmpty(),
            manufacturer = Build.MANUFACTURER.orEmpty(),
            fingerprint = Build.FINGERPRINT.orEmpty(),
            netType = networkType(),
            appId = context.packageName,
            appVersion = appVersion(),
            analyticsSdkVersion = ANALYTICS_SDK_VERSION,
            deviceId = provider.getDeviceId().id,
            localTime = OffsetDateTime.now(clock),
            isUserNew = provider.isUserNew,
            resolutionWidth = metrics.widthPixels,
            resolutionHeight = metrics.heightPixels,
        )
    }

    /**
     * Any exception from the lookup gives an empty version, and so does a null versionName.
     */
    private fun appVersion(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }

    private fun networkType(): NetworkType {
        // Without a connectivity service, or without capabilities for the active network, the
        // result is Other.
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return NetworkType.Other
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return NetworkType.Other
        // Transports are tested in this order, so a network that reports both Wi-Fi and cellular
        // counts as WiFi. Only a network that is cellular alone goes on to the radio generation
        // check.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WiFi
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.Ethernet
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> mobileNetworkType()
            else -> NetworkType.Other
        }
    }

    /** The mobile generation, where the phone state may be read (else Other). */
    private fun mobileNetworkType(): NetworkType = try {
        // A missing TelephonyManager makes the subject null, which matches no branch and gives
        // Other. Reading dataNetworkType without the phone-state permission throws
        // SecurityException, which is caught below.
        when (context.getSystemService(TelephonyManager::class.java)?.dataNetworkType) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_GSM -> NetworkType.Mobile2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkType.Mobile3G
            // IWLAN, cellular data carried over Wi-Fi, is reported as 4G.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType.Mobile4G
            TelephonyManager.NETWORK_TYPE_NR -> NetworkType.Mobile5G
            else -> NetworkType.Other
        }
    } catch (e: SecurityException) {
        NetworkType.Other
    }
}
