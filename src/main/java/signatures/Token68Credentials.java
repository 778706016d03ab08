/*
 * A credential made of a scheme and a single token68 blob. Both parts are validated on
 * construction, and it is rendered as "scheme token".
 */
package signatures;

import app.error.MessageException;
import app.route.ui.AsciiEncoder;

import java.util.Locale;

import util.ArrayUtils;

public final class Token68Credentials extends Credentials {

    public final String token68;

    public Token68Credentials(final String scheme, final String token68) {
        // The superclass validates the scheme first, so a bad scheme throws before the blob is
        // checked.
        super(scheme);
        this.token68 = token68;
        if (!HttpTokens.token68Pattern.matches(token68)) {
            throw new MessageException("Invalid blob value: it should be token68");
        }
    }

    @Override
    public final String format() {
        // For example, scheme "Basic" with token "abc==" gives "Basic abc==".
        return scheme + " " + token68;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof Token68Credentials)) {
            return false;
        }
        final var other = (Token68Credentials) o;
        // The scheme is compared ignoring case, and the token is compared through
        // AsciiEncoder.equalsAscii.
        return other.scheme.equalsIgnoreCase(scheme) && AsciiEncoder.equalsAscii(other.token68, token68);
    }

    @Override
    public final int hashCode() {
        // Both parts are lowercased with Locale.ROOT, so the hash does not depend on the default
        // locale. Schemes that differ only in case hash alike.
        final var n = scheme.toLowerCase(Locale.ROOT);
        final var value = token68.toLowerCase(Locale.ROOT);
        return ArrayUtils.asList(new Object[]{n, value}).hashCode();
    }
}
