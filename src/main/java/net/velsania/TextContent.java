/*
 * Byte-array content built from a string. The text is encoded once in the constructor, using the
 * charset named by the content type or TextCharsets.DEFAULT if it names none. contentLength is
 * therefore a byte count, not a character count.
 */
package net.velsania;

import app.http5.CharsetHelper;
import app.http5.RequestHeaders;
import app.http5.ResponseStatus;
import app.route.ui.StringUtils2;
import app.route.ui.TextCharsets;
import app.support.AppUtils;
import java.nio.charset.Charset;

public final class TextContent extends ByteArrayContent {
    public final String text;
    public final RequestHeaders contentType;
    public final byte[] bytes;

    public TextContent(final String text, final RequestHeaders contentType) {
    	super();
    	// A null text or content type throws NullPointerException before any encoding.
    	text.getClass();
    	contentType.getClass();
    	this.text = text;
    	this.contentType = contentType;
        Charset bestCharset = CharsetHelper.charsetOf(this.contentType);
        // With a multi-byte charset, a three-character text can encode to more than three bytes,
        // and contentLength reports that byte count.
        byte[] bytes = AppUtils.encodeToBytes(this.text, bestCharset == null ? TextCharsets.DEFAULT : bestCharset);
        this.bytes = bytes;
    }

    @Override 
    public final Long contentLength() {
        return (long) bytes.length;
    }

    @Override 
    public final byte[] bytes() {
    	return bytes;
    }
    @Override 
    public final RequestHeaders contentType() {
        return contentType;
    }

    @Override 
    public final ResponseStatus status() {
        return null;
    }

    @Override
    public final String toString() {
        // The preview passes 30 and the text to StringUtils2.take, so long bodies are not printed
        // whole.
        return "TextContent[" + contentType + "] \"" + StringUtils2.take(30, text) + "\"";
    }

}
