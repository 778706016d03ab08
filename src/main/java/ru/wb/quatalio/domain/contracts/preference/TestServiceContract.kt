/*
 * Holds a nullable, replaceable list of TestResponse values for reading and writing.
 */
package ru.wb.quatalio.domain.contracts.preference

import ru.wb.quatalio.domain.entities.TestResponse

interface TestServiceContract {
    var responses: List<TestResponse>?
}
