/*
 * Declares a singleton object with no members in this services package.
 */
package ru.wb.quatalio.data.database.services

object TransportDataBaseService
