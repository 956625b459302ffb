/*
 * Dagger members injector for GetInfoJob. attach fetches the EventBus, ServerAPI and Job-members
 * bindings from the linker, and getDependencies registers them as members-injection dependencies.
 * injectMembers assigns the two services to the job's fields, then runs the Job binding for the
 * superclass. attach has to run before injectMembers, because that is where the binding fields get
 * set.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class GetInfoJob$$InjectAdapter extends Binding<GetInfoJob>
    implements MembersInjector<GetInfoJob> {
  private Binding<EventBus> eventBus;

  private Binding<ServerAPI> serverAPI;

  private Binding<Job> supertype;

  public GetInfoJob$$InjectAdapter() {
    super(null, "members/com.belleno.koala.infrastructure.job.GetInfoJob", false, GetInfoJob.class);
  }

  @Override public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", GetInfoJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>) linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", GetInfoJob.class, getClass().getClassLoader());
    // Asks for Job's members binding, so inherited fields are injected too.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", GetInfoJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(serverAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(GetInfoJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    supertype.injectMembers(object);
  }
}
