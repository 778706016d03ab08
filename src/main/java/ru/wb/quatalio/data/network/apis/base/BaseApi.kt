/*
 * Declares one abstract host string that every concrete API subclass must provide.
 */
package ru.wb.quatalio.data.network.apis.base

abstract class BaseApi {
    abstract val baseHost: String
}
