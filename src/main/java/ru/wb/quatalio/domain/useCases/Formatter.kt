/*
 * Declares a String extension named format whose body is empty, so calls do nothing.
 */
package ru.wb.quatalio.domain.useCases

fun String.format(){
}
