/*
 * Lets a Dagger object graph fill the EventBus and ServerAPI fields of a RedeemMultiVoucherJob
 * that has already been constructed. The linker calls attach to look up one binding per field plus
 * the members binding of the Job superclass. getDependencies reports those three to the graph for
 * validation. injectMembers then copies the provided instances into the job and passes it on to
 * the superclass binding. attach must run first, because the three binding fields stay null until
 * it does.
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
 * A {@code Binding<RedeemMultiVoucherJob>} implementation which satisfies Dagger's
 * infrastructure requirements for injecting the members of RedeemMultiVoucherJob.
 */
@SuppressWarnings("all")
public final class RedeemMultiVoucherJob$$InjectAdapter extends Binding<RedeemMultiVoucherJob> implements MembersInjector<RedeemMultiVoucherJob> {

  private Binding<EventBus> eventBus;

  private Binding<ServerAPI> serverAPI;

  private Binding<Job> supertype;

  public RedeemMultiVoucherJob$$InjectAdapter() {
    // The provide key is null, so this binding can only inject members and never creates a job
    // itself; each job arrives already built with its own constructor arguments.
    super(null, "members/com.belleno.koala.infrastructure.job.RedeemMultiVoucherJob", false, RedeemMultiVoucherJob.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    eventBus = (Binding<EventBus>)linker.requestBinding("de.greenrobot.event.EventBus", RedeemMultiVoucherJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>)linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", RedeemMultiVoucherJob.class, getClass().getClassLoader());
    supertype = (Binding<Job>)linker.requestBinding("members/com.path.android.jobqueue.Job", RedeemMultiVoucherJob.class, getClass().getClassLoader(), false, true);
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
  public void injectMembers(RedeemMultiVoucherJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    supertype.injectMembers(object);
  }

}
