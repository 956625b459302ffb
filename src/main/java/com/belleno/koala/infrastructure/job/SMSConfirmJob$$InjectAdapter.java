/*
 * Injects an SMSConfirmJob's EventBus and ServerAPI fields after the job has been built with its
 * uid and SMS code. attach obtains the bindings from the linker, getDependencies exposes them so
 * the graph can check they all resolve, and injectMembers assigns the fields from those bindings
 * and then runs the Job superclass injection. Calling injectMembers before attach would
 * dereference null binding fields.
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
 * A {@code Binding<SMSConfirmJob>} implementation which satisfies Dagger's
 * infrastructure requirements for injecting the members of SMSConfirmJob.
 */
@SuppressWarnings("all")
public final class SMSConfirmJob$$InjectAdapter extends Binding<SMSConfirmJob> implements MembersInjector<SMSConfirmJob> {

  private Binding<EventBus> eventBus;

  private Binding<ServerAPI> serverAPI;

  /**
   * Members binding of the Job superclass, requested by its "members/" key because only injection,
   * not construction, is needed from it.
   */
  private Binding<Job> supertype;

  public SMSConfirmJob$$InjectAdapter() {
    super(null, "members/com.belleno.koala.infrastructure.job.SMSConfirmJob", false, SMSConfirmJob.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    eventBus = (Binding<EventBus>)linker.requestBinding("de.greenrobot.event.EventBus", SMSConfirmJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>)linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", SMSConfirmJob.class, getClass().getClassLoader());
    supertype = (Binding<Job>)linker.requestBinding("members/com.path.android.jobqueue.Job", SMSConfirmJob.class, getClass().getClassLoader(), false, true);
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
  public void injectMembers(SMSConfirmJob object) {
    // get() is called on each binding for every injection, so the job receives whatever instance
    // those bindings currently provide.
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    supertype.injectMembers(object);
  }

}
