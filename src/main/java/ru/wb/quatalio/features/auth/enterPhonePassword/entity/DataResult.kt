package ru.wb.quatalio.features.auth.enterPhonePassword.entity

/**
 * The pending SMS code's stored state, read from the preferences one key at a time into one
 * object (written: no file held it; the members are those EnterPhonePasswordViewModel fills and
 * reads): when the code expires (epoch ms), its sticker, the auth method ("push" or SMS) and the
 * phone it was sent to. Empty until filled.
 */
class DataResult {
    var ttlTo: Long = 0
    var sticker: String = ""
    var authMethod: String = ""
    var phone: String = ""
}
