/*
 * Builds one Dagger object graph at startup from the application and networking modules. The same
 * graph injects the application itself, any object passed to inject, and background jobs when the
 * job queue asks. It also keeps a static reference to the application context.
 */
package com.belleno.koala;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.belleno.koala.module.ApplicationModule;
import com.belleno.koala.module.Injector;
import com.belleno.koala.module.NetworkingModule;
import com.path.android.jobqueue.BaseJob;
import com.path.android.jobqueue.di.DependencyInjector;

import dagger.ObjectGraph;

public class MainApplication extends Application implements Injector , DependencyInjector {
    public static boolean DEBUG = false;
    private static Context context;
    protected ObjectGraph objectGraph;


    @Override
    public void onCreate() {
        super.onCreate();

        // getContext returns null until this line has run.
        MainApplication.context = this;

        objectGraph = ObjectGraph.create(new ApplicationModule(this), new NetworkingModule());
        objectGraph.inject(this);
    }

    @Override
    public <T> void inject(T concern) {
        objectGraph.inject(concern);
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }

    public static Context getContext() {
        return MainApplication.context;
    }

    @Override
    public void inject(BaseJob job) {
        // Called through DependencyInjector so queued jobs get their fields from the same graph as
        // the screens.
        objectGraph.inject(job);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // MultiDex is installed here so secondary dex classes can load before onCreate builds the
        // graph.
        MultiDex.install(this);
    }
}
