/*
 * Lists the functions, nested classes and properties of a scope for an HttpClient, and the
 * functions matching a given Name.
 */
package scope.members;

import names.Name;
import io.ktor.client.HttpClient;

import java.util.Collection;

public interface MemberScopeProvider {
    Collection getFunctions(HttpClient httpClient);

    Collection getNestedClasses(HttpClient httpClient);

    Collection getFunctionsByName(Name name, HttpClient httpClient);

    Collection getProperties(HttpClient httpClient);
}
