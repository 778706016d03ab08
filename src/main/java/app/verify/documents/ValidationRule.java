/*
 * Answers the ValidationSpec questions from one numeric variant: two length values, a type code, a
 * check object and a digit mask. Every getter switches on that variant, and values above 5 or
 * below 0 fall to each default branch. getCheck casts the stored validator to a type fixed by the
 * variant. The (String, int) constructor therefore fits variants 1 and 4, and the int constructor
 * fits the others.
 */
package app.verify.documents;

import tender.entities.ResponseMapper;
import app.helpdesk.ResultMapper;
import app.input.ValidationSpec;
import app.ui.ValueTransform;
import app.ui7.ValueMapper;

// Input limits, mask and check for one kind of field, chosen by variant.
public final class ValidationRule implements ValidationSpec {
    public final gp.l_2 validator;
    public final int variant;

    /**
     * Variants 0, 1 and 4 fall through to ResponseMapper(11), together with any unlisted value.
     * Since getCheck casts to ValueTransform for 1 and 4, those two variants need the other
     * constructor.
     */
    public ValidationRule(int i) {
        this.variant = i;
        switch (i) {
            case 2:
                this.validator = new ValueMapper(2);
                return;
            case 3:
                this.validator = new ValueMapper(18);
                return;
            case 4:
            default:
                this.validator = new ResponseMapper(11);
                return;
            case 5:
                this.validator = new ResultMapper(4);
                return;
            case 6:
                this.validator = new ResultMapper(5);
                return;
        }
    }

    @Override
    public final int getMaxLength() {
        // Example: for variant 5 the mask from getName has 12 digits, matching the 12 returned
        // here. Variants 1 and 4 return 20 for a 20-digit mask, and the default returns 10 for a
        // 10-digit one.
        switch (this.variant) {
            case 0:
                return 1;
            case 1:
                return 20;
            case 2:
                return 1;
            case 3:
                return 0;
            case 4:
                return 20;
            case 5:
                return 12;
            default:
                return 10;
        }
    }

    @Override
    public final int getMinLength() {
        // Variants 1, 4 and 5 and the default give the same value as getMaxLength; only 0, 2 and 3
        // differ.
        switch (this.variant) {
            case 0:
                return 10000;
            case 1:
                return 20;
            case 2:
                return 400;
            case 3:
                return 255;
            case 4:
                return 20;
            case 5:
                return 12;
            default:
                return 10;
        }
    }

    @Override
    public final int getType() {
        // Only two codes appear: 1 for variants 0, 2 and 3, whose getName is null, and 8 for all
        // the rest, which have a mask.
        switch (this.variant) {
            case 0:
                return 1;
            case 1:
                return 8;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 8;
            case 5:
                return 8;
            default:
                return 8;
        }
    }

    @Override
    public final gp.l_2 getCheck() {
        // Each cast must match the object the constructor stored, or a ClassCastException is
        // thrown here. For example, new ValidationRule(5) holds ResultMapper(4), which passes the
        // variant-5 cast.
        switch (this.variant) {
            case 0:
                return (ResponseMapper) this.validator;
            case 1:
                return (ValueTransform) this.validator;
            case 2:
                return (ValueMapper) this.validator;
            case 3:
                return (ValueMapper) this.validator;
            case 4:
                return (ValueTransform) this.validator;
            case 5:
                return (ResultMapper) this.validator;
            default:
                return (ResultMapper) this.validator;
        }
    }

    @Override
    public final String getName() {
        // Null for variants 0, 2 and 3 means no mask. Each mask is made of zeros, with spaces
        // splitting them into groups.
        switch (this.variant) {
            case 0:
                return null;
            case 1:
                return "0000 0000 0000 0000 0000";
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return "0000 0000 0000 0000 0000";
            case 5:
                return "000 000 000 000";
            default:
                return "0000000000";
        }
    }

    /**
     * Stores a ValueTransform built from str, passing 11 for variant 4 and 10 otherwise. Only
     * variants 1 and 4 cast the validator to ValueTransform in getCheck, so those are the variants
     * this constructor fits.
     */
    public ValidationRule(String str, int i) {
        this.variant = i;
        switch (i) {
            case 4:
                this.validator = new ValueTransform(str, 11);
                return;
            default:
                this.validator = new ValueTransform(str, 10);
                return;
        }
    }
}
