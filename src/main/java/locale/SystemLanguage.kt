package locale

import app.locale2.Language
import java.util.Locale

/**
 * The app language that matches the device's: one the app has texts in, else English.
 */
object SystemLanguage {
    fun current(): Language = when (Locale.getDefault().language) {
        "ru" -> Language.RU
        "hy" -> Language.HY
        "ka" -> Language.KA
        "kk" -> Language.KK
        "tr" -> Language.TR
        "tg" -> Language.TJ
        "uz" -> Language.UZ
        "ky" -> Language.KY
        else -> Language.EN
    }
}
