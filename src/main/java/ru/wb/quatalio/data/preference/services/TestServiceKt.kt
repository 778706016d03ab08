/*
 * Declares one package-level compile-time string constant, REQUESTS.
 */
package ru.wb.quatalio.data.preference.services

const val REQUESTS = "requests"
