/*
 * Marker type that adds nothing to MutableHeaders; ProtocolSession implements it.
 */
package app.http5;

import net.jalvovia.MutableHeaders;

public interface BodyCodec extends MutableHeaders {
}
