/*
 * Walks a trie-backed map through the array of NodeCursor objects kept by BaseTrieIterator, and
 * adds removal of the last returned key. next stops with null when map.e no longer matches the
 * value saved in modCount; otherwise it records the key under the current cursor and delegates to
 * the base class. remove is allowed once per next: it deletes lastKey, then, when c is set,
 * re-positions the cursors on the current key by descending from map.c with seek. Afterwards
 * modCount is refreshed so that later next calls keep working.
 */
package app.trie

import app.cursor.ErrorResult
import app.delivery.util.DeliveryInfoStore
import gs.BaseTrieIterator
import gs.NodeCursor
import io.appmetrica.analytics.impl.bp_2
import vu.Logger2

open class TrieIterator(
    private val map: ConnectRetryLambda,
    cursors: Array<NodeCursor>
) : BaseTrieIterator(map.c, cursors) {

    private var lastKey: Any? = null
    private var canRemove = false
    private var modCount = map.e

    override fun next(): Any? {
        if (map.e != modCount) {
            ErrorResult.i()
            return null
        }
        if (!this.c) { // this.c — hasNext
            bp_2.k()
            return null
        }
        
        // Вытягиваем ключ из листа, на котором остановился курсор
        val currentCursor = (d as Array<NodeCursor>)[b]
        lastKey = currentCursor.b[currentCursor.d]
        
        canRemove = true
        return super.next()
    }

    override fun remove() {
        if (!canRemove) {
            Logger2.r()
            return
        }

        // Используем флаг 'c' из базового класса
        if (this.c) {
            val currentCursor = (d as Array<NodeCursor>)[b]
            // The key is read before map.remove so that the cursors can be placed back on it in
            // the changed map.
            val currentKey = currentCursor.b[currentCursor.d]
            map.remove(lastKey)
            // Переставляем курсоры на текущий ключ в изменённой карте
            val newIter = map.c
            seek(
                hash = currentKey?.hashCode() ?: 0,
                node = newIter,
                key = currentKey,
                depth = 0
            )
        } else {
            map.remove(lastKey)
        }

        lastKey = null
        canRemove = false
        modCount = map.e
    }

    private fun seek(hash: Int, node: LocationResultListener, key: Any?, depth: Int) {
        val curs = d as Array<NodeCursor>
        val shift = depth * 5
        // From depth 7 on (shift 35) the node is scanned two slots at a time for the key; depths 0
        // to 6 use the bitmask path below.
        if (shift > 30) {
            curs[depth].a(node.d.size, node.d, 0)
            while (curs[depth].b[curs[depth].d] != key) {
                curs[depth].d += 2
            }
            b = depth
            return
        }
        val mask = 1 shl DeliveryInfoStore.extractFiveBitsAt(hash, shift)
        if (node.h(mask)) {
            val targetIdx = node.f(mask)
            curs[depth].a(Integer.bitCount(node.a) * 2, node.d, targetIdx)
            b = depth
            return
        }
        val childIdx = node.t(mask)
        val child = node.s(childIdx)
        curs[depth].a(Integer.bitCount(node.a) * 2, node.d, childIdx)
        seek(hash, child, key, depth + 1)
    }
}
