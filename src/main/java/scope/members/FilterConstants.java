/*
 * Holds the FqName that MemberFilter checks annotations against, taken from
 * BuiltinNames.DEFAULT_FILTER.
 */
package scope.members;

import builtins.BuiltinNames;
import names.FqName;

public abstract class FilterConstants {
    public static final FqName defaultFilter = BuiltinNames.DEFAULT_FILTER;
}
