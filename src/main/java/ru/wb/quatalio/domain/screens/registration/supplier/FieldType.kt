/*
 * Three field kinds, DATA_PICKER, TEXT and NUMBER_TEXT; their declaration order fixes each
 * ordinal.
 */
package ru.wb.quatalio.domain.screens.registration.supplier

enum class FieldType(){
    DATA_PICKER,
    TEXT,
    NUMBER_TEXT,
}
