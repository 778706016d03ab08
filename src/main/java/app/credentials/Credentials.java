/*
 * A value with no fields: every instance equals any other Credentials, all share one fixed hash
 * code, and each prints the same text.
 */
package app.credentials;

public final class Credentials {
    @Override 
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CredentialsImpl(apiKey=");
        sb.append("YOUR_API_KEY");
        sb.append(')');
        return sb.toString();
    }
   
    @Override
    public final int hashCode() {
        return 634183978;
    }
    
    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof Credentials;
    }
}
