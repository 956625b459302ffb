/*
 * Fills the EventBus and ServerAPI fields of a TransferMembershipJob inside a Dagger object graph.
 * attach resolves the three bindings through the linker. getDependencies lists them for graph
 * validation. injectMembers assigns the two fields from their bindings and then delegates to the
 * Job binding, so the superclass is handled as well.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class TransferMembershipJob$$InjectAdapter extends Binding<TransferMembershipJob> implements MembersInjector<TransferMembershipJob> {
  private Binding<EventBus> eventBus;
  private Binding<ServerAPI> serverAPI;
  private Binding<Job> supertype;

  public TransferMembershipJob$$InjectAdapter() {
    // With no provide key, this binding can only inject members into a job that already exists; it
    // never constructs one. false means it is not a singleton.
    super(null, "members/com.belleno.koala.infrastructure.job.TransferMembershipJob", false, TransferMembershipJob.class);
  }

  @Override public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", TransferMembershipJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>) linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", TransferMembershipJob.class, getClass().getClassLoader());
    // mustHaveInjections false and library true let the Job superclass link even though it
    // declares no injected members.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", TransferMembershipJob.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(serverAPI);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(TransferMembershipJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    // This works only after attach has set the binding fields. Subclass fields are filled first,
    // then the superclass members.
    supertype.injectMembers(object);
  }

}
