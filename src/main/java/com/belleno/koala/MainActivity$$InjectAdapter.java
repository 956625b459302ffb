/*
 * Lets the Dagger object graph create or fill a MainActivity. attach asks the linker for the
 * EventBus and JobManager bindings, and getDependencies reports both as member-injection
 * dependencies. injectMembers copies each binding's current value into the activity's fields, and
 * get builds a new activity and then injects it.
 */
package com.belleno.koala;

import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
  private Binding<EventBus> eventBus;
  private Binding<JobManager> jobManager;

  public MainActivity$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so get returns a new activity on
    // every call.
    super("com.belleno.koala.MainActivity", "members/com.belleno.koala.MainActivity", false, MainActivity.class);
  }

  @Override public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", MainActivity.class, getClass().getClassLoader());
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", MainActivity.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(jobManager);
  }

  @Override public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  /**
   * attach must run first; until then both bindings are null and this method throws
   * NullPointerException.
   */
  @Override public void injectMembers(MainActivity object) {
    object.eventBus = eventBus.get();
    object.jobManager = jobManager.get();
  }
}
