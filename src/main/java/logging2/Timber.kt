/*
 * Registers Tree loggers: plant checks each given tree, then appends them all under a lock and
 * republishes a snapshot array.
 */
package logging2

import java.util.Collections
import ui.window.Log2

/** Logging for lazy people.  */
abstract class Timber private constructor() {
  companion object {
    private val TREE_OF_SOULS = Tree()

    private val FOREST_FOR_PLANT = mutableListOf<Tree?>()

    @Volatile
    private var FOREST: Array<Tree?> = emptyArray()

    fun plant(vararg trees: Tree?) {
      for (tree in trees) {
        if (tree == null) {
          Log2.reportError("trees contained null")
          // One bad tree rejects the whole call, since nothing is added until every tree passes
          // the checks.
          return
        }
        if (tree === TREE_OF_SOULS) {
          Log2.reportError("Cannot plant Timber into itself.")
          return
        }
      }
      synchronized(FOREST_FOR_PLANT) {
        Collections.addAll(FOREST_FOR_PLANT, *trees)
        // FOREST is replaced as a whole array, so volatile readers always see a complete snapshot.
        FOREST = FOREST_FOR_PLANT.toTypedArray()
      }
    }
  }
}
