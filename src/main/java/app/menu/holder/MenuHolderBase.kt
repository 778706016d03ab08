/*
 * Packs several unrelated value shapes into one class: an integer kind picks the shape, and two
 * untyped slots, context and data, hold whatever that shape needs. Each public constructor fixes
 * the kind and what goes in the slots. Each method casts the slots on the assumption that it is
 * called on the matching kind, so calling it on any other kind fails with a cast exception. Some
 * shapes keep state in a slot across calls: a menu-item wrapper cache, a reusable two-int range
 * buffer, or a broadcast receiver that is registered and unregistered against a host.
 */
package app.menu.holder

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import app.route.ui.BasketSession
import app.pattern.CodeMode
import app.network.EventReceiver
import errors.InvalidTextException
import errors.ReadException
import runtime.ComponentOptionsConfig
import receivers.ReceiverHost
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS
import app.analytics.ItemValue
import utils.ApiConstants
import params.Modifier2
import io.ktor.http.HeaderValueParam

open class MenuHolderBase : ItemValue {

    /**
     * Set once by the constructor and never changed; it decides how context and data are read.
     */
    @JvmField
    val kind: Int
    /**
     * Holds the label or name for kinds 4, 5 and 7, an Android Context for kind 3, a CodeMode for
     * kind 2, and the live EventReceiver (null while unregistered) for kind 1.
     */
    @JvmField
    var context: Any? = null
    @JvmField
    var data: Any? = null

    /**
     * Every public constructor funnels here, so kind and both slots are always set together.
     */
    private constructor(kind: Int, context: Any?, data: Any?) {
        this.kind = kind
        this.context = context
        this.data = data
    }

    /**
     * Kind 1: the host goes in data, and context stays null until applyChange2 creates a receiver.
     */
    constructor(context: ReceiverHost) : this(1, null, context)

    constructor(label: String?) : this(5, label, ApiConstants.DEFAULT)
    /**
     * Kind 3: data stays null until wrapMenuItem first creates the wrapper cache.
     */
    constructor(label: Context?) : this(3, label, null)

    /**
     * The casts are unchecked, so a list or map with the wrong element types is only found out
     * later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        label: String,
        value: List<*>
    ) : this(7, label, value as List<HeaderValueParam>)

    @Suppress("UNCHECKED_CAST")
    constructor(
        name: String?,
        params: Map<*, *>?
    ) : this(4, name, params as Map<String?, String?>?)

    constructor(codeMode: CodeMode, label: String) : this(2, codeMode, label)
    /**
     * Kind 6: the two-slot array is reused by every updateRange call.
     */
    constructor() : this(6, null, IntArray(2))

    /**
     * A null name, which kind 4 allows, makes this cast throw instead of returning.
     */
    override fun name(): String {
        return context as String
    }

    @Suppress("UNCHECKED_CAST")
    override fun params(): Map<String, String> {
        return if (kind == 4) {
            getMap() as Map<String, String>
        } else {
            data as Map<String, String>
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getMap(): Map<String?, String?>? {
        return data as Map<String?, String?>?
    }

    override fun toString(): String {
        if (kind != 7) {
            return super.toString()
        }
        val data = data as List<HeaderValueParam>
        val label = context as String
        // Example: label "text/plain" with one param charset=utf-8 yields "text/plain;
        // charset=utf-8", and the capacity estimate is 10 + 7 + 3 + 5 = 25. The 3 covers "; " and
        // "=".
        if (data.isEmpty()) {
            return label
        }
        val length = label.length
        val length1 = data.fold((length)) { acc, parameter ->
            acc + parameter.name.length + 3 + parameter.value.length
        }
        // Escaped values may be longer than the estimate, and the builder then grows on its own.
        val builder = StringBuilder(length1)
        builder.append(label)
        data.forEach { parameter ->
            builder.append("; ")
            builder.append(parameter.name)
            builder.append("=")
            val value = parameter.value
            if (Modifier2.needsEscape(value)) {
                builder.append(Modifier2.escape(value))
            } else {
                builder.append(value)
            }
        }
        return builder.toString()
    }

    // The shapes that do not override these (the analytics events of kinds 4 and 5) never call them.
    open fun applyChange(data: ComponentOptionsConfig) {}

    /**
     * A SupportMenuItem gets the same wrapper back on every call with it, while any other MenuItem
     * is returned unchanged.
     */
    fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        if (menuItem is SupportMenuItem) {
            // The wrapper cache is created lazily on first keyed item, so data must be null or a
            // SimpleArrayMap here.
            if (data == null) {
                data = SimpleArrayMap<SupportMenuItem, MenuItem>(0)
            }
            val cache = data as SimpleArrayMap<SupportMenuItem, MenuItem>
            var wrapped = cache.get(menuItem)
            if (wrapped == null) {
                wrapped = MenuItemWrapperICS(context as Context, menuItem)
                cache.put(menuItem, wrapped)
            }
            return wrapped
        }
        return menuItem
    }

    /**
     * Returns the one shared array, so an earlier result is overwritten. For example, (3, 7) gives
     * [3, 7], while (5, 5) or any negative value gives null. start may be greater than end.
     */
    fun updateRange(start: Int, end: Int): IntArray? {
        return if (start >= 0 && end >= 0 && start != end) {
            val range = data as IntArray
            range[0] = start
            range[1] = end
            range
        } else {
            null
        }
    }

    fun getText(): String {
        return context as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    /**
     * Returns the value of the first entry whose name BasketSession.matches accepts, and null when
     * the list is empty or nothing matches.
     */
    fun findValueByName(name: String): String? {
        val items = data as List<HeaderValueParam>
        val lastIndex = items.lastIndex
        if (lastIndex >= 0) {
            for (item in items) {
                if (BasketSession.matches(item.name, name)) {
                    return item.value
                }
            }
        }
        return null
    }

    fun applyChange2() {
        // Unregistering first keeps a repeated call from leaving an older receiver registered.
        unregisterReceiver()
        val intentFilter = getIntentFilter()
        // With no actions, the holder stays unregistered.
        if (intentFilter.countActions() == 0) {
            return
        }
        if (this.context == null) {
            this.context = EventReceiver(4, this)
        }
        (this.data as ReceiverHost).host.registerReceiver(
            this.context as EventReceiver?,
            intentFilter
        )
    }

    fun unregisterReceiver() {
        val receiver = context as EventReceiver?
        receiver?.let {
            try {
                (data as ReceiverHost).host.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // ignore
            }
            // Clearing this makes the next applyChange2 create a fresh receiver.
            context = null
        }
    }

    /**
     * With this empty default, applyChange2 registers nothing unless a subclass adds actions.
     */
    open fun getIntentFilter(): IntentFilter = IntentFilter()
    open fun refresh() {}
    open fun getSize(): Int = 0
    open fun getItemRange(index: Int): IntArray? = null
    open fun getCount(): Int = 0
    open fun getIndices(count: Int): IntArray? = null
    @Throws(ReadException::class, InvalidTextException::class)
    open fun readText(): String? = null
}
