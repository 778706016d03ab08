/*
 * Forwards a Boolean to the owner's delaySafely inside a ValueState whose kind number comes from
 * the variant. For example, variant 2 gives kind 18 and variant 7 gives 21.
 */
package app.basket

import state.ValueState

class FlagUpdateCoroutine(private val owner: BasketViewModel, private val variant: Int) : suspend (Boolean) -> Any? {

    override suspend fun invoke(flag: Boolean): Any? {
        // Variants 0..4 select kinds 16..20, every other variant selects 21
        val valueState = ValueState(if (variant in 0..4) 16 + variant else 21, null, flag)

        owner.delaySafely(valueState)
        return Unit
    }
}
