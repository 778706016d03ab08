/*
 * Response listing provider names under "providers"; the list itself may be null.
 */
package ru.wb.quatalio._base.api.entity

class AuthProvidersResponse(
    val providers: List<String>? = null,
)
