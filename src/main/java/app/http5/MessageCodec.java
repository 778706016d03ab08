/*
 * Headers subtype whose Companion constant points at the DefaultSettings singleton.
 */
package app.http5;

import net.jalvovia.Headers;

public interface MessageCodec extends Headers {
   DefaultSettings Companion = DefaultSettings.INSTANCE;
}
