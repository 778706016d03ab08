package ui.state

/**
 * A row of a waybill check list (documents, conditions, equipment), shown by its description.
 */
abstract class DescribedItem {
    abstract fun getDescription(): String
}
