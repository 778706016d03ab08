/*
 * Lets an implementing type hand out its body through payload().
 */
package app.http5;

public interface HasPayload {
   Body payload();
}
