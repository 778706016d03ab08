/*
 * DataHolder built with a given capacity and typed as BodyCodec headers.
 */
package app.http5;

import app.net.headers.DataHolder;

public final class ProtocolSession extends DataHolder implements BodyCodec {
   public ProtocolSession(int capacity) {
      super(capacity);
   }
}
