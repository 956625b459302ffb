/*
 * Registers ApplicationModule's four provider methods with Dagger 1's runtime, each under the
 * fully qualified name of the type it supplies. Each adapter's get() forwards to the matching
 * module method. The JobManager and SharedPreferences adapters request the Context binding in
 * attach(), declare it in getDependencies(), and pass its value in get(). Dagger therefore has to
 * link the Context binding before either of those two can be built. The module instance passed to
 * getBindings is shared by all four adapters.
 */
package com.belleno.koala.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.path.android.jobqueue.JobManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

 @SuppressWarnings("ALL") public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
   /**
    * Members-injection key for MainApplication, matching the module's injects attribute.
    */
   private static final String[] INJECTS = { "members/com.belleno.koala.MainApplication", };
   private static final Class<?>[] STATIC_INJECTIONS = { };
   private static final Class<?>[] INCLUDES = { };

   public ApplicationModule$$ModuleAdapter() {
     // Flags: no overrides, complete set to true, so every dependency must resolve inside this
     // module, and library set to true, so unused bindings are not reported.
     super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, true  /* complete */, true /* library */);
   }

   /**
    * The module needs the application, so Dagger cannot build it; the graph is created with an
    * instance.
    */
   @Override public ApplicationModule newModule() {
     throw new UnsupportedOperationException("ApplicationModule needs the application");
   }

   /**
    * Each key must match, character for character, the type name that injection points ask for,
    * such as "android.content.Context"; a mismatch leaves that dependency unresolved.
    */
   @Override public void getBindings(BindingsGroup map, ApplicationModule module) {
     map.contributeProvidesBinding("android.content.Context", new ContextProvidesAdapter(module));
     map.contributeProvidesBinding("de.greenrobot.event.EventBus", new EventBusProvidesAdapter(module));
     map.contributeProvidesBinding("com.path.android.jobqueue.JobManager", new JobManagerProvidesAdapter(module));
     map.contributeProvidesBinding("android.content.SharedPreferences", new SharedPreferencesProvidesAdapter(module));
   }

   public static final class ContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
     private final ApplicationModule module;

     public ContextProvidesAdapter(ApplicationModule module) {
       // Arguments are the key, the singleton flag set to true to match @Singleton on context(),
       // the module's class name and the method name.
       super("android.content.Context", true, "com.belleno.koala.module.ApplicationModule", "context");
       this.module = module;
       // Marks the binding as library, so Dagger does not report it when nothing uses it.
       setLibrary(true);
     }

     @Override
     public Context get() {
       // Returns the MainApplication held by the module.
       return module.context();
     }
   }

   public static final class EventBusProvidesAdapter extends ProvidesBinding<EventBus> implements Provider<EventBus> {
     private final ApplicationModule module;

     public EventBusProvidesAdapter(ApplicationModule module) {
       super("de.greenrobot.event.EventBus", true, "com.belleno.koala.module.ApplicationModule", "eventBus");
       this.module = module;
       setLibrary(true);
     }

     @Override
     public EventBus get() {
       return module.eventBus();
     }
   }

   public static final class JobManagerProvidesAdapter extends ProvidesBinding<JobManager> implements Provider<JobManager> {
     private final ApplicationModule module;
     private Binding<Context> context;

     public JobManagerProvidesAdapter(ApplicationModule module) {
       super("com.path.android.jobqueue.JobManager", true, "com.belleno.koala.module.ApplicationModule", "jobManager");
       this.module = module;
       setLibrary(true);
     }

     @Override
     public void attach(Linker linker) {
       // Looks up the Context binding through the linker before get() can run; the cast is
       // unchecked.
       context = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationModule.class, getClass().getClassLoader());
     }

     @Override
     public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
       // Declares Context as a dependency so Dagger can check it and link it first.
       getBindings.add(context);
     }

     @Override
     public JobManager get() {
       // Passes the linked Context, the application instance, into the module's JobManager
       // factory.
       return module.jobManager(context.get());
     }
   }

   public static final class SharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
     private final ApplicationModule module;
     private Binding<Context> context;

     public SharedPreferencesProvidesAdapter(ApplicationModule module) {
       super("android.content.SharedPreferences", true, "com.belleno.koala.module.ApplicationModule", "sharedPreferences");
       this.module = module;
       setLibrary(true);
     }

     @Override
     public void attach(Linker linker) {
       // Same Context lookup as the JobManager adapter, done during linking.
       context = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationModule.class, getClass().getClassLoader());
     }

     @Override
     public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
       // Declares Context so the graph check knows this binding needs it.
       getBindings.add(context);
     }

     @Override
     public SharedPreferences get() {
       // Builds the preferences from the linked application Context.
       return module.sharedPreferences(context.get());
     }
   }
 }
