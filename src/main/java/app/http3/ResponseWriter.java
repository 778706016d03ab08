/*
 * Field-less singleton whose a method casts the continuation to q_2, throwing ClassCastException
 * otherwise, and hands it wrapped in a b1_2 to client.h.g.
 */
package app.http3;

import gn.b1_2;

import app.core.api.q_2;

import xo.i_2;

public final class ResponseWriter implements hn.a_2
{
	public static final ResponseWriter instance = new ResponseWriter();

	@Override
	public final void a(zm.b_2 client, i_2 continuation)
	{
		q_2 function = (q_2)continuation;
		client.h.g(sn.a_2.i, new b1_2(function, null, 7));
	}

}
