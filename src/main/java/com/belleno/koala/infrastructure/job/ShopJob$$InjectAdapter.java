/*
 * Provides ShopJob instances to the object graph and injects their EventBus and ServerAPI fields.
 * Unlike the adapters for jobs with constructor arguments, this one also has a provide key,
 * because ShopJob has a no-argument constructor. get() builds a job and passes it through
 * injectMembers, which fills both fields and then the Job superclass members. attach must run
 * before get or injectMembers, since all three binding fields are null until the linker sets them.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ShopJob>} implementation which satisfies Dagger's
 * infrastructure requirements including: - Creating new ShopJob instances.
 * - Injecting the members of ShopJob.
 */
@SuppressWarnings("all")
public final class ShopJob$$InjectAdapter extends Binding<ShopJob> implements Provider<ShopJob>, MembersInjector<ShopJob> {

  private Binding<EventBus> eventBus;

  private Binding<ServerAPI> serverAPI;

  private Binding<Job> supertype;

  public ShopJob$$InjectAdapter() {
    // A non-null provide key makes ShopJob obtainable by type from the graph as well as
    // member-injectable, and false marks it as not a singleton.
    super("com.belleno.koala.infrastructure.job.ShopJob", "members/com.belleno.koala.infrastructure.job.ShopJob", false, ShopJob.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    eventBus = (Binding<EventBus>)linker.requestBinding("de.greenrobot.event.EventBus", ShopJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>)linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", ShopJob.class, getClass().getClassLoader());
    supertype = (Binding<Job>)linker.requestBinding("members/com.path.android.jobqueue.Job", ShopJob.class, getClass().getClassLoader(), false, true);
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
   * @return the injected instance.
   */
  @Override
  public ShopJob get() {
    // Because the binding is not a singleton, each get call returns a new, fully injected job.
    ShopJob result = new ShopJob();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   *
   * @param object an object to have its members injected
   */
  @Override
  public void injectMembers(ShopJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    supertype.injectMembers(object);
  }

}
