/*
 * Provides a plain factory for the Firebase messaging service.
 */
package ru.wb.quatalio.data.platformApi.services

internal fun createMessagingService(): WBFirebaseMessagingService  = WBFirebaseMessagingService()
