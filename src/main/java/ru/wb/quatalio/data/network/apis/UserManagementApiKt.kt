/*
 * Holds the UserManagementApi path prefix; internal limits its visibility to this module.
 */
@file:JvmName("UserManagementApiKt")

package ru.wb.quatalio.data.network.apis

internal const val USER_MANAGEMENT_PATH = "user-management/api/v1/public"
