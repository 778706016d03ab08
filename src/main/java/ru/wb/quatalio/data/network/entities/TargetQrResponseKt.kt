/*
 * Extension lambda that turns a TargetQrResponse into its qr value, passing null through.
 */
package ru.wb.quatalio.data.network.entities

internal val targetQrResponseToModel: TargetQrResponse.() -> String? = { qr }
