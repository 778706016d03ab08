/*
 * Shared LogUtils, built on first access, which is when old logs are cleared.
 */
@file:JvmName("LogUtilsKt")

package ru.wb.quatalio.utils

import ru.wb.quatalio.App

val logUtils: LogUtils by lazy { LogUtils(App.INSTANCE.applicationContext) }
