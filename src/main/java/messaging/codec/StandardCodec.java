/*
 * Extends ValueCodec with four custom type tags so RequestParams, DebugParams, ErrorDetails and
 * m_2 objects can cross a byte channel. writeValue emits a tag byte and then each field through
 * writeValue again; readValueOfType reads each field by taking its own tag byte and recursing, so
 * the field order in the two methods must match. m_2 objects travel only as their hash code and
 * are read back from map, so anything read under -125 must have been put there beforehand.
 */
package messaging.codec;

import consent.settings.ErrorDetails;

import com.google.android.gms.internal.consent_sdk.m_2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import messages.ValueCodec;

public final class StandardCodec extends ValueCodec {

    private static final byte ERROR_DETAILS = -124;
    private static final byte REQUEST_PARAMS = -127;
    private static final byte DEBUG_PARAMS = -126;
    private static final byte CONSENT_INFO = -125;
    // Consent objects are sent by hash code and looked up here when read back.
    public final HashMap<Integer, Object> map = new HashMap();

    @Override
    public final Object readValueOfType(byte type, ByteBuffer byteBuffer) {
        // Tag -127 reads flag, debug and id in the order writeValue wrote them.
        if (type == REQUEST_PARAMS) {
            return new RequestParams((Boolean) readValueOfType(byteBuffer.get(), byteBuffer), (DebugParams) readValueOfType(byteBuffer.get(), byteBuffer), (String) readValueOfType(byteBuffer.get(), byteBuffer));
        } else {
            if (type == DEBUG_PARAMS) {
                Integer mode = (Integer) readValueOfType(byteBuffer.get(), byteBuffer);
                Object value = readValueOfType(byteBuffer.get(), byteBuffer);
                ArrayList<String> list = null;
                // A null identifiers value keeps a null list, a non-List value gives an empty
                // list, and non-String items are dropped, so ["a", 3, "b"] becomes ["a", "b"].
                if (value == null) {
                    return new DebugParams(mode, null);
                } else {
                    list = new ArrayList();
                    if (value instanceof List) {
                        for (Object item : (List) value) {
                            if (item instanceof String) {
                                list.add((String) item);
                            }
                        }
                    }
                    return new DebugParams(mode, list);
                }
            } else if (type == CONSENT_INFO) {
                // Returns whatever map holds for that hash code, or null if nothing was stored.
                Integer hashCode = (Integer) readValueOfType(byteBuffer.get(), byteBuffer);
                return this.map.get(hashCode);
            } else if (type == ERROR_DETAILS) {
                Integer code = (Integer) readValueOfType(byteBuffer.get(), byteBuffer);
                String message = (String) readValueOfType(byteBuffer.get(), byteBuffer);
                // Code was written before message, but the constructor takes message first.
                return new ErrorDetails(message, code);
            } else {
                // Any other tag falls back to ValueCodec's handling.
                return super.readValueOfType(type, byteBuffer);
            }
        }
    }

    @Override
    public final void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object obj) {
        if (obj instanceof RequestParams) {
            byteArrayOutputStream.write(REQUEST_PARAMS);
            RequestParams requestParams = (RequestParams) obj;
            writeValue(byteArrayOutputStream, requestParams.flag);
            writeValue(byteArrayOutputStream, requestParams.debug);
            writeValue(byteArrayOutputStream, requestParams.id);
            return;
        } else if (obj instanceof DebugParams) {
            byteArrayOutputStream.write(DEBUG_PARAMS);
            DebugParams debugParams = (DebugParams) obj;
            writeValue(byteArrayOutputStream, debugParams.mode);
            writeValue(byteArrayOutputStream, debugParams.identifiers);
            return;
        } else {
            // This branch has no return, but nothing follows it, so it never reaches
            // super.writeValue.
            if (obj instanceof m_2) {
                byteArrayOutputStream.write(CONSENT_INFO);
                writeValue(byteArrayOutputStream, obj.hashCode());
            } else {
                if (obj instanceof ErrorDetails) {
                    byteArrayOutputStream.write(ERROR_DETAILS);
                    ErrorDetails errorDetails = (ErrorDetails) obj;
                    writeValue(byteArrayOutputStream, errorDetails.code);
                    writeValue(byteArrayOutputStream, errorDetails.message);
                    return;
                }
                // Types that none of the branches match are written by ValueCodec.
                super.writeValue(byteArrayOutputStream, obj);
                return;
            }
        }
    }
}
