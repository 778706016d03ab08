/*
 * An HttpException subtype that passes code and null to its superclass and keeps an int level and
 * a text label.
 */
package app.ui7;

import app.theme.HttpException;

public final class TaggedFailure extends HttpException {
    public final int level;
    public final String label;

    public TaggedFailure(String label, int level, String textLabel, String code) {
        super(code, null);
        this.level = level;
        this.label = textLabel;
    }
}
