package app.input;

import app.core.api.l_2;

/**
 * Describes one input field: the rule that checks it, its length limits, its name and a numeric
 * type.
 */
public interface ValidationSpec {
    l_2 getCheck();

    /**
     * When no other rule is given, the field's text passes through unchanged.
     */
    default l_2 defaultRule() {
        return new ValidationFunctions(0);
    }

    int getMinLength();

    int getMaxLength();

    String getName();

    int getType();
}
