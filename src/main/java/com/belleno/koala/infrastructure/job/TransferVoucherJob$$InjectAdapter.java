/*
 * Injects a TransferVoucherJob with its EventBus and ServerAPI as a Dagger members binding. Calls
 * must come in order: attach resolves the bindings through the linker, and getDependencies reports
 * them. Only then can injectMembers write both fields and forward the job to the Job binding.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class TransferVoucherJob$$InjectAdapter extends Binding<TransferVoucherJob> implements MembersInjector<TransferVoucherJob> {
  private Binding<EventBus> eventBus;
  private Binding<ServerAPI> serverAPI;
  private Binding<Job> supertype;

  public TransferVoucherJob$$InjectAdapter() {
    // The null provide key makes this a members-only binding that cannot create a job; false means
    // it is not a singleton.
    super(null, "members/com.belleno.koala.infrastructure.job.TransferVoucherJob", false, TransferVoucherJob.class);
  }

  @Override public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", TransferVoucherJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>) linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", TransferVoucherJob.class, getClass().getClassLoader());
    // The flags let the Job superclass link as library code without requiring any injectable
    // members.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", TransferVoucherJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(serverAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(TransferVoucherJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    // The binding fields are null until attach runs. The superclass members are injected last,
    // after this class's own fields.
    supertype.injectMembers(object);
  }

}
