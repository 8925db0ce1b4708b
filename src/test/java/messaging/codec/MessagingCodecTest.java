/*
 * Round-trips values through StandardCodec under Robolectric: request and debug parameters under
 * their own tags, error details, consent info looked up by hash code, and the plain types
 * ValueCodec handles. It also checks how ReplyAdapter and CallbackAdapter turn a completion into
 * channel replies, which RecordingReply captures in order.
 */
package messaging.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import channel.Reply;

import com.google.android.gms.internal.consent_sdk.m_2;

import consent.settings.ErrorDetails;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingCodecTest {

    private final StandardCodec codec = new StandardCodec();

    /**
     * Writes the value, then reads the first byte as the tag and passes it with the rest of the
     * buffer to the reader, as a receiver would.
     */
    private Object roundTrip(Object value) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        codec.writeValue(stream, value);
        ByteBuffer buffer = ByteBuffer.wrap(stream.toByteArray());
        return codec.readValueOfType(buffer.get(), buffer);
    }

    @Test
    public void requestParamsRoundTripWithNestedDebugParams() {
        ArrayList<String> identifiers = new ArrayList<>(Arrays.asList("x", "y"));
        RequestParams read = (RequestParams) roundTrip(
                new RequestParams(true, new DebugParams(2, identifiers), "request"));
        assertEquals(true, read.flag);
        assertEquals("request", read.id);
        assertEquals(Integer.valueOf(2), read.debug.mode);
        assertEquals(identifiers, read.debug.identifiers);
    }

    @Test
    public void debugParamsKeepNullListAndDropNonStrings() {
        assertNull(((DebugParams) roundTrip(new DebugParams(1, null))).identifiers);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Builds a DebugParams frame by hand, with tag -126, the mode and then a list holding a
        // non-string, to test what the reader keeps.
        stream.write(-126);
        codec.writeValue(stream, 1);
        codec.writeValue(stream, Arrays.asList("a", 3, "b"));
        ByteBuffer buffer = ByteBuffer.wrap(stream.toByteArray());
        DebugParams read = (DebugParams) codec.readValueOfType(buffer.get(), buffer);
        // The reader keeps only the String items, so [a, 3, b] comes back as [a, b].
        assertEquals(Arrays.asList("a", "b"), read.identifiers);
    }

    @Test
    public void errorDetailsKeepCodeAndMessageApart() {
        ErrorDetails read = (ErrorDetails) roundTrip(new ErrorDetails("failed", 3));
        // The constructor takes the message first and the code second, and each one must come back
        // in its own field.
        assertEquals(3, read.code);
        assertEquals("failed", read.message);
    }

    @Test
    public void consentInfoIsReadBackFromMapByHashCode() {
        m_2 info = new m_2();
        // An info object not yet in the codec's map reads back as null; once it is mapped under
        // its hash code, the same instance comes back.
        assertNull(roundTrip(info));
        codec.map.put(info.hashCode(), info);
        assertSame(info, roundTrip(info));
    }

    @Test
    public void plainValuesGoThroughValueCodec() {
        // "héllo" checks the UTF-8 byte length, -7 checks the sign through the four-byte int, and
        // the inner list checks recursion.
        List<Object> values = Arrays.asList(null, true, false, -7, "héllo", Arrays.asList(1, "two"));
        assertEquals(values, roundTrip(values));
        // A plain Object has no tag and 99 is not a known tag, so both must throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> roundTrip(new Object()));
        assertThrows(IllegalArgumentException.class,
                () -> codec.readValueOfType((byte) 99, ByteBuffer.allocate(0)));
    }

    @Test
    public void replyAdapterAnswersSuccessOrError() {
        RecordingReply reply = new RecordingReply();
        ReplyAdapter adapter = new ReplyAdapter(reply);
        adapter.onComplete(null);
        adapter.onComplete(new ErrorDetails("failed", 3));
        // A null completion gives success with null; error details give an error whose code is the
        // integer as text and whose details are null.
        assertEquals(Arrays.asList("success", null, "error", "3", "failed", null), reply.calls);
    }

    @Test
    public void callbackAdapterSendsDetailsAsSuccess() {
        RecordingReply reply = new RecordingReply();
        ErrorDetails details = new ErrorDetails("failed", 3);
        // Details given to CallbackAdapter go to success as the result, and a null completion
        // gives success with null; neither becomes an error call.
        new CallbackAdapter(reply, 0).onComplete(details);
        new CallbackAdapter(reply, 1).onComplete(null);
        assertArrayEquals(new Object[] {"success", details, "success", null}, reply.calls.toArray());
    }

    /**
     * Records each call as its name followed by its arguments, so one list shows both the order
     * and the values.
     */
    private static final class RecordingReply implements Reply {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void success(Object result) {
            calls.add("success");
            calls.add(result);
        }

        @Override
        public void error(String code, String message, Object details) {
            calls.add("error");
            calls.add(code);
            calls.add(message);
            calls.add(details);
        }
    }
}
