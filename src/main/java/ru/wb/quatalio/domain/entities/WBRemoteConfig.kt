/*
 * Lists remote config entries, each paired with its string key.
 */
package ru.wb.quatalio.domain.entities

enum class WBRemoteConfig(val key: String) {
    SUPPORT_TG_HASH_CHAT("supportTGHashChat")
}
