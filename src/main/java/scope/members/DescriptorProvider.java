/*
 * Looks up functions by FqName and a scope by ClassId, and checks whether a Name is valid under an
 * FqName.
 */
package scope.members;

import names.ClassId;
import names.FqName;
import names.Name;
import io.ktor.client.HttpClient;

import java.util.Collection;

public interface DescriptorProvider {
    Collection getFunctionsFor(FqName fqName);

    HttpClient getScope(ClassId classId);

    boolean isValidFor(FqName fqName, Name name);
}
