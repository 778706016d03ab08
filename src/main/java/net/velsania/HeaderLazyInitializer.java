/*
 * A Function0 that parses one header from the owner's Headers. Kind 0 reads Content-Disposition
 * and builds a ContentDispositionHeader from the parsed entry's name and params. Any other kind
 * reads Content-Type and hands it to UiHelpers.parseMediaType. If the header is absent, either
 * kind returns null.
 */
package net.velsania;

import kotlin.jvm.functions.Function0;
import app.http5.ContentDispositionHeader;
import app.http5.HeaderEntry;
import app.http5.RequestHeaders;
import app.menu.holder.MenuHolderBase;
import app.net.builder.FontWeightUtils;
import app.ui2.UiHelpers;
import java.util.List;
import util.ListUtils;

// Content-Type / Content-Disposition header extraction helpers
public final class HeaderLazyInitializer implements Function0 {
    public final PartBase owner;
    public final int kind;
    public HeaderLazyInitializer(PartBase owner, int i) {
    	this.kind = i;
    	this.owner = owner;
	}
	@Override 
	 public final Object invoke() {
    	int i = this.kind;
		PartBase owner2 = this.owner;
	    MenuHolderBase header = null;
	    // Only kind 0 selects the disposition parser, and every other kind falls to Content-Type.
	    switch (i) {
        case 0:
            String string5 = owner2.reader.get("Content-Disposition");
            if (string5 != null) {
                int i2 = ContentDispositionHeader.FLAGS;
                // The parsed value list goes through ListUtils.single, and the resulting entry's
                // name and params become the header.
                HeaderEntry headerEntry = (HeaderEntry) ListUtils.single(FontWeightUtils.parseHeaderValue(string5));
                String string6 = headerEntry.name;
                List list = headerEntry.params;
                header = new ContentDispositionHeader(string6, list);
            }
            return header;
        default:
            String string = owner2.reader.get("Content-Type");
            if (string != null) {
            	RequestHeaders defaults = RequestHeaders.DEFAULT;
            	header = UiHelpers.parseMediaType(string);
            }
            return header;
	    }
	}
}
