/*
 * Entity with six nullable fields. Its mask constructor copies an argument into its field only
 * when the matching bit is set and leaves every other field null. Companion returns
 * WaySheetsDetailSerializer.
 */
package app.data.entities;

import kotlinx.serialization.Serializable;

@Serializable
public final class WaySheetsDetail {
    public static final OptionalFieldsEntityCompanion Companion = new OptionalFieldsEntityCompanion();
    public final Double amount;

    public final Long primaryId;
    public final Long secondaryId;

    public final String code;
    public final String label;
    public final String note;

    public WaySheetsDetail(int mask, Double amount, Long primaryId, Long secondaryId, String code, String label, String note) {

        // Bits map to fields in this order: 1 primaryId, 2 code, 4 label, 8 secondaryId, 16 note,
        // 32 amount. This differs from the order of the arguments. For example, mask 3 keeps only
        // primaryId and code, and mask 0 leaves all six null.
        if ((mask & 1) == 0) {
            this.primaryId = null;
        } else {
            this.primaryId = primaryId;
        }
        if ((mask & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((mask & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((mask & 8) == 0) {
            this.secondaryId = null;
        } else {
            this.secondaryId = secondaryId;
        }
        if ((mask & 16) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((mask & 32) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
    }
}
