/*
 * Parameters of a consent request; StandardCodec writes them under tag -127 in field order.
 */
package messaging.codec;

public final class RequestParams {

    public final Boolean flag;
    public final DebugParams debug;
    public final String id;

    public RequestParams(Boolean flag, DebugParams debug, String id) {
        this.flag = flag;
        this.debug = debug;
        this.id = id;
    }
}
