package list.ops

/**
 * use for collection operations to dispatch every operation to proper function
 * @property type int - code of operation
 * @property argument any - argument to this function
 */
internal class CollectionOperation(private val type: Int, val argument: Any?) :
    (Any?) -> Any {

    override fun invoke(list: Any?): Any {
        return when (type) {
            0 -> (list as ArrayList<Any?>).remove(
                argument
            )

            1 ->                 // mutable functions
                (list as MutableCollection<Any?>).add(argument)

            2 ->                 // checks whether the collection contains the object
                (list as Collection<*>).contains(argument)

            3 -> (list as Collection<*>).equals(argument)

            4 -> (list as MutableCollection<Any?>).remove(argument)

            else -> list == argument
        }
    }
}
