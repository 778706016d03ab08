/*
 * A part that adds a stored contentFactory to PartBase's header factory and headers. The factory
 * is kept but never called here.
 */
package net.velsania;

import kotlin.jvm.functions.Function0;
import app.http5.Headers;

public final class DeferredHeaders extends PartBase {
	public final Function0 contentFactory;
	public DeferredHeaders(Function0 contentFactory, Function0 headerFactory, Headers reader) {
		super(headerFactory, reader);
		this.contentFactory = contentFactory;
	}

}
