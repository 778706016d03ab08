/*
 * Extension lambda that turns a DefaultErrorResponse into its nullable error text.
 */
package ru.wb.quatalio.data.network.entities

val defaultErrorResponseToModel: DefaultErrorResponse.() -> String? = {
	error
}
