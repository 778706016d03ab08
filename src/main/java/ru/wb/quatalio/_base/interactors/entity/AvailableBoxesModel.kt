/*
 * Wraps a list of integer office identifiers in a single model object.
 */
package ru.wb.quatalio._base.interactors.entity

class AvailableBoxesModel(
	val offices: List<Int>
)
