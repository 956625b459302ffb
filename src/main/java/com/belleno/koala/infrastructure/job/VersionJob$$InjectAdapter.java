/*
 * Injects a VersionJob's EventBus and ServerAPI fields for Dagger. attach resolves the three
 * bindings from the linker, and getDependencies lists them for validation. injectMembers then
 * writes the two fields and hands the job to the Job binding for superclass injection.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class VersionJob$$InjectAdapter extends Binding<VersionJob> implements MembersInjector<VersionJob> {
  private Binding<EventBus> eventBus;
  private Binding<ServerAPI> serverAPI;
  private Binding<Job> supertype;

  public VersionJob$$InjectAdapter() {
    // The null provide key means this binding only fills in existing jobs; false makes it a
    // non-singleton.
    super(null, "members/com.belleno.koala.infrastructure.job.VersionJob", false, VersionJob.class);
  }

  @Override public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", VersionJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>) linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", VersionJob.class, getClass().getClassLoader());
    // Requested as library code with no required injections, so the Job superclass links even when
    // it has none.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", VersionJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(serverAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(VersionJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    // Valid only after attach. The superclass is injected after the subclass fields.
    supertype.injectMembers(object);
  }

}
