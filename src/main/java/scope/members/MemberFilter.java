/*
 * Serves as both an empty member scope and a visibility filter. Every lookup returns EmptyList,
 * and isVisible decides by the kind passed to the constructor. Three shared instances cover kinds
 * 0, 1 and 2.
 */
package scope.members;

import annotations.ZentaDorRefStoreModel;
import kotlin.collections.EmptyList;
import names.Name;
import io.ktor.client.HttpClient;

import java.util.Collection;

public final class MemberFilter implements MemberScopeProvider, DescriptorFilter {
    /**
     * Kinds 0 and 2 behave the same in isVisible; only kind 1 differs.
     */
    public static final MemberFilter nonDeprecatedFilter = new MemberFilter(0);
    public static final MemberFilter alwaysTrueFilter = new MemberFilter(1);
    public static final MemberFilter annotatedExclusionFilter = new MemberFilter(2);
    public final int kind;

    public MemberFilter(int i) {
        this.kind = i;
    }

    @Override // scope.members.MemberScopeProvider
    public Collection getFunctions(HttpClient httpClient) {
        // A null client throws here even though the result is always empty; getNestedClasses and
        // getProperties do not check theirs.
        httpClient.getClass();
        return EmptyList.INSTANCE;
    }

    @Override // scope.members.MemberScopeProvider
    public Collection getFunctionsByName(Name name, HttpClient httpClient) {
        name.getClass();
        httpClient.getClass();
        return EmptyList.INSTANCE;
    }

    @Override // scope.members.MemberScopeProvider
    public Collection getNestedClasses(HttpClient httpClient) {
        return EmptyList.INSTANCE;
    }

    @Override // scope.members.MemberScopeProvider
    public Collection getProperties(HttpClient httpClient) {
        return EmptyList.INSTANCE;
    }

    @Override // scope.members.DescriptorFilter
    public boolean isVisible(HttpClient httpClient, ZentaDorRefStoreModel zentaDorRefStoreModel) {
        int kind = this.kind;
        httpClient.getClass();
        // Kind 1 accepts everything; the other kinds hide members carrying the filter annotation.
        if (kind == 1) {
            return true;
        }
        // Any kind other than 1 reaches this line. A model with no annotation matching
        // FilterConstants.defaultFilter is visible.
        return !zentaDorRefStoreModel.getAnnotations().hasAnnotation(FilterConstants.defaultFilter);
    }
}
