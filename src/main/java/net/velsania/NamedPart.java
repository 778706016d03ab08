/*
 * A part with a required name. A null name throws NullPointerException before it is stored.
 */
package net.velsania;

import kotlin.jvm.functions.Function0;
import app.http5.Headers;

public final class NamedPart extends PartBase {
	public final String name;
	public NamedPart(String name, Function0 headerFactory, Headers reader) {
		super(headerFactory, reader);
    	name.getClass();
		this.name = name;
	}

}
