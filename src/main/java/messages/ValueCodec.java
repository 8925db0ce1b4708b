/*
 * Writes null, Boolean, Integer, String (UTF-8) and List values as one tag byte followed by their
 * content, and reads them back. Subclasses add their own tags by overriding both methods; the
 * tags here are all positive.
 */
package messages;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ValueCodec {

    /**
     * Tag bytes written before each value; readValueOfType switches on the same constants, so
     * writer and reader must agree on them.
     */
    private static final byte NULL = 0;
    private static final byte TRUE = 1;
    private static final byte FALSE = 2;
    private static final byte INT = 3;
    private static final byte STRING = 7;
    private static final byte LIST = 12;

    /**
     * Checks run in order, so a value is tagged by the first type it matches; lists recurse item
     * by item, so nested lists of supported values work.
     */
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null) {
            stream.write(NULL);
        } else if (value instanceof Boolean) {
            // Booleans carry no content: the tag alone holds the value.
            stream.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer) {
            stream.write(INT);
            writeInt(stream, (Integer) value);
        } else if (value instanceof String) {
            // The length is the UTF-8 byte count, not the character count: "é" takes two bytes, so
            // "héllo" writes length 6.
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            stream.write(STRING);
            writeInt(stream, bytes.length);
            stream.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            List list = (List) value;
            stream.write(LIST);
            // The size goes first so the reader knows how many tagged items follow.
            writeInt(stream, list.size());
            for (Object item : list) {
                writeValue(stream, item);
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    /**
     * Takes a tag already read from the buffer and reads that value's content, moving the buffer's
     * position past it.
     */
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                return buffer.getInt();
            case STRING: {
                // The length prefix says how many bytes follow; if fewer remain, ByteBuffer.get
                // throws BufferUnderflowException.
                byte[] bytes = new byte[buffer.getInt()];
                buffer.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case LIST: {
                int size = buffer.getInt();
                List list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // Each item carries its own tag, so the tag byte is read here before
                    // recursing.
                    list.add(readValueOfType(buffer.get(), buffer));
                }
                return list;
            }
            default:
                throw new IllegalArgumentException("Message corrupted, unknown type " + type);
        }
    }

    /**
     * Writes big-endian, high byte first, matching ByteBuffer's default order for getInt;
     * ByteArrayOutputStream.write keeps only the low eight bits, so 258 becomes 0, 0, 1, 2.
     */
    private static void writeInt(ByteArrayOutputStream stream, int value) {
        stream.write(value >>> 24);
        stream.write(value >>> 16);
        stream.write(value >>> 8);
        stream.write(value);
    }
}
