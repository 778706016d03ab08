/*
 * Declares a single handle callback over parameters named product and price plus a continuation.
 */
package app.events4;

import p4.d_2;

import u4.j_2;
import u4.l1_2;

import xo.c_2;

public interface EventHandler extends j_2 {
    Object handle(l1_2 product, d_2 price, c_2 continuation);
}
