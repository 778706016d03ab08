/*
 * Holds the common path prefix that every TenderApi request path starts with.
 */
@file:JvmName("TenderApiKt")

package ru.wb.quatalio.data.network.apis

const val TENDER_PATH = "tender/v1"
