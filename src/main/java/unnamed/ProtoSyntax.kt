/*
 * Names the two protobuf syntax levels. toString gives the spelled form, so PROTO_3 prints as
 * proto3. The empty companion gives extension functions a receiver.
 */
package unnamed

enum class ProtoSyntax (private val string: String) {
    PROTO_2("proto2"),
    PROTO_3("proto3");

    override fun toString() = string

    companion object
}
