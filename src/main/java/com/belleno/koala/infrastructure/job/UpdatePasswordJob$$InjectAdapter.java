/*
 * Supplies an UpdatePasswordJob with its EventBus and ServerAPI inside a Dagger object graph. The
 * linker first calls attach to resolve the bindings. getDependencies reports them, and
 * injectMembers assigns both fields before passing the job to the Job member binding.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class UpdatePasswordJob$$InjectAdapter extends Binding<UpdatePasswordJob> implements MembersInjector<UpdatePasswordJob> {
  private Binding<EventBus> eventBus;
  private Binding<ServerAPI> serverAPI;
  private Binding<Job> supertype;

  public UpdatePasswordJob$$InjectAdapter() {
    // Members-only binding: with a null provide key it never creates a job, and false marks it as
    // not a singleton.
    super(null, "members/com.belleno.koala.infrastructure.job.UpdatePasswordJob", false, UpdatePasswordJob.class);
  }

  @Override public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", UpdatePasswordJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>) linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", UpdatePasswordJob.class, getClass().getClassLoader());
    // The Job superclass binding is requested as library code and may have no injections.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", UpdatePasswordJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(serverAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(UpdatePasswordJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    // This needs the bindings from attach. The superclass is injected after this class's own
    // fields.
    supertype.injectMembers(object);
  }

}
