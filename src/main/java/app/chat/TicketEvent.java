/*
 * Method-free marker interface implemented by the date-carrying event classes like ReopenEvent.
 */
package app.chat;

public interface TicketEvent {
}
