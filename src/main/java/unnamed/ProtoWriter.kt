package unnamed

import okio.BufferedSink
import okio.ByteString

/** Writes values in protobuf wire encoding to [sink]. */
class ProtoWriter(
  private val sink: BufferedSink
) {

  fun writeInt32(value: Int) {
    if (value >= 0) {
      writeVarint32(value)
    } else {
      // Negative values are written as a 64 bit varint.
      writeVarint64(value.toLong())
    }
  }

  fun writeVarint32(value: Int) {
    var v = value
    // Each byte carries the low 7 bits plus a 0x80 continuation flag. ushr shifts in zeros, so
    // negative values still end the loop, after 5 bytes. For example, 300 is written as 0xAC 0x02.
    while (v and 0x7f.inv() != 0) {
      sink.writeByte(v and 0x7f or 0x80)
      v = v ushr 7
    }
    sink.writeByte(v)
  }

  fun writeVarint64(value: Long) {
    var v = value
    // A negative value keeps its sign bit until the last shift, so it always takes 10 bytes.
    while (v and 0x7fL.inv() != 0L) {
      sink.writeByte((v.toInt() and 0x7f) or 0x80)
      v = v ushr 7
    }
    sink.writeByte(v.toInt())
  }

  /** Encodes and writes `tag`. */
  fun writeTag(
    fieldNumber: Int,
    fieldEncoding: FieldEncoding
  ) {
    writeVarint32(makeTag(fieldNumber, fieldEncoding))
  }

  /** Write a byte string. */
  fun writeBytes(value: ByteString) {
    sink.write(value)
  }

  /** Write `value` as 4 bytes, ordered little endian. */
  fun writeFixed32(value: Int) {
    sink.writeIntLe(value)
  }

  /** Write `value` as 8 bytes, ordered little endian. */
  fun writeFixed64(value: Long) {
    sink.writeLongLe(value)
  }

  /** Write a string as its UTF-8 representation. */
  fun writeString(value: String) {
    sink.writeUtf8(value)
  }

  /** Utilities for working with sizes of encoded values. */
  companion object {
    fun int32Size(value: Int): Int {
      return if (value >= 0) {
        varint32Size(value)
      } else {
        10 // Must be sign-extended.
      }
    }

    /** Reverses ZigZag encoding of a 32 bit value. */
    fun decodeZigZag32(n: Int): Int {
      // For example, 3 decodes to -2 and 4 decodes to 2. Odd inputs map to negatives.
      return n.ushr(1) xor -(n and 1)
    }

    /** Reverses ZigZag encoding of a 64 bit value. */
    fun decodeZigZag64(n: Long): Long {
      return n.ushr(1) xor -(n and 1L)
    }

    /** ZigZag-encodes a 32 bit value. */
    fun encodeZigZag32(n: Int): Int {
      // Note:  the right-shift must be arithmetic
      return n shr 31 xor (n shl 1)
    }

    /** ZigZag-encodes a 64 bit value. */
    fun encodeZigZag64(n: Long): Long {
      // Note:  the right-shift must be arithmetic
      return n shr 63 xor (n shl 1)
    }

    private fun makeTag(
      fieldNumber: Int,
      fieldEncoding: FieldEncoding
    ): Int {
      // The low three bits hold the encoding value, and the field number fills the bits above
      // them.
      return fieldNumber shl 3 or fieldEncoding.value()
    }

    fun tagSize(tag: Int): Int {
      // The encoding only fills the low three bits, so choosing VARINT here never changes the
      // size.
      return varint32Size(makeTag(tag, FieldEncoding.VARINT))
    }

    /**
     * Each extra byte adds 7 payload bits. A negative int has its top bits set and needs 5.
     */
    fun varint32Size(value: Int): Int {
      if (value and 0x7f.inv() == 0) return 1
      if (value and 0x3fff.inv() == 0) return 2
      if (value and 0x1fffff.inv() == 0) return 3
      return if (value and 0xfffffff.inv() == 0) 4 else 5
    }

    fun varint64Size(value: Long): Int {
      if (value and 0x7fL.inv() == 0L) return 1
      if (value and 0x3fffL.inv() == 0L) return 2
      if (value and 0x1fffffL.inv() == 0L) return 3
      if (value and 0xfffffffL.inv() == 0L) return 4
      if (value and 0x7ffffffffL.inv() == 0L) return 5
      if (value and 0x3ffffffffffL.inv() == 0L) return 6
      if (value and 0x1ffffffffffffL.inv() == 0L) return 7
      // Nine bytes hold 63 bits, so a value with the sign bit set needs a tenth.
      return if (value and 0xffffffffffffffL.inv() == 0L) 8 else if (value and Long.MIN_VALUE == 0L) 9 else 10
    }
  }
}
