/*
 * Links a ShopHistoryJob to the object graph so that its EventBus and ServerAPI fields can be
 * injected after construction. attach must be called before use to fetch the field bindings and
 * the Job superclass binding, and getDependencies reports them for validation. injectMembers sets
 * both fields from their bindings, then lets the superclass binding inject the rest of the object.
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
 * A {@code Binding<ShopHistoryJob>} implementation which satisfies Dagger's
 * infrastructure requirements for injecting the members of ShopHistoryJob.
 */
@SuppressWarnings("all")
public final class ShopHistoryJob$$InjectAdapter extends Binding<ShopHistoryJob> implements MembersInjector<ShopHistoryJob> {

  /**
   * Resolved against the EventBus key, so the job posts to whichever bus the graph provides for
   * that key.
   */
  private Binding<EventBus> eventBus;

  private Binding<ServerAPI> serverAPI;

  private Binding<Job> supertype;

  public ShopHistoryJob$$InjectAdapter() {
    super(null, "members/com.belleno.koala.infrastructure.job.ShopHistoryJob", false, ShopHistoryJob.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    eventBus = (Binding<EventBus>)linker.requestBinding("de.greenrobot.event.EventBus", ShopHistoryJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>)linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", ShopHistoryJob.class, getClass().getClassLoader());
    supertype = (Binding<Job>)linker.requestBinding("members/com.path.android.jobqueue.Job", ShopHistoryJob.class, getClass().getClassLoader(), false, true);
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
  public void injectMembers(ShopHistoryJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    // Subclass fields are assigned first and the superclass binding runs afterwards.
    supertype.injectMembers(object);
  }

}
