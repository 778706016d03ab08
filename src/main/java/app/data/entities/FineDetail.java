/*
 * Fine record with six fields, all nullable. FineDetailSerializer builds it through the mask
 * constructor, so any element missing from the input stays null. Companion returns that
 * serializer.
 */
package app.data.entities;

import kotlinx.serialization.Serializable;

@Serializable
public final class FineDetail {
    public static final FineDetailCompanion Companion = new FineDetailCompanion();
    /**
     * Filled from the element named dt and kept as the raw string.
     */
    public final String date;

    public final Double fineSum;

    public final Integer fineStatusId;
    /**
     * Filled from the fint_type_id element.
     */
    public final Integer fintTypeId;

    public final Long fineId;
    /**
     * Filled from the prileria_id element.
     */
    public final Long prileriaId;

    /**
     * Bits follow element indices: 1 fineId, 2 prileriaId, 4 fintTypeId, 8 fineStatusId, 16
     * fineSum, 32 date. Mask 0 leaves every field null. Mask 63 keeps them all.
     */
    public FineDetail(int mask, Long fineId, Long prileriaId, Integer fintTypeId, Integer fineStatusId, Double fineSum, String date) {

        // A set bit keeps the passed value even when that value is null. So an explicit null in
        // the input and a missing element give the same field value.
        if ((mask & 1) == 0) {
            this.fineId = null;
        } else {
            this.fineId = fineId;
        }
        if ((mask & 2) == 0) {
            this.prileriaId = null;
        } else {
            this.prileriaId = prileriaId;
        }
        if ((mask & 4) == 0) {
            this.fintTypeId = null;
        } else {
            this.fintTypeId = fintTypeId;
        }
        if ((mask & 8) == 0) {
            this.fineStatusId = null;
        } else {
            this.fineStatusId = fineStatusId;
        }
        if ((mask & 16) == 0) {
            this.fineSum = null;
        } else {
            this.fineSum = fineSum;
        }
        if ((mask & 32) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
    }
}
