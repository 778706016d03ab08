package app.cargo2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import gates.GateParams
import app.navigation3.Screen
import resources.asFormattedValue
import resources.asResourceValue
import screens.*
import strings.FormatKey
import strings.StringKey
import tree.TreeNode
import java.lang.reflect.Field

object CargoPlanIcons {
    @JvmField
    var enabled: Boolean = true

    @JvmField
    var cachedField: Field? = null

    @JvmField
    var debugEnabled = false

    @JvmField
    var cachedInstance: i4.f_2? = null

    /**
     * A null or unlisted kind falls back to DECLARATION.
     */
    fun tq.c0_2?.toDescriptorKind(): vp.c_2 =
        when (this) {
            tq.c0_2.DECLARATION -> vp.c_2.DECLARATION
            tq.c0_2.FAKE_OVERRIDE -> vp.c_2.FAKE_OVERRIDE
            tq.c0_2.DELEGATION -> vp.c_2.DELEGATION
            tq.c0_2.SYNTHESIZED -> vp.c_2.SYNTHESIZED
            else -> vp.c_2.DECLARATION
        }

    /**
     * The when is exhaustive over Screen, so a new subclass must be added here; each node has no
     * children.
     */
    fun Screen.toTreeNode(): TreeNode =
        when (this) {
            is Screen.Login -> TreeNode(this, toString(), emptyList()) { LoginScreen() }
            is Screen.Main -> TreeNode(this, toString(), emptyList()) { MainScreen() }
            is Screen.Gates -> TreeNode(this, toString(), emptyList()) { GatesScreen() }
            is Screen.GateDetails -> TreeNode(this, toString(), emptyList()) { GateDetailsScreen() }
            is Screen.Cargo -> TreeNode(this, toString(), emptyList()) { CargoScreen() }
            is Screen.CargoPlan -> TreeNode(this, toString(), emptyList()) { CargoPlanScreen() }
            is Screen.CargoDetails -> TreeNode(this, toString(), emptyList()) { CargoDetailsScreen() }
            is Screen.Scanner -> TreeNode(this, toString(), emptyList()) { ScannerScreen() }
            is Screen.Warehouse -> TreeNode(this, toString(), emptyList()) { WarehouseScreen() }
            is Screen.Shipments -> TreeNode(this, toString(), emptyList()) { ShipmentsScreen() }
            is Screen.ShipmentDetails -> TreeNode(this, toString(), emptyList()) { ShipmentDetailsScreen() }
            is Screen.Delivery -> TreeNode(this, toString(), emptyList()) { DeliveryScreen() }
            is Screen.DeliveryDetails -> TreeNode(this, toString(), emptyList()) { DeliveryDetailsScreen() }
            is Screen.History -> TreeNode(this, toString(), emptyList()) { HistoryScreen() }
            is Screen.Settings -> TreeNode(this, toString(), emptyList()) { SettingsScreen() }
            is Screen.Profile -> TreeNode(this, toString(), emptyList()) { ProfileScreen() }
            is Screen.Search -> TreeNode(this, toString(), emptyList()) { SearchScreen() }
            is Screen.Documents -> TreeNode(this, toString(), emptyList()) { DocumentsScreen() }
            is Screen.Photos -> TreeNode(this, toString(), emptyList()) { PhotosScreen() }
            is Screen.Notifications -> TreeNode(this, toString(), emptyList()) { NotificationsScreen() }
            is Screen.About -> TreeNode(this, toString(), emptyList()) { AboutScreen() }
            is Screen.Help -> TreeNode(this, toString(), emptyList()) { HelpScreen() }
            is Screen.Splash -> TreeNode(this, toString(), emptyList()) { SplashScreen() }
        }

    /**
     * Splits on ";" and maps empty segments to null, so "a;;b" gives [a, null, b]; a null receiver
     * yields null.
     */
    fun String?.splitNullable(): List<String?>? = this?.split(";")?.map { it.ifEmpty { null } }

