package unnamed

/**
 *   An always inactive state that only holds [list].
 */
internal class ListHolder(@JvmField val list: EntryList) : ActiveState {

    /**
     * handle always returns the held list, and isActive is fixed at false.
     */
    override val handle: EntryList get() = list

    override val isActive: Boolean get() = false
    override fun toString(): String = super.toString()
}
