/*
 * Passport wrapper holding only a number string, nested in InfoDriverRequest.
 */
package ru.wb.quatalio._base.api.entity

class InfoPassportRequest(val number: String)
