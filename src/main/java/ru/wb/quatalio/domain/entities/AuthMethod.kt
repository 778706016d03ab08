/*
 * Lists the two authentication methods, PUSH and SMS, as an enum.
 */
package ru.wb.quatalio.domain.entities

enum class AuthMethod { PUSH, SMS }
