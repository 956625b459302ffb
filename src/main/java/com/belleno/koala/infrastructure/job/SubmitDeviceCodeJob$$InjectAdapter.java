/*
 * Injects the two dependencies of a SubmitDeviceCodeJob as a Dagger binding. The linker calls
 * attach first, which resolves the EventBus, ServerAPI and Job member bindings. getDependencies
 * then reports those bindings so the graph can be checked. injectMembers copies each value into
 * the job and passes the job on to the Job binding.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class SubmitDeviceCodeJob$$InjectAdapter extends Binding<SubmitDeviceCodeJob> implements MembersInjector<SubmitDeviceCodeJob> {
  private Binding<EventBus> eventBus;
  private Binding<ServerAPI> serverAPI;
  private Binding<Job> supertype;

  public SubmitDeviceCodeJob$$InjectAdapter() {
    // A null provide key means this binding only fills in an existing object and never creates
    // one; false marks it as not a singleton.
    super(null, "members/com.belleno.koala.infrastructure.job.SubmitDeviceCodeJob", false, SubmitDeviceCodeJob.class);
  }

  @Override public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", SubmitDeviceCodeJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>) linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", SubmitDeviceCodeJob.class, getClass().getClassLoader());
    // The extra flags allow the Job binding to have no injections and mark it as library code, so
    // a superclass with nothing to inject still links.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", SubmitDeviceCodeJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(serverAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(SubmitDeviceCodeJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    // attach must have run before this, or the binding fields are still null; the superclass
    // members are injected after this class's fields.
    supertype.injectMembers(object);
  }

}
