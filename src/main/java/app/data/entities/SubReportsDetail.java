/*
 * Holds one sub-report entry with five nullable fields, which its serializer fills through a
 * presence-mask constructor.
 */
package app.data.entities;

import kotlinx.serialization.Serializable;

@Serializable
public final class SubReportsDetail {

    public static final SubReportsDetailCompanion Companion = new SubReportsDetailCompanion();
    public final String comment;
    public final String dt;
    public final String responsibleFio;
    public final Double sum;
    public final Long subreportId;

    /**
     * seen has bit k set when the k-th value argument was read, in argument order: 1 subreportId,
     * 2 sum, 4 comment, 8 dt, 16 responsibleFio.
     */
    public SubReportsDetail(
            int seen,
            Long subreportId,
            Double sum,
            String comment,
            String dt,
            String responsibleFio
    ) {
        // A clear bit nulls the field whatever value was passed, so seen = 5 keeps only
        // subreportId and comment.
        if ((seen & 0x00000001) == 0) {

            this.subreportId = null;

        }else this.subreportId = subreportId;
        if ((seen & 0x00000002) == 0) {

            this.sum = null;

        }else this.sum = sum;
        if ((seen & 0x00000004) == 0) {

            this.comment = null;

        }else this.comment = comment;
        if ((seen & 0x00000008) == 0) {

            this.dt = null;

        }else this.dt = dt;
        if ((seen & 0x00000010) == 0) {

            this.responsibleFio = null;

        }else this.responsibleFio = responsibleFio;

    }



}
