/*
 * Declares a data object with no properties, compared and printed by name.
 */
package ru.wb.quatalio.domain.entities

data object FirebaseRemoteConfig
