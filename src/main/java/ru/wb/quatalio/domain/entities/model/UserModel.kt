/*
 * Pairs a user's info with their status in one value.
 */
package ru.wb.quatalio.domain.entities.model

data class UserModel(
    val info: UserInfo,
    val status: UserStatus,
)
