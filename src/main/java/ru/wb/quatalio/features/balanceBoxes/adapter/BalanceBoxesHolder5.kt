/*
 * Declares BalanceBoxesHolder5, a row type adding nothing to BaseRowHolder.
 */
package ru.wb.quatalio.features.balanceBoxes.adapter

import ru.wb.quatalio._base.adapter.BaseRowHolder

class BalanceBoxesHolder5 : BaseRowHolder() {}
