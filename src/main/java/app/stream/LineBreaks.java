/*
 * The CR LF sequence, encoded once with the charset from Encodings.
 */
package app.stream;

import app.route.ui.Encodings;
import app.support.AppUtils;

public abstract class LineBreaks {

	public static final byte[] crlfBytes = AppUtils.encodeToBytes("\r\n", Encodings.DEFAULT_CHARSET);

}
