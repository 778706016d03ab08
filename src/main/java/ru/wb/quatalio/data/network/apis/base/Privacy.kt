/*
 * Three access levels, with PROTECTED as the default for every Request.
 */
package ru.wb.quatalio.data.network.apis.base

enum class Privacy { PUBLIC, PROTECTED, PRIVATE }
