/*
 * Holder for one f_2 source, fixed by the constructor and never reassigned.
 */
package app.http3;

import app.state3.f_2;

public final class SourceHolder
{
	public final f_2 source;

	public SourceHolder(f_2 source)
	{
		this.source = source;
	}

}
