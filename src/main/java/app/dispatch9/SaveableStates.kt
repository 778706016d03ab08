/*
 * Remembers a value across recompositions and restores it from a saved-state registry, in the
 * manner of rememberSaveable. rememberSavedDefault and rememberSavedWith copy the inputs, move
 * flag bits into place and delegate to rememberSavedImpl. That method keys the value by the
 * composer's compound key hash, keeps a SessionState and an effect lambda in two consecutive
 * slots, and hands the effect to the composer. rememberSaveableRegistry builds on this to remember
 * a ConfigState and attach the current registry to it. Every call reads and writes composer slots,
 * so it must run during composition in the same order each time.
 */
package app.dispatch9

import adapter.SaveFunctionAdapter
import composition.ComposerEmpty
import runtime.ComposerHelper
import composition.SlotComposer
import app.core3.Holder
import app.di3.FactoryDispatcher
import app.icons.DispatchAction
import app.pelrarel.response.LazySerializerFactory
import java.util.Arrays

object SaveableStates {

    /**
     * Its restore side is kind 0, which returns the saved value unchanged.
     */
    val defaultSaver: Holder<Any?, Any> = Holder(
        FactoryDispatcher(29),
        DispatchFunction(0),
        false,
        27
    )

    /**
     * Builds the error text from the value's toString.
     */
    fun unsaveableMessage(value: Any?): String {
        return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
    }

    fun rememberSaveableState(
        save: (Any?, Any?) -> Any?,
        restore: (Any?) -> Any?
    ): Holder<Any?, Any> {
        // Only save is wrapped; restore is passed through as given.
        val adapter = SaveFunctionAdapter(3, save)
        return Holder(adapter, restore, false, 27)
    }

    fun rememberSavedDefault(
        inputs: Array<Any?>,
        init: Function0<Any?>,
        composer: SlotComposer,
        flags: Int
    ): Any? {
        // A shallow copy, so later writes to the caller's array don't alter the inputs stored in
        // SessionState and compared on the next call.
        val copiedInputs = Arrays.copyOf(inputs, inputs.size)
        val defaultSaverHolder = SaveableStates.defaultSaver
        // The caller's bits move up six places into the 0x1c00 field and bits 4..6 are cleared.
        // For example flags 0x10 gives 0x400 or 0x180 = 0x580.
        val newFlags = flags shl 6 and 0x1c00 or 0x180
        return SaveableStates.rememberSavedImpl(copiedInputs, defaultSaverHolder, init, composer, newFlags)
    }

    fun rememberSavedImpl(
        inputs: Array<Any?>,
        saver: StateSaver,
        init: Function0<Any?>,
        composer: SlotComposer,
        flags: Int
    ): Any? {
        val memoryIndex = composer.compoundKeyHash
        // Base 36 keeps the key short: a hash of 35 gives "z" and -36 gives "-10".
        val memoryIndexString = java.lang.Long.toString(memoryIndex, 36)
        // May be null, in which case nothing is restored and init supplies the value.
        val currentContextData = composer.consume(ProductListState.localRegistry) as StateStore?
        val someState = composer.nextSlot()
        
        val sessionState: SessionState
        // An empty slot means this is the first composition at this position.
        if (someState === ComposerEmpty.marker) {
            val registry = currentContextData
            val savedValue = if (registry != null) {
                val restored = registry.take(memoryIndexString)
                // A null stored value or a null result from restore both fall back to init.
                if (restored != null) saver.restore(restored) else null
            } else null
            
            val initValue = if (savedValue != null) savedValue else init.invoke()
            sessionState = SessionState(saver, currentContextData, memoryIndexString, initValue, inputs)
            composer.updateSlot(sessionState)
        } else {
            sessionState = someState as SessionState
        }
        
        // Arrays.equals compares element by element, so different inputs, or a null stored value,
        // discard the remembered value and run init again.
        val equals = Arrays.equals(inputs, sessionState.inputs)
        val result = if (equals) sessionState.value else null
        val finalResult = result ?: init.invoke()
        
        // Any change among the captured values makes the effect lambda be rebuilt below.
        var shouldUpdate = composer.changedInstance(sessionState)
        // Bits 4..6 of flags tell whether the saver is known to be unchanged.
        val flagCheck = (flags and 0x70 xor 0x30) > 32
        // For example, bits 4..6 all zero give 0 xor 0x30 = 48 > 32, so the saver instance is
        // compared. 0x10 gives 32 and 0x30 gives 0, which skip it. 0x20 skips the comparison but
        // forces an update through the second test.
        shouldUpdate = shouldUpdate or (flagCheck && composer.changedInstance(saver) || flags and 0x30 == 32)
        shouldUpdate = shouldUpdate or composer.changedInstance(currentContextData)
        shouldUpdate = shouldUpdate or composer.changed(memoryIndexString)
        shouldUpdate = shouldUpdate or composer.changedInstance(finalResult)
        shouldUpdate = shouldUpdate or composer.changedInstance(inputs)
        
        // Must stay right after the SessionState slot, so each composition reads the same slot for
        // the effect.
        val cachedEffectState = composer.nextSlot()
        val effectState: () -> Unit
        if (shouldUpdate || cachedEffectState === ComposerEmpty.marker) {
            // A fresh action captures the current session, saver, registry, key, value and inputs.
            effectState = DispatchAction(sessionState, saver, currentContextData, memoryIndexString, finalResult, inputs, 1)
            composer.updateSlot(effectState)
        } else {
            effectState = cachedEffectState as () -> Unit
        }
        
        ComposerHelper.sideEffect(effectState, composer)
        return finalResult
    }

    fun rememberSavedWith(
        inputs: Array<Any?>,
        saver: StateSaver,
        init: Function0<Any?>,
        composer: SlotComposer,
        flags: Int
    ): Any? {
        val copiedInputs = Arrays.copyOf(inputs, inputs.size)
        // Bits 7..9 move to the 0x1c00 field and bits 4..6 stay. For example 384 (0x180) gives
        // 0xC00 or 0x180 = 0xD80, whose zero bits 4..6 make rememberSavedImpl compare the saver.
        val newFlags = flags shl 3 and 0x1c00 or (flags and 0x70 or 0x180)
        return SaveableStates.rememberSavedImpl(copiedInputs, saver, init, composer, newFlags)
    }

    fun rememberSaveableRegistry(composer: SlotComposer): ConfigState {
        // Opens a group that the endGroup call before the return must close.
        composer.startReplaceGroup(1967007413)
        val emptyArray = arrayOfNulls<Any?>(0)
        var nextSlot = composer.nextSlot()
        
        if (nextSlot === ComposerEmpty.marker) {
            // Created once and cached, so every composition passes the same init instance.
            nextSlot = LazySerializerFactory(9)
            composer.updateSlot(nextSlot)
        }
        
        val initFunction = nextSlot as Function0<Any?>
        // Empty inputs always compare equal, so the remembered ConfigState is never replaced
        // because of inputs; the cast fails if init yields another type.
        val configState = SaveableStates.rememberSavedWith(emptyArray, ConfigState.saver, initFunction, composer, 384) as ConfigState
        // Reassigned on every call, so the state follows the registry currently provided.
        configState.registry = composer.consume(ProductListState.localRegistry) as StateStore?
        composer.endGroup(false)
        return configState
    }
}
