/*
 * Encodes the JSON delimiters "[", "]" and "," once in a given charset, so byte-level stream code
 * can reuse the arrays without encoding again.
 */
package stream;

import app.support.AppUtils;

import java.nio.charset.Charset;

public final class JsonDelimiters {
    public final byte[] closeBracket;
    public final byte[] comma;
    public final byte[] openBracket;

    public JsonDelimiters(Charset charset) {
        this.openBracket = AppUtils.encodeToBytes("[", charset);
        this.closeBracket = AppUtils.encodeToBytes("]", charset);
        this.comma = AppUtils.encodeToBytes(",", charset);
    }
}
