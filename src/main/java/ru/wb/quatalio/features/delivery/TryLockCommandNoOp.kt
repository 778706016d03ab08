/*
 * Success callback that takes the Unit result and does nothing.
 */
package ru.wb.quatalio.features.delivery

internal object TryLockCommandNoOp : (Unit) -> Unit {

    override fun invoke(result: Unit) {
    }
}
