/*
 * Lets Dagger set the two injected fields of a RecoverPasswordJob that was built with its param.
 * attach requests the EventBus, ServerAPI and Job-members bindings from the linker, and
 * getDependencies lists them for member injection. injectMembers assigns the fields, then injects
 * the Job part through the supertype binding. Calling injectMembers before attach would
 * dereference null bindings.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class RecoverPasswordJob$$InjectAdapter extends
		Binding<RecoverPasswordJob> implements
		MembersInjector<RecoverPasswordJob> {
	private Binding<EventBus> eventBus;
	private Binding<ServerAPI> serverAPI;
	private Binding<Job> supertype;

	public RecoverPasswordJob$$InjectAdapter() {
		// No provide key is passed, so the graph never creates this job itself.
		super(
				null,
				"members/com.belleno.koala.infrastructure.job.RecoverPasswordJob",
				false, RecoverPasswordJob.class);
	}

	@Override
	public void attach(Linker linker) {
		eventBus = (Binding<EventBus>) linker.requestBinding(
				"de.greenrobot.event.EventBus", RecoverPasswordJob.class,
				getClass().getClassLoader());
		serverAPI = (Binding<ServerAPI>) linker.requestBinding(
				"com.belleno.koala.infrastructure.networking.ServerAPI",
				RecoverPasswordJob.class, getClass().getClassLoader());
		supertype = (Binding<Job>) linker.requestBinding(
				"members/com.path.android.jobqueue.Job",
				RecoverPasswordJob.class, getClass().getClassLoader(), false,
				true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(eventBus);
		injectMembersBindings.add(serverAPI);
		injectMembersBindings.add(supertype);
	}

	@Override
	public void injectMembers(RecoverPasswordJob object) {
		object.eventBus = eventBus.get();
		object.serverAPI = serverAPI.get();
		supertype.injectMembers(object);
	}

}
