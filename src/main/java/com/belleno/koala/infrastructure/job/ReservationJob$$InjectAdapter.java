/*
 * Fills the EventBus and ServerAPI fields of an already constructed ReservationJob from the object
 * graph. attach must be called first to resolve the two field bindings and the Job superclass
 * members binding. getDependencies lists the same three for validation. injectMembers assigns the
 * fields and then delegates to the superclass binding.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

/**
 * A {@code Binding<ReservationJob>} implementation which satisfies Dagger's
 * infrastructure requirements for injecting the members of ReservationJob.
 */
@SuppressWarnings("all")
public final class ReservationJob$$InjectAdapter extends Binding<ReservationJob> implements MembersInjector<ReservationJob> {

  private Binding<EventBus> eventBus;

  private Binding<ServerAPI> serverAPI;

  private Binding<Job> supertype;

  public ReservationJob$$InjectAdapter() {
    // With no provide key this adapter offers no get method, so the graph cannot construct
    // ReservationJob, which needs a user id at construction.
    super(null, "members/com.belleno.koala.infrastructure.job.ReservationJob", false, ReservationJob.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    eventBus = (Binding<EventBus>)linker.requestBinding("de.greenrobot.event.EventBus", ReservationJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>)linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", ReservationJob.class, getClass().getClassLoader());
    supertype = (Binding<Job>)linker.requestBinding("members/com.path.android.jobqueue.Job", ReservationJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(serverAPI);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   *
   * @param object an object to have its members injected
   */
  @Override
  public void injectMembers(ReservationJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    // Delegating to the Job members binding lets any injectable fields declared on the superclass
    // be filled as well; the subclass fields are set before it.
    supertype.injectMembers(object);
  }

}
