/*
 * Report response with an optional code and message; each is null when absent from the input.
 */
package antibot.data;

import kotlinx.serialization.Serializable;

@Serializable
public final class ReportResponseDto {

    public static final ReportResponseDtoCompanion Companion = new ReportResponseDtoCompanion();
    public final Integer code;
    public final String message;

    // seen: bit mask of the properties present in the decoded input
    public ReportResponseDto(int seen, Integer code, String message) {
        // No bit is required, so an empty mask is accepted; e.g. seen = 2 leaves code null and
        // keeps message.
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }
}
