/*
 * Base for multipart parts. It stores the header factory and headers, then creates two lazies with
 * HeaderLazyInitializer kinds 0 and 1, for the disposition and content-type headers.
 */
package net.velsania;

import kotlin.jvm.functions.Function0;
import app.core7.LazyMode;
import app.http5.Headers;
import app.support.AppSupportUtils;

public abstract class PartBase{
	public final Function0 headerFactory;
	public final Headers reader;
	
		public PartBase(final Function0 headerFactory, final Headers reader) {
			this.headerFactory = headerFactory;
			this.reader = reader;
			// lazy parsers for the Content-Disposition and Content-Type headers
			LazyMode lazyMode = LazyMode.NONE;
			// The initializers read owner.reader, which is why reader is assigned above before
			// they are created.
			AppSupportUtils.createLazy(lazyMode, new HeaderLazyInitializer(this, 0));
	        AppSupportUtils.createLazy(lazyMode, new HeaderLazyInitializer(this, 1));
		}

}
