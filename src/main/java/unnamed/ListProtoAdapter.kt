/*
 * Lifts an element ProtoAdapter to lists. Encoding writes each element with the element adapter,
 * the size is the sum of the element sizes, and an empty or null list is skipped when tagged.
 */
package unnamed

import java.io.IOException

class ListProtoAdapter<E>(val originalAdapter: ProtoAdapter<E>) :
    ProtoAdapter<List<E>>(FieldEncoding.LENGTH_DELIMITED, List::class, null, originalAdapter.typeTag(), emptyList()) {
    @Throws(IOException::class)
    override fun encode(writer: ProtoWriter, value: List<E>) {
        value.forEach {
            originalAdapter.encode(writer, it)
        }
    }

    @Throws(IOException::class)
    override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: List<E>?) {
        // Do nothing if value is empty
        if (value == null || value.isEmpty()) return
        super.encodeWithTag(writer, tag, value)
    }

    /**
     * For example, elements of sizes 2, 3 and 5 give 10, and an empty list gives 0.
     */
    override fun encodedSize(value: List<E>) =
        value.sumBy { originalAdapter.encodedSize(it) }

    /**
     * Each call reads only one element and wraps it in a one-element list.
     */
    @Throws(IOException::class)
    override fun decode(reader: ProtoReader) = listOf(originalAdapter.decode(reader))

    override fun encodedSizeWithTag(tag: Int, value: List<E>?): Int {
        // An empty value takes no space
        if (value == null || value.isEmpty()) return 0
        return super.encodedSizeWithTag(tag, value)
    }
}
