/*
 * Base type for an HTTP authorization credential. The constructor rejects a scheme that fails the
 * token68 pattern by throwing MessageException, and toString returns the subclass's format().
 */
package signatures;

import app.error.MessageException;

public abstract class Credentials {

    public Credentials(final String scheme) {
        super();
        // The field is assigned before the check, but a failing scheme still throws, so no
        // instance escapes.
        this.scheme = scheme;
        if (!HttpTokens.token68Pattern.matches(scheme)) {
            throw new MessageException("Invalid authScheme value: it should be token, but instead it is " + scheme);
        }
    }

    public final String scheme;

    public abstract String format();

    @Override
    public final String toString() {
        return format();
    }

}
