/*
 * Builds one shared set holding the four HTTP verbs GET, HEAD, OPTIONS and TRACE, once when the
 * class loads.
 */
package app.http5;

import java.util.Set;

import collections.ArrayUtils;

public abstract class ForbiddenHeaders {
   public static final Set forbidden;

   static {
      HttpVerb[] verbs = new HttpVerb[]{HttpVerb.GET, HttpVerb.HEAD, HttpVerb.OPTIONS, HttpVerb.TRACE};
      Set set = ArrayUtils.setOf(verbs);
      forbidden = set;
   }
}
