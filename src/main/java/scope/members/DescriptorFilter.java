/*
 * Decides whether a ZentaDorRefStoreModel is visible for a given HttpClient; MemberFilter
 * implements it.
 */
package scope.members;

import annotations.ZentaDorRefStoreModel;
import io.ktor.client.HttpClient;

public interface DescriptorFilter {
    boolean isVisible(HttpClient httpClient, ZentaDorRefStoreModel zentaDorRefStoreModel);
}
