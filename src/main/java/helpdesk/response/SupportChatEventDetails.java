/*
 * Empty interface declaring no methods, usable only as a common type.
 */
package helpdesk.response;

public interface SupportChatEventDetails {
}
