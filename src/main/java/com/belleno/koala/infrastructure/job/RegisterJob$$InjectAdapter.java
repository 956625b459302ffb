package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

/**
 * A {@code Binding<RegisterJob>} implementation which satisfies Dagger's
 * infrastructure requirements for injecting the members of RegisterJob.
 */
@SuppressWarnings("all")
public final class RegisterJob$$InjectAdapter extends Binding<RegisterJob> implements MembersInjector<RegisterJob> {

  private Binding<EventBus> eventBus;

  private Binding<ServerAPI> serverAPI;

  private Binding<Job> supertype;

  public RegisterJob$$InjectAdapter() {
    // Members-only binding for RegisterJob: the null provider key means it injects fields but
    // never constructs the job, which needs a RegisterParam.
    super(null, "members/com.belleno.koala.infrastructure.job.RegisterJob", false, RegisterJob.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Looked up by class name; a renamed or moved type makes this lookup fail when linking.
    eventBus = (Binding<EventBus>)linker.requestBinding("de.greenrobot.event.EventBus", RegisterJob.class, getClass().getClassLoader());
    serverAPI = (Binding<ServerAPI>)linker.requestBinding("com.belleno.koala.infrastructure.networking.ServerAPI", RegisterJob.class, getClass().getClassLoader());
    // Links the base Job's members binding so the superclass gets its injection too.
    supertype = (Binding<Job>)linker.requestBinding("members/com.path.android.jobqueue.Job", RegisterJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed so these member bindings are linked before injectMembers uses them.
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
  public void injectMembers(RegisterJob object) {
    object.eventBus = eventBus.get();
    object.serverAPI = serverAPI.get();
    // Subclass fields first, then the superclass's injection on the same instance.
    supertype.injectMembers(object);
  }

}
