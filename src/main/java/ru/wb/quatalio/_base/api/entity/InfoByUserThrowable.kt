/*
 * Throwable with no message, cause or fields of its own; its type alone marks the failure.
 */
package ru.wb.quatalio._base.api.entity

class InfoByUserThrowable() : Throwable()
