/*
 * Reads entry i of a header table as four words at byte offsets 0, 4, 8 and 20 from the entry
 * start, using the table's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IntQuadReader extends HeaderEntry {

    public IntQuadReader(BinaryReader stream, TableHeader qidx, long i) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.order(qidx.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Start of entry i, e.g. tableOffset 64, entrySize 40 and i 2 give 144.
        long p = qidx.tableOffset + i * qidx.entrySize;
        type = stream.readWord(buf, p);
        offset = stream.readWord(buf, p + 4);
        address = stream.readWord(buf, p + 8);
        size = stream.readWord(buf, p + 20);
    }
}
