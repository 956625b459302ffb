/*
 * Injects the EventBus and ServerAPI fields of a RedeemVoucherJob that has already been
 * constructed. attach resolves three bindings through the linker, and getDependencies hands them
 * to the graph for validation. injectMembers reads an instance from each field binding and then
 * passes the object on to the Job superclass binding, so attach has to run before any injection.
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
 * A {@code Binding<RedeemVoucherJob>} implementation which satisfies Dagger's
 * infrastructure requirements for injecting the members of RedeemVoucherJob.
 */
@SuppressWarnings("all")
public final class RedeemVoucherJob$$InjectAdapter extends Binding<RedeemVoucherJob> implements MembersInjector<RedeemVoucherJob> {

  private Binding<EventBus> eventBus;

  private Binding<ServerAPI> serverAPI;

  private Binding<Job> supertype;

  public RedeemVoucherJob$$InjectAdapter() {
    super(null, "members/com.belleno.koala.infrastructure.job.RedeemVoucherJob", false, RedeemVoucherJob.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    eventBus = (Binding<EventBus>)linker.requestBinding("de.greenrobot.event.EventBus", RedeemVoucherJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>)linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", RedeemVoucherJob.class, getClass().getClassLoader());
    // The Job members key is requested with mustHaveInjections false and library true, so a
    // superclass with no @Inject members does not fail graph validation and is not reported as an
    // unused binding.
    supertype = (Binding<Job>)linker.requestBinding("members/com.path.android.jobqueue.Job", RedeemVoucherJob.class, getClass().getClassLoader(), false, true);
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
  public void injectMembers(RedeemVoucherJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    supertype.injectMembers(object);
  }

}
