/*
 * Row model with no members of its own; adapterBalanceBoxes6Delegate draws it.
 */
package ru.wb.quatalio.features.balanceBoxes.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class BalanceBoxesHolder6: BaseRowHolder()
