/*
 * Callback contract that receives an Exception through its single onError method.
 */
package app.event;

public interface ErrorHandler {
    void onError(Exception exc);
}
