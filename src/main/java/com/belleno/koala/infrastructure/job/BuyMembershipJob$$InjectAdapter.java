/*
 * Dagger members injector for BuyMembershipJob. attach asks the linker for the EventBus and
 * ServerAPI bindings and for Job's members binding, and getDependencies reports all three as
 * members-injection dependencies. injectMembers copies the resolved objects into the job's fields,
 * then lets the Job binding inject the superclass. attach must run before injectMembers; otherwise
 * the binding fields are still null.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class BuyMembershipJob$$InjectAdapter extends Binding<BuyMembershipJob>
    implements MembersInjector<BuyMembershipJob> {
  private Binding<EventBus> eventBus;

  private Binding<ServerAPI> serverAPI;

  private Binding<Job> supertype;

  public BuyMembershipJob$$InjectAdapter() {
    super(null, "members/com.belleno.koala.infrastructure.job.BuyMembershipJob", false, BuyMembershipJob.class);
  }

  @Override public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", BuyMembershipJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>) linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", BuyMembershipJob.class, getClass().getClassLoader());
    // The "members/" key asks for Job's members injector rather than a provider, so fields
    // declared on the superclass get filled as well.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", BuyMembershipJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(serverAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(BuyMembershipJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    // The superclass is injected after the subclass's own fields.
    supertype.injectMembers(object);
  }
}
