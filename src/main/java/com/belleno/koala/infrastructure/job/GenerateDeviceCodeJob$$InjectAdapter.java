/*
 * Dagger members injector for GenerateDeviceCodeJob. attach resolves bindings for EventBus,
 * ServerAPI and Job's members, and getDependencies lists all three so the graph can link them.
 * injectMembers sets the job's eventBus and serverAPI from those bindings, then delegates to the
 * Job binding for inherited members. The binding fields are filled only by attach, so
 * injectMembers depends on attach having run first.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class GenerateDeviceCodeJob$$InjectAdapter extends Binding<GenerateDeviceCodeJob>
    implements MembersInjector<GenerateDeviceCodeJob> {
  private Binding<EventBus> eventBus;

  private Binding<ServerAPI> serverAPI;

  private Binding<Job> supertype;

  public GenerateDeviceCodeJob$$InjectAdapter() {
    super(null, "members/com.belleno.koala.infrastructure.job.GenerateDeviceCodeJob", false, GenerateDeviceCodeJob.class);
  }

  @Override public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", GenerateDeviceCodeJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>) linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", GenerateDeviceCodeJob.class, getClass().getClassLoader());
    // The "members/" key requests an injector for Job's own fields rather than a way to construct
    // a Job.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", GenerateDeviceCodeJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(serverAPI);
    injectMembersBindings.add(supertype);
  }

  /**
   * The fields are package-private, which is why this adapter lives in the job's package and can
   * assign them directly.
   */
  @Override public void injectMembers(GenerateDeviceCodeJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    supertype.injectMembers(object);
  }
}
