/*
 * Enumerates the five kinds a transport request can be classified as.
 */
package ru.wb.quatalio._base.interactors.entity

enum class TransportRequestType {
    MAIN, FURNITURE, EXTERNAL_SUPPLIER, OTHER, MAIN_GENERATED
}
