package ru.wb.quatalio._base.adapter

/**
 * Row model of the lists built from adapter delegates; a row that reacts to a tap on the whole
 * row overrides [onClick], which baseAdapterDelegate wires to the row's root view.
 */
abstract class BaseRowHolder {
    open val onClick: (() -> Unit)? = null
}
