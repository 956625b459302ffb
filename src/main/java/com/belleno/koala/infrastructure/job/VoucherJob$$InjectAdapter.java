/*
 * Lets Dagger inject a VoucherJob with the EventBus and ServerAPI. attach resolves the bindings
 * through the linker, and getDependencies reports them. injectMembers sets both fields and then
 * calls the Job member binding so the superclass is injected as well.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class VoucherJob$$InjectAdapter extends Binding<VoucherJob> implements MembersInjector<VoucherJob> {
  private Binding<EventBus> eventBus;
  private Binding<ServerAPI> serverAPI;
  private Binding<Job> supertype;

  public VoucherJob$$InjectAdapter() {
    // Because the provide key is null, this binding injects an existing job and never constructs
    // one; false means it is not a singleton.
    super(null, "members/com.belleno.koala.infrastructure.job.VoucherJob", false, VoucherJob.class);
  }

  @Override public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", VoucherJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>) linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", VoucherJob.class, getClass().getClassLoader());
    // The Job superclass is linked as library code that need not declare injections.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", VoucherJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(serverAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(VoucherJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    // attach must run before this; the superclass members are filled last.
    supertype.injectMembers(object);
  }

}
