package unnamed

@JvmInline
internal value class InlineElementList<E>(private val holder: Any? = null) {
    /**
     * Appends specified [element] to this list and returns the new list.
     */
    @Suppress("UNCHECKED_CAST")
    fun add(element: E): InlineElementList<E> = when {
        holder == null -> InlineElementList<E>(element) // just the element
        holder is ArrayList<*> -> { // already array list -- append and return
            (holder as ArrayList<E>).add(element)
            InlineElementList<E>(holder)
        }
        else -> { // must be an element -- replace with array list of two
            val list = ArrayList<E>(4)
            list.add(holder as E)
            list.add(element)
            InlineElementList<E>(list)
        }
    }
}
