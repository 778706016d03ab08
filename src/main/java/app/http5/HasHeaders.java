/*
 * Lets an implementing type hand out its headers as a HeadersView.
 */
package app.http5;

public interface HasHeaders {
   HeadersView headers();
}