    @Composable
    fun String?.normalizeGateName(): String {
        // Read inside composition because the localized word for gate comes from resources.
        val gateWord = StringKey.Gate.asResourceValue().lowercase()
        return when {
            // Names already containing the Russian or localized gate word are returned as is to
            // avoid doubling it; others are wrapped in the gate-number format.
            this.isNullOrBlank() -> ""
            this.lowercase().contains("ворота") -> this
            this.lowercase().contains(gateWord) -> this
            else -> FormatKey.GateNumber.asFormattedValue(this)
        }
    }

    fun yq.f_2.stripPrefixName(
        start: String,
        includeId: Boolean = true,
        resourceNameFallback: String? = null
    ): yq.f_2? {
        if (!this.b) {
            val value = c()
            // Requires something after the prefix, so a value equal to start never matches.
            if (value.startsWith(start) && value.length != start.length) {
                val nextChar = value[start.length]
                // A lowercase letter right after the prefix means start is only the beginning of a
                // longer word, so no match.
                if (nextChar !in 'a'..'z') {
                    // The fallback replaces the prefix and takes precedence over includeId.
                    if (resourceNameFallback != null) {
                        return yq.f_2.e(resourceNameFallback + value.removePrefix(start))
                    }
                    // With includeId false the receiver is returned unchanged once the prefix
                    // check passes.
                    if (!includeId) {
                        return this
                    }
                    var rest = value.removePrefix(start)
                    // When the remainder starts with a capital run of two or more, the run is
                    // lowercased except its last capital if a non-capital follows, e.g. "URLValue"
                    // becomes "urlValue"; a single leading A–Z is simply lowercased.
                    if (rest.isNotEmpty() && ic.i_2.G(0, rest)) {
                        if (rest.length != 1 && ic.i_2.G(1, rest)) {
                            // Lowercase the leading run of capitals, keeping the last one when a lowercase letter follows
                            val firstNotUpper = rest.indices.firstOrNull { !ic.i_2.G(it, rest) }
                            rest = if (firstNotUpper != null) {
                                val end = firstNotUpper - 1
                                ic.i_2.T(rest.substring(0, end)) + rest.substring(end)
                            } else {
                                // The whole remainder is capitals, so all of it is lowercased.
                                ic.i_2.T(rest)
                            }
                        } else {
                            val first = rest[0]
                            if (first in 'A'..'Z') {
                                rest = first.lowercaseChar() + rest.substring(1)
                            }
                        }
                    }
                    // Returns null when the rewritten remainder is rejected by yq.f_2.f.
                    if (yq.f_2.f(rest)) {
                        return yq.f_2.e(rest)
                    }
                }
            }
        }
        return null
    }

    @Composable
    fun rememberGateParams(
        warehouse: (String) -> Unit,
        gate: ((String) -> Unit)? = null,
        code: (() -> Unit)? = null,
        forwardItemKeysPriceDoneCodeMinusSaleItemInfo: ((String) -> Unit)? = null
    ): GateParams = remember(
        warehouse,
        gate,
        code,
        forwardItemKeysPriceDoneCodeMinusSaleItemInfo
    ) {
        GateParams(
            warehouse,
            gate,
            code,
            forwardItemKeysPriceDoneCodeMinusSaleItemInfo
        )
    }

    /**
     * Accepts an optional leading "#" and surrounding whitespace; only 3- or 6-digit forms parse,
     * anything else returns null. Alpha is always forced to opaque.
     */
    fun String.parseHexColor(): Color? {
        val cleaned = trim().removePrefix("#")
        val full = when (cleaned.length) {
            // Each digit is doubled, so "f0a" becomes "ff00aa".
            3 -> cleaned.map { "$it$it" }.joinToString("") // RGB -> RRGGBB
            6 -> cleaned
            else -> return null
        }

        // Используем toLongOrNull, чтобы не падать на кривых данных
        val argb = full.toLongOrNull(16)?.let { Color(it or 0xFF000000L) }
        return argb
    }
}
