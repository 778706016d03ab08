package api.helpdesk.serializers;

/**
 * Marker type with no members.
 */
public interface SupportChatDetails {
}
