package ru.wb.quatalio.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger scope of the router subcomponent: one instance per built subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RouterScope {
}
