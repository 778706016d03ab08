/*
 * Lists the five kinds of transport request; declaration order fixes each constant's ordinal.
 */
package ru.wb.quatalio.domain.entities.model

enum class TransportRequestType {
    MAIN,

    //мебельные
    FURNITURE,

    EXTERNAL_SUPPLIER,

    OTHER,
    MAIN_GENERATED
}
