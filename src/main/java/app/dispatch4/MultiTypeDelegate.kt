/*
 * A single class that implements many unrelated callback, menu, codec, future and iteration
 * interfaces, and picks its behaviour from the integer kind and the untyped delegate field. Each
 * constructor fixes kind and usually delegate, and each method casts delegate to the one type it
 * needs, so an instance only works for the methods that match the delegate it was built with; any
 * other call fails on the cast. Only map, iterator, attachCompleter and the one-argument
 * constructor branch on kind. Most other methods forward to the delegate or to objects reached
 * through it, and several overrides do nothing.
 */
package app.dispatch4

import android.media.MediaCodec
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import appbar.ToolbarMenuRelay
import blocks.CollectBlock
import callbacks.IntPairHandler
import checks.StateCheck
import codec.BufferEnqueuer
import concurrent.PendingResult
import configs.TargetConfig
import crypto.CryptoData
import entries.ItemEntry
import entries.RecordEntry
import okhttp3.EventListener
import flow.AbortException
import flow.BindingHolder
import flow.OwnerBinding
import flow.SourceOwner
import flow.TypedUpdate
import androidx.room.Update
import flow.UpdateAction
import functional.Transform
import futures.FutureCompleter
import futures.FutureResolver
import link.ConnectionManager
import link.DeviceConnection
import link.FailureNotifier
import link.FailureReason
import lists.ChangeNotifier
import lists.ChangeRelay
import listeners.ChangeListener
import loading.LoaderRegistry
import logging.AppLogger
import logging.LogProvider
import logs.Trace
import mapping.ValueMapper
import matching.FilterNode
import matching.NodeFilter
import menu.CascadingPopup
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuList
import menu.PresenterCallback
import menu.ShowingMenuInfo
import menu.SubMenuList
import monitor.MonitoredComponent
import readiness.FixedState
import readiness.LoadCallback
import scopes.ScopeRunner
import sequences.ItemSequence
import sources.UpdateSource
import state.StateController
import states.ReadableState
import states.StateFactories
import targets.WrappedTarget
import tasks.ResultCallback
import tasks.ResultSource
import tasks.TaskSource
import traversal.WalkIterator
import traversal.Walkable
import widget.ActionPresenter
import widget.ItemHoverListener
import widget.ToolbarItemRelay
import widget.WidgetCallback

