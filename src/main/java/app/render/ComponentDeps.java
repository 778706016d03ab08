/*
 * Bundles an AzsService and a JobHandle, both fixed at construction and exposed as public final
 * fields.
 */
package app.render;

import app.context.JobHandle;
import app.ui.modifier.AzsService;

public final class ComponentDeps {

    public final AzsService repository;
    public final JobHandle dispatcher;

    public ComponentDeps(AzsService repository, JobHandle dispatcher) {
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

}
