/*
 * Lets the Dagger 1 object graph create a MainFragmentActivity and fill its event bus, job manager
 * and shared preferences fields. The linker calls attach first to resolve each dependency's
 * binding by key. getDependencies reports those bindings as member-injection dependencies.
 * injectMembers then copies each binding's value into the matching field, and get does the same on
 * a newly constructed instance.
 */
package com.belleno.koala;

import android.content.SharedPreferences;

import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.belleno.koala.MainFragmentActivity}.
 */
public final class MainFragmentActivity$$InjectAdapter extends Binding<MainFragmentActivity> implements Provider<MainFragmentActivity>, MembersInjector<MainFragmentActivity> {
  private Binding<EventBus> eventBus;
  private Binding<JobManager> jobManager;
  private Binding<SharedPreferences> sharedPreferences;

  public MainFragmentActivity$$InjectAdapter() {
    // The first key is used for provision and the second for members injection; false marks the
    // binding as not a singleton.
    super("com.belleno.koala.MainFragmentActivity", "members/com.belleno.koala.MainFragmentActivity", false, MainFragmentActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each binding is looked up by its fully qualified type name; get and injectMembers need
    // attach to have run first.
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", MainFragmentActivity.class, getClass().getClassLoader());
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", MainFragmentActivity.class, getClass().getClassLoader());
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", MainFragmentActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are field injections, so they go in the members set and none in the get set.
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(jobManager);
    injectMembersBindings.add(sharedPreferences);
  }

  @Override
  public MainFragmentActivity get() {
    MainFragmentActivity result = new MainFragmentActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainFragmentActivity object) {
    object.eventBus = eventBus.get();
    object.jobManager = jobManager.get();
    object.sharedPreferences = sharedPreferences.get();
  }

}
