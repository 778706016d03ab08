/*
 * Wraps a JobHandle as a RequestDelegate and keeps the interface's empty start and dispose and its
 * Unit-returning await; equality, hashing and toString all defer to the job.
 */
package app.coil.request;

import app.context.JobHandle;

/** Request delegate that only holds the request's job. */
public final class BaseRequestDelegate implements RequestDelegate {

    public final JobHandle job;

    public BaseRequestDelegate(JobHandle job) {
        this.job = job;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another BaseRequestDelegate whose job is equal; a null job here throws
        // NullPointerException.
        return other instanceof BaseRequestDelegate
                && this.job.equals(((BaseRequestDelegate) other).job);
    }

    @Override
    public final int hashCode() {
        return job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + job + ")";
    }
}
