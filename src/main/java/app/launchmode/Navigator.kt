/*
 * Keeps one back stack of destinations per tab in a MutableStateFlow of NavigatorState and mirrors
 * the active tab's stack into a Compose state list for the UI. Each public call (dispatch,
 * navigate, switchTo, popBackStack, replaceStacks) reads the current state, builds a new one from
 * it with reduceNavigate, popTop or its own logic, and installs it by compareAndSet, retrying if
 * another caller changed the state in between. Tabs are linked by parent keys, so emptying a tab's
 * stack on pop moves back toward the tab it was entered from. Effects are handed to the injected
 * dispatcher on the navigator's own main-thread scope.
 */
package app.launchmode

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.di2.switchBackStack
import app.welnovan.FlowStep
import app.navigation3.MainTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class Navigator(
    initialScreen: Destination,
    initialTab: MainTab,
    basketRefresher: Any?,
    effectDispatcher: suspend (Navigator, FlowStep) -> Unit,
) {

    val routeSource: Any? = basketRefresher
    val effectDispatcher: suspend (Navigator, FlowStep) -> Unit = effectDispatcher
    /**
     * Root tab: its stack exists from the start, and it is the only stack replaceStacks keeps when
     * given no key.
     */
    val startKey: MainTab = initialTab

    /**
     * SupervisorJob keeps a failing child, such as an effect handler, from cancelling its siblings
     * like the back stack mirror, and Dispatchers.Main runs them on the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Every change made in this class swaps in a new NavigatorState through compareAndSet.
     */
    val state: MutableStateFlow<NavigatorState>
    /**
     * Kept equal to the active tab's stack by the collector started in init.
     */
    val backStack: SnapshotStateList<Destination>

    init {
        val backStacks = hashMapOf(Pair(startKey, listOf(initialScreen)))
        val parentKeys = hashMapOf<MainTab, MainTab?>(Pair(startKey, null))
        this.state = MutableStateFlow(NavigatorState(startKey, backStacks, parentKeys))

        // Seeded with the initial screen so it already matches the state before the collector
        // first runs.
        this.backStack = mutableStateListOf(initialScreen)
        // Starts a background task on this navigator's scope as soon as it is built: the shown
        // back stack follows the active stack of every new state.
        this.scope.launch {
            state.collect { current ->
                val shown = current.backStacks[current.backStackKey] ?: emptyList()
                // Comparing first avoids a clear and refill, which would notify Compose observers,
                // when the active stack did not change, for example when only another tab's stack
                // changed.
                if (backStack.toList() != shown) {
                    backStack.clear()
                    backStack.addAll(shown)
                }
            }
        }
    }

    fun handleEffect(
        effect: FlowStep,
    ) {
        // Returns without waiting; the dispatcher runs later on the main-thread scope.
        this.scope.launch { effectDispatcher(this@Navigator, effect) }
    }

    fun dispatch(vararg actions: NavAction) {
        // Optimistic update: if another thread swapped the state after it was read, compareAndSet
        // fails and the whole batch is reapplied to the fresh state, so a reducer can run more
        // than once per call while the batch still lands as one state change.
        do {
            val current = this.state.value
        } while (!this.state.compareAndSet(current, applyActions(current, *actions)))
    }

    fun navigate(
        destination: Destination,
        type: LaunchMode = LaunchMode.NEW,
        key: MainTab? = null,
    ) {
        // Same retry loop as dispatch, for a single navigation without building a Navigate object.
        do {
            val current = this.state.value
        } while (!this.state.compareAndSet(current, reduceNavigate(current, destination, type, key)))
    }

    fun switchTo(
        destination: Destination?,
        key: MainTab,
    ) {
        do {
            val current = this.state.value
            val currentKey = current.backStackKey
            val parentKeys = current.parentBackStackKeys
            val backStacks = current.backStacks
            // The target tab is already active, so nothing changes, even if destination differs
            // from its top.
            if (currentKey == key) {
                return
            }
            // An existing stack is reused as is and destination is ignored; a new tab gets a
            // one-entry stack; a new tab with no destination changes nothing.
            var stack = backStacks[key]
            if (stack == null) {
                stack = if (destination != null) listOf(destination) else null
                if (stack == null) {
                    return
                }
            }

            // If key already has a parent, this is that parent and the link check does nothing;
            // otherwise it is the tab being left. Example: going from root S (parent null) to new
            // tab B links B to S; going back from B to S then picks B as S's parent but skips the
            // link because B's parent is S.
            val parentKey = parentKeys[key] ?: current.backStackKey
            val newParentKeys = LinkedHashMap(parentKeys)
            // Link the key to its parent unless it already has one or the link would form a cycle
            if (key != parentKey && newParentKeys[key] == null && newParentKeys[parentKey] != key) {
                newParentKeys[key] = parentKey
            }
            val newBackStacks = LinkedHashMap(backStacks)
            newBackStacks[key] = stack
        } while (!this.state.compareAndSet(current, NavigatorState(key, newBackStacks, newParentKeys)))
    }

    fun popBackStack() {
        do {
            val current = this.state.value
        } while (!this.state.compareAndSet(current, popTop(current)))
    }

    fun replaceStacks(destinations: Array<Destination>, key: MainTab?) {
        do {
            val current = this.state.value
            // With no key, the start tab becomes the root and every other stack and parent link is
            // dropped; with a key, only that tab's stack is emptied, other stacks and links stay,
            // and that tab becomes active.
            val rootKey = key ?: this.startKey
            val cleared = current.copy(
                backStackKey = rootKey,
                backStacks = if (key != null) {
                    current.backStacks + hashMapOf(Pair(rootKey, emptyList<Destination>()))
                } else {
                    hashMapOf(Pair(rootKey, emptyList<Destination>()))
                },
                parentBackStackKeys = if (key != null) {
                    current.parentBackStackKeys
                } else {
                    hashMapOf<MainTab, MainTab?>(Pair(rootKey, null))
                }
            )
            // Each destination is then opened with NEW and no explicit key, so reduceNavigate can
            // still route it to another tab through switchBackStack; a destination equal to the
            // current top is skipped, so [A, A] yields a single A.
            val actions = destinations.map { Navigate(it) }.toTypedArray()
        } while (!this.state.compareAndSet(current, this.applyActions(cleared, *actions)))
    }

    /**
     * Folds the actions left to right, each applied to the previous result, and returns initial
     * when there are none; because the when has no else, every NavAction must be either a
     * BackAction or a Navigate.
     */
    fun applyActions(initial: NavigatorState, vararg actions: NavAction): NavigatorState {
        var result: NavigatorState = initial
        for (action in actions) {
            result = when (action) {
                is BackAction -> popTop(result)
                is Navigate -> reduceNavigate(result, action.to, action.type, action.onBackStack)
            }
        }

        return result
    }

    fun reduceNavigate(
        current: NavigatorState,
        destination: Destination,
        type: LaunchMode,
        key: MainTab?,
    ): NavigatorState {
        val top = current.topDestination()
        val backStacks = current.backStacks
        val currentKey = current.backStackKey
        // Opening the destination already on top of the active stack changes nothing, whatever the
        // mode or key.
        if (destination == top) {
            return current
        }
        val routedKey = switchBackStack(destination)
        // The target stack is chosen in this order: the explicit key, then the key switchBackStack
        // gives for the destination, then the active tab.
        val targetKey = key ?: routedKey ?: currentKey

        // A copy, so the old state's list stays as it was; a tab with no stack starts empty.
        val stack = ArrayList<Destination>(backStacks[targetKey] ?: emptyList())
        when (type) {
            // Appends even when the destination is already lower down: [A, B] + A gives [A, B, A].
            LaunchMode.NEW -> stack.add(destination)
            LaunchMode.SINGLE_TOP -> {
                // [A, B, C] + A gives [B, C, A].
                stack.removeAll { it == destination }
                stack.add(destination)
            }
            LaunchMode.DETECT -> {
                if (stack.contains(destination)) {
                    // Drop everything above the existing entry
                    while (destination != stack.last()) {
                        stack.removeLast()
                    }
                } else {
                    stack.add(destination)
                }
            }
            LaunchMode.REPLACE -> {
                // [A, B] + C gives [A, C]; on an empty stack it only adds C.
                stack.removeLastOrNull()
                stack.add(destination)
            }
        }

        val parentKeys = current.parentBackStackKeys.toMutableMap()
        // Same linking rule as switchTo: the target tab records the tab navigation came from, only
        // once, and not when that would point two tabs at each other.
        if (targetKey != currentKey && parentKeys[targetKey] == null && parentKeys[currentKey] != targetKey) {
            parentKeys[targetKey] = currentKey
        }
        val newBackStacks = LinkedHashMap(backStacks)
        newBackStacks[targetKey] = stack
        return NavigatorState(targetKey, newBackStacks, parentKeys)
    }

    companion object {
        // Pops the top destination; an emptied stack falls back to its parent back stack
        fun popTop(current: NavigatorState): NavigatorState {
            val key = current.backStackKey
            val stack = current.backStacks[key] ?: emptyList()
            if (stack.isEmpty()) return current
            val parentKeys = current.parentBackStackKeys
            val backStacks = current.backStacks

            val remaining = ArrayList(stack)
            remaining.removeLast()
            // When the last entry is popped and the tab has no parent, or its parent key has no
            // stack, the state comes back unchanged, so a root tab keeps its final destination.
            if (remaining.isEmpty()) {
                val parentKey = parentKeys[key]
                if (parentKey != null) {
                    val parentStack = backStacks[parentKey]
                    if (parentStack != null) {
                        // With a non-empty parent, the emptied tab's stack and link are removed
                        // outright and the parent becomes active.
                        return if (parentStack.isNotEmpty()) {
                            val newParentKeys = LinkedHashMap(parentKeys)
                            newParentKeys.remove(key)
                            val newBackStacks = LinkedHashMap(backStacks)
                            newBackStacks.remove(key)
                            NavigatorState(parentKey, newBackStacks, newParentKeys)
                        } else {
                            // With an empty parent, it is spliced out by giving key the
                            // grandparent as parent and dropping the parent's stack; popping again
                            // from key, whose single entry is still in place, finishes the move.
                            // Example: B [x] under A [] under S [home] becomes B [x] under S, and
                            // the retry makes S active.
                            val newParentKeys = LinkedHashMap(parentKeys)
                            newParentKeys[key] = parentKeys[parentKey]
                            newParentKeys.remove(parentKey)
                            val newBackStacks = LinkedHashMap(backStacks)
                            newBackStacks.remove(parentKey)
                            popTop(
                                current.copy(backStacks = newBackStacks, parentBackStackKeys = newParentKeys)
                            )
                        }
                    } else {
                        return current
                    }
                } else {
                    return current
                }
            } else {
                // Otherwise only this tab's stack shrinks; the active key and parent links stay.
                val newBackStacks = LinkedHashMap(backStacks)
                newBackStacks[key] = remaining
                return current.copy(backStacks = newBackStacks)
            }
        }
    }
}
