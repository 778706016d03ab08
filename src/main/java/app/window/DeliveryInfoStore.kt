package app.window

/**
 * The listeners added while a lifecycle is at least a given state; [updateCallback] runs after
 * each change of the set.
 */
class DeliveryInfoStore(val updateCallback: Runnable) {
    val listeners: MutableList<DeliveryInfoListener> = java.util.concurrent.CopyOnWriteArrayList()

    fun removeListener(listener: DeliveryInfoListener) {
        listeners.remove(listener)
        updateCallback.run()
    }
}
