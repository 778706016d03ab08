/*
 * Holds one static ApiRequest per helpdesk API call. Each is built once at class load from a Ktor
 * HttpMethod, a path with no host or leading slash, two further arguments and an integer. Callers
 * read them through the public fields or the static getters, and both hand back the same instance
 * every time. Command calls are POSTs under a commands path, and every read is a GET under
 * public/v2.
 */
package app.auth4;

import io.ktor.http.HttpMethod;
import app.network.request.LogLevel;
import app.network.request.ApiRequest;

/**
 * Declared abstract and holding only static members, so it serves as a namespace and cannot be
 * created with new.
 */
public abstract class HelpdeskEndpoints {

    /**
     * Every entry except tickets passes null for both middle arguments and 28 as the last. When
     * adding a call, copy an existing entry of the same method and path family rather than
     * inventing new values.
     */
    public static final ApiRequest createTicketFromReview
            = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v1/commands/create-ticket-from-review", null, null, 28);

    public static final ApiRequest createTicketCodeRequest
            = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v1/commands/create-ticket-code-request", null, null, 28);

    public static final ApiRequest createTicketAccessRequest
            = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v1/commands/create-ticket-access-request", null, null, 28);

    public static final ApiRequest editTicketComment
            = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v1/commands/edit-ticket-comment", null, null, 28);

    public static final ApiRequest deleteTicketComment
            = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v1/commands/delete-ticket-comment", null, null, 28);

    public static final ApiRequest deleteTicketAttachment
            = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v1/commands/delete-ticket-attachment", null, null, 28);

    /**
     * Unlike every other endpoint here, this one passes LogLevel.NONE instead of null and 24
     * instead of 28. Keep them as given when editing this declaration.
     */
    public static final ApiRequest tickets
            = new ApiRequest(HttpMethod.Companion.getGet(), "helpdesk-api/public/v2/tickets", LogLevel.NONE, null, 24);

    public static final ApiRequest confirmTicketDone
            = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v1/commands/confirm-ticket-done", null, null, 28);

    public static final ApiRequest closeTicket
            = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v1/commands/close-ticket", null, null, 28);

    public static final ApiRequest rateTicket
            = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v1/commands/rate-ticket", null, null, 28);

    public static final ApiRequest reopenTicket
            = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v1/commands/reopen-ticket", null, null, 28);

    /**
     * The GET entries, categories and categoriesReference among them, sit under public/v2 with no
     * commands segment.
     */
    public static final ApiRequest categories = new ApiRequest(HttpMethod.Companion.getGet(), "helpdesk-api/public/v2/categories", null, null, 28);

    public static final ApiRequest categoriesReference = new ApiRequest(HttpMethod.Companion.getGet(), "helpdesk-api/public/v2/categories-reference", null, null, 28);

    public static final ApiRequest createTicketComment = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v1/commands/create-ticket-comment", null, null, 28);

    /**
     * The only POST whose path is under v2/commands. Every other command here uses v1, so the
     * version in the string decides which server route is hit.
     */
    public static final ApiRequest createTicketV2 = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v2/commands/create-ticket", null, null, 28);

    /**
     * A GET on a sub-path of the tickets path. It keeps the usual null, null and 28 arguments
     * rather than the LogLevel.NONE and 24 used by tickets.
     */
    public static final ApiRequest creationCheck = new ApiRequest(HttpMethod.Companion.getGet(), "helpdesk-api/public/v2/tickets/creation-check", null, null, 28);

    /**
     * The events of one ticket (its creation, messages, status changes), a page at a time with the
     * ticket_id and offset query values.
     */
    public static final ApiRequest ticketEvents = new ApiRequest(HttpMethod.Companion.getGet(), "helpdesk-api/public/v2/events", null, null, 28);


    /** The pre-chat message, sent before a ticket exists (guessed path beside the v1 commands). */
    public static final ApiRequest createPreChatMessage = new ApiRequest(HttpMethod.Companion.getPost(), "helpdesk-api/public/v1/commands/create-pre-chat-message", null, null, 28);

    /**
     * Each getter returns the field it names, the same shared instance on every call rather than a
     * copy. Renaming a field means updating its getter too, since nothing else ties the two
     * together.
     */
    public static ApiRequest getCreatePreChatMessage() {
        return createPreChatMessage;
    }

    public static ApiRequest getCloseTicket() {
        return closeTicket;
    }

    public static ApiRequest getCreateTicketCodeRequest() {
        return createTicketCodeRequest;
    }

    public static ApiRequest getCreateTicketAccessRequest() {
        return createTicketAccessRequest;
    }

    public static ApiRequest getCreateTicketV2() {
        return createTicketV2;
    }

    public static ApiRequest getCreateTicketComment() {
        return createTicketComment;
    }

    public static ApiRequest getCreateTicketFromReview() {
        return createTicketFromReview;
    }

    public static ApiRequest getCreationCheck() {
        return creationCheck;
    }

    public static ApiRequest getDeleteTicketAttachment() {
        return deleteTicketAttachment;
    }

    public static ApiRequest getDeleteTicketComment() {
        return deleteTicketComment;
    }

    public static ApiRequest getEditTicketComment() {
        return editTicketComment;
    }

    /**
     * Returns the one entry built with LogLevel.NONE and 24, so callers get those settings through
     * this getter as well as through the field.
     */
    public static ApiRequest getTickets() {
        return tickets;
    }

    public static ApiRequest getCategories() {
        return categories;
    }

    public static ApiRequest getCategoriesReference() {
        return categoriesReference;
    }

    public static ApiRequest getReopenTicket() {
        return reopenTicket;
    }

    public static ApiRequest getRateTicket() {
        return rateTicket;
    }

    /**
     * Like every getter here, a plain static read that needs no setup call beforehand.
     */
    public static ApiRequest getConfirmTicketDone() {
        return confirmTicketDone;
    }
}
