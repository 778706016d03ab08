/*
 * Declares rebuilding of navigation back stacks for a key, which returns a nullable map from
 * String to lists of NavRouts.
 */
package ru.wb.quatalio.domain.contracts.system

import java.util.HashMap

import ru.wb.quatalio.domain.navigation.NavRouts

interface ProcessServiceContract {
    fun reinitializedBackStacks(key: String): HashMap<String, List<NavRouts>>?
}
