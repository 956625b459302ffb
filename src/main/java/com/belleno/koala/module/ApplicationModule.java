/*
 * Declares the application-wide singletons for Dagger 1. The MainApplication passed in serves as
 * the Context binding and as the job queue's injector. jobManager and sharedPreferences take that
 * Context as a parameter, and the Dagger runtime supplies it.
 */
package com.belleno.koala.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belleno.koala.MainApplication;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

/**
 * Provides the application-wide services: the context, one event bus shared by jobs and screens,
 * the job queue (with the application as the jobs' injector) and the preferences.
 */
@dagger.Module(
        injects = MainApplication.class,
        library = true
)
public class ApplicationModule {
    /**
     * Kept so jobManager can pass it as the jobs' injector.
     */
    private final MainApplication application;

    public ApplicationModule(MainApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Context context() {
        return application;
    }

    @Provides
    @Singleton
    public EventBus eventBus() {
        // One instance per graph because of @Singleton; a bus made elsewhere with new EventBus()
        // would not receive events posted to this one.
        return new EventBus();
    }

    @Provides
    @Singleton
    public JobManager jobManager(Context context) {
        // The injector lets the job queue inject each job from the application's graph before it
        // runs.
        Configuration configuration = new Configuration.Builder(context)
                .injector(application)
                .build();
        return new JobManager(context, configuration);
    }

    @Provides
    @Singleton
    public SharedPreferences sharedPreferences(Context context) {
        // The app's default preferences file, shared by everything that injects SharedPreferences.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