open class MultiTypeDelegate : FutureResolver, AsyncTransform, BufferEnqueuer, NodeFilter, WidgetCallback,
    ItemSequence, ResultCallback, ValueMapper, PresenterCallback, MenuCallback, ItemHoverListener, EventListener {

    /**
     * Tag chosen at construction and never changed: 10 selects the RecordEntry and Iterable
     * branches, 0 selects the ChainedResult branch, 16, 18 and 20 select delegates in the
     * one-argument constructor, and every other value takes the default branch.
     */
    @JvmField
    val kind: Int

    /**
     * Public and mutable; the (kind, flag) constructor leaves it null, so a method whose cast
     * rejects null throws until something assigns it.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds the delegate from kind alone: 16 and the default branch pass this instance to the new
     * object, 18 creates an empty ResultSource, and 20 fetches a logger.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> delegate = OwnerBinding(this)
            18 -> delegate = ResultSource()
            20 -> {
                val initState = LogProvider.initializationState
                // The logger is named after MonitoredComponent, so the check below compares that
                // name with the class found on the stack.
                val log = LogProvider.getLog(MonitoredComponent::class.java.name)
                // Warns when the logger name differs from the class that requested it.
                if (LogProvider.detectNameMismatch) {
                    // Uses the value already held in the shared field if there is one; otherwise,
                    // unless the shared flag is set, it makes a single creation attempt where a
                    // SecurityException leaves null, then stores the result and sets the flag so
                    // later constructions skip the attempt.
                    var securityManager = org.slf4j.helpers.l_2.a
                    var callingClass: Class<*>? = null
                    if (securityManager == null) {
                        if (org.slf4j.helpers.l_2.b) {
                            securityManager = null
                        } else {
                            securityManager = null
                            try {
                                securityManager = org.slf4j.helpers.k()
                            } catch (e: SecurityException) {
                            }
                            org.slf4j.helpers.l_2.a = securityManager
                            org.slf4j.helpers.l_2.b = true
                        }
                    }
                    if (securityManager != null) {
                        // The stack's classes are searched from index 0 for the first one whose
                        // name equals that of org.slf4j.helpers.l_2; if none matches, construction
                        // throws.
                        val classContext = securityManager.classContext
                        val name = org.slf4j.helpers.l_2::class.java.name
                        var index = 0
                        while (index < classContext.size && name != classContext[index].name) {
                            index++
                        }
                        if (index >= classContext.size) {
                            throw IllegalStateException(
                                "Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen"
                            )
                        }
                        // Steps two entries past the match to reach the calling class, e.g. a
                        // match at 3 reads entry 5; running past the end throws the same
                        // exception.
                        index += 2
                        if (index >= classContext.size) {
                            throw IllegalStateException(
                                "Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen"
                            )
                        }
                        callingClass = classContext[index]
                    }
                    // No warning is logged when the found class is MonitoredComponent itself or
                    // one of its supertypes, because isAssignableFrom is called on the found
                    // class.
                    if (callingClass != null && !callingClass.isAssignableFrom(MonitoredComponent::class.java)) {
                        org.slf4j.helpers.g_2.f(
                            "Detected logger name mismatch. Given name: \"" + log.name +
                                "\"; computed name: \"" + callingClass.name + "\"."
                        )
                        org.slf4j.helpers.g_2.f("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                // The logger becomes the delegate whether or not the mismatch check ran or warned.
                delegate = log
            }
            else -> delegate = StateController(this)
        }
    }

    /**
     * The delegate stays null here.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The kind is fixed at 28 and the target becomes the delegate.
     */
    constructor(target: WrappedTarget, config: TargetConfig) {
        kind = 28
        delegate = target
    }

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * The kind is fixed at 14 and the owner becomes the delegate.
     */
    constructor(owner: SourceOwner, listener: ChangeListener) {
        kind = 14
        delegate = owner
    }

    /**
     * Only a positive count notifies the target's ChangeNotifier, so zero or a negative count does
     * nothing; onScrollCountChanged and onItemCountChanged behave the same way.
     */
    fun onSwipeCountChanged(count: Int) {
        val target = (delegate as ChangeRelay).target
        if (count > 0) {
            ChangeNotifier.notifyChanged(target.delegate as ChangeNotifier)
        }
    }

    fun onScrollCountChanged(count: Int) {
        val target = (delegate as ChangeRelay).target
        if (count > 0) {
            ChangeNotifier.notifyChanged(target.delegate as ChangeNotifier)
        }
    }

    suspend fun collectWithRetry(source: UpdateSource) {
        try {
            ScopeRunner.launchScoped(CollectBlock(this, source, null, 16))
        } catch (e: AbortException) {
            // Only an abort raised by this instance ends the collection quietly.
            if (e.owner !== this) {
                throw e
            }
        }
    }

    override fun onMessage(message: String) {
        (delegate as AppLogger).log(message)
    }

    /**
     * When a sub-menu closes, the root of its parent menu is closed first, with false, and then
     * the event goes to the presenter's callback if one is set.
     */
    override fun onCloseMenu(menu: MenuList, allMenusAreClosing: Boolean) {
        if (menu is SubMenuList) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (delegate as ActionPresenter).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * The transform runs synchronously and its value is wrapped in an already-completed result, so
     * an exception from transform is thrown by apply itself.
     */
    override fun apply(input: Any?): PendingResult {
        return FutureResults.immediate((delegate as Transform).transform(input))
    }

    override fun setParameters(params: Bundle) {
        (delegate as MediaCodec).setParameters(params)
    }

    /**
     * The offset is always 0, and the interface's argument order is rearranged to match
     * MediaCodec.
     */
    override fun queueSecureInput(index: Int, cryptoData: CryptoData, presentationTimeUs: Long, flags: Int) {
        (delegate as MediaCodec).queueSecureInputBuffer(index, 0, cryptoData.platformInfo, presentationTimeUs, flags)
    }

    /**
     * The flags and timestamp arrive in the opposite order to MediaCodec's parameters and are
     * swapped here; size bytes are read from offset 0.
     */
    override fun queueInput(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (delegate as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun onText(text: String) {}

    /**
     * Clears every pending hover callback, then finds the hovered menu among the showing menus by
     * identity and returns if it is absent. It schedules a runnable 200 ms ahead, tokened by the
     * menu, for the next deeper showing menu; for example, with [A, B, C] showing, hovering in B
     * passes C, and hovering in C passes null.
     */
    override fun onItemHoverEnter(menu: MenuList, item: MenuEntry) {
        val popup = delegate as CascadingPopup
        val handler = popup.hoverHandler
        val noInfo: ShowingMenuInfo? = null
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showingMenus[index] as ShowingMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < showingMenus.size) showingMenus[index] as ShowingMenuInfo else noInfo
        handler.postAtTime(
            androidx.room.n0_2(this, nextInfo, item, menu, 12, false),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    override fun flush() {}

    /**
     * Kind 10 unwraps a RecordEntry's payload; every other kind expects an ItemEntry.
     */
    override fun map(item: Any?): Any? {
        return when (kind) {
            10 -> (item as RecordEntry).payload
            else -> (item as ItemEntry).item
        }
    }

    override fun onMenuModeChange(menu: MenuList) {
        val callback = (delegate as ActionMenuView).v
        callback?.onMenuModeChange(menu)
    }

    /**
     * Returns false when the sub-menu is the presenter's own menu or no callback is set; otherwise
     * the callback decides.
     */
    override fun onOpenSubMenu(subMenu: MenuList): Boolean {
        val presenter = delegate as ActionPresenter
        if (subMenu !== presenter.menu) {
            (subMenu as SubMenuList).item!!
            val callback = presenter.callback
            if (callback != null) {
                return callback.onOpenSubMenu(subMenu)
            }
        }
        return false
    }

    /**
     * Removes only the callbacks posted with this menu as token, which includes the delayed one
     * from onItemHoverEnter.
     */
    override fun onItemHoverExit(menu: MenuList, item: MenuItem) {
        (delegate as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun onReset() {}

    /**
     * The toolbar's G gets the item first; if it does not accept it, the window callback is asked
     * with feature id 0. With no listener or no menu listener, the result is false.
     */
    override fun onMenuItemSelected(menu: MenuList, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as ToolbarItemRelay).toolbar
            val handled: Boolean
            if (toolbar.G.a(item)) {
                handled = true
            } else {
                val menuListener = toolbar.I
                handled = if (menuListener != null) {
                    (menuListener as ToolbarMenuRelay).actionBar.windowCallback.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    override fun onStateChanged(state: Int) {}

    override fun onStopped() {}

    override fun onReleased() {}

    override fun onError(error: Throwable) {}

    /**
     * The result is ignored; the delegate must be another MultiTypeDelegate whose own delegate is
     * a TaskSource, and that task is marked done.
     */
    override fun onSuccess(result: Any?) {
        val value = result as Void?
        ((delegate as MultiTypeDelegate).delegate as TaskSource).task.markDone()
    }

    /**
     * Kind 0 stores the completer on a ChainedResult and every other kind stores it on a
     * CombinedResult; each path checks through StateCheck.verify that no completer was set before,
     * then returns a descriptive string.
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        when (kind) {
            0 -> {
                val chain = delegate as ChainedResult
                StateCheck.verify("The result can only set once!", chain.completer == null)
                chain.completer = completer
                return "FutureChain[$chain]"
            }
            else -> {
                val list = delegate as CombinedResult
                StateCheck.verify("The result can only set once!", list.completer == null)
                list.completer = completer
                return "ListFuture[$this]"
            }
        }
    }

    /**
     * A null delegate makes this a no-op.
     */
    override fun onChanged(first: Int, second: Int) {
        val handler = delegate as IntPairHandler?
        handler?.invoke(first, second)
    }

    override fun onCountChanged(count: Int) {}

    override fun onProgress(state: Int, position: Long, duration: Long?) {}

    override fun shutdown() {}

    override fun start() {}

    override fun onValueChanged(index: Int, value: Float) {}

    /**
     * Matching runs from the given node against the delegate node, not the other way round.
     */
    override fun accept(node: FilterNode): Boolean {
        return node.matches(delegate as FilterNode)
    }

    /**
     * Kind 10 iterates the delegate directly; other kinds walk it with a WalkIterator.
     */
    override fun iterator(): Iterator<Any?> {
        when (kind) {
            10 -> return (delegate as Iterable<Any?>).iterator()
            else -> {
                val walkable = delegate as Walkable
                return WalkIterator(walkable)
            }
        }
    }

    /**
     * An update that is not a TypedUpdate is passed as null in the first argument, while
     * UpdateAction always wraps the original update.
     */
    fun submitUpdate(update: Update) {
        val binding = (delegate as BindingHolder).binding
        (binding.delegate as StateController).dispatch(update as? TypedUpdate, UpdateAction(0, update))
    }

    /**
     * Reads the retry count for the device address, treating a missing count as 0, and releases
     * the address before deciding. The first failure for an address, unless the reason is an
     * establishment failure, stores count 1 and reconnects; a later failure finds count 1 and
     * posts a FailureNotifier on the manager's handler.
     */
    fun onConnectionFailed(connection: DeviceConnection, reason: FailureReason) {
        val address = connection.device.address
        val manager = delegate as ConnectionManager
        val retryCounts = manager.retryCounts
        val count = retryCounts.get(address) as Int?
        val intValue = if (count != null) count else 0
        ConnectionManager.release(manager, address)
        // A failed connection is retried once, unless it could not be established at all.
        if (intValue < 1 && reason != FailureReason.CONNECTION_FAILED_ESTABLISHMENT) {
            Trace.log("e", "retrying connection to '%s' (%s)", connection.displayName(), address)
            retryCounts.put(address, intValue + 1)
            manager.pendingConnections.put(address, connection)
            connection.connect()
            return
        }
        Trace.log("e", "connection to '%s' (%s) failed", connection.displayName(), address)
        manager.handler.post(FailureNotifier(this, connection, reason, 0))
    }

    /**
     * When the registry's load state is 1, an already-true state is returned. Otherwise the caller
     * gets a state that starts false, and the registry gets a LoadCallback holding that state and
     * this instance.
     */
    fun requestPermissionsIfNeeded(): ReadableState {
        val registry = LoaderRegistry.get()
        if (registry.loadState() == 1) {
            return FixedState(true)
        }
        val state = StateFactories.create(false)
        registry.registerCallback(LoadCallback(state, this))
        return state
    }

    fun onItemCountChanged(count: Int) {
        val target = (delegate as ChangeRelay).target
        if (count > 0) {
            ChangeNotifier.notifyChanged(target.delegate as ChangeNotifier)
        }
    }
}
