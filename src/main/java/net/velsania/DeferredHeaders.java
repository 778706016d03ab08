package net.velsania;

import app.core.api.NoArgFunction;
import app.http5.Headers;

/**
 * Part that keeps a contentFactory alongside the header factory and reader from PartBase.
 */
public final class DeferredHeaders extends PartBase {
	public final NoArgFunction contentFactory;
	public DeferredHeaders(NoArgFunction contentFactory, NoArgFunction headerFactory, Headers reader) {
		super(headerFactory, reader);
		this.contentFactory = contentFactory;
	}

}
