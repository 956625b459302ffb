package com.belleno.koala.module;

import dagger.ObjectGraph;

/**
 * Implemented by the application, which owns the object graph that screens and jobs are injected
 * from.
 */
public interface Injector {
    <T> void inject(T concern);

    ObjectGraph getObjectGraph();
}
