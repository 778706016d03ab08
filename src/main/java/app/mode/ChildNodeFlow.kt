/*
 * Exposes an element's DOM children as a cold flow that wraps Element children as ElementWrapper
 * and all other nodes as Wrapper.
 */
package app.mode

import app.camera.Wrapper
import app.xml.ElementWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Lazily read child node list
 */
fun ElementWrapper.childNodeFlow(): Flow<Wrapper> = flow {
    val node: Node = node
    // Each child is emitted as it is read, so a collector that stops early skips the rest.
    for (i in 0 until node.childNodes.length) {
        val n = node.childNodes.item(i)
        emit(if (n is Element) ElementWrapper(n) else Wrapper(n))
    }
}
