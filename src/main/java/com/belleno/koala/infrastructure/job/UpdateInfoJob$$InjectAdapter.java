/*
 * Wires an UpdateInfoJob to the shared EventBus and ServerAPI through Dagger. attach asks the
 * linker for both bindings and for the Job member binding. getDependencies exposes them for
 * validation of the graph. injectMembers reads each binding into the job's fields and then lets
 * the Job binding inject the superclass.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class UpdateInfoJob$$InjectAdapter extends Binding<UpdateInfoJob> implements MembersInjector<UpdateInfoJob> {
  private Binding<EventBus> eventBus;
  private Binding<ServerAPI> serverAPI;
  private Binding<Job> supertype;

  public UpdateInfoJob$$InjectAdapter() {
    // The null provide key means this binding only injects an existing job and never builds one;
    // false means it is not a singleton.
    super(null, "members/com.belleno.koala.infrastructure.job.UpdateInfoJob", false, UpdateInfoJob.class);
  }

  @Override public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", UpdateInfoJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>) linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", UpdateInfoJob.class, getClass().getClassLoader());
    // These flags let the Job superclass link as library code even if it has nothing to inject.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", UpdateInfoJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(serverAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(UpdateInfoJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    // attach must have run first. Own fields are set before the superclass is injected.
    supertype.injectMembers(object);
  }

}
