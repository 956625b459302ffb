/*
 * Wires a MessageJob that already exists into the Dagger graph: attach resolves bindings for
 * EventBus, ServerAPI and the members of Job, getDependencies hands those three to the graph, and
 * injectMembers copies the resolved values into the job. attach must run first, because the three
 * binding fields stay null until it does.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class MessageJob$$InjectAdapter extends Binding<MessageJob>
		implements MembersInjector<MessageJob> {
	private Binding<EventBus> eventBus;
	private Binding<ServerAPI> serverAPI;
	private Binding<Job> supertype;

	public MessageJob$$InjectAdapter() {
		// The null provide key means Dagger cannot create a MessageJob through this binding.
		// Callers build the job with its constructors and pass it in only for member injection.
		super(null, "members/com.belleno.koala.infrastructure.job.MessageJob",
				false, MessageJob.class);
	}

	@Override
	public void attach(Linker linker) {
		eventBus = (Binding<EventBus>) linker.requestBinding(
				"de.greenrobot.event.EventBus", MessageJob.class,
				getClass().getClassLoader());
		serverAPI = (Binding<ServerAPI>) linker.requestBinding(
				"com.belleno.koala.infrastructure.networking.ServerAPI",
				MessageJob.class, getClass().getClassLoader());
		supertype = (Binding<Job>) linker.requestBinding(
				"members/com.path.android.jobqueue.Job", MessageJob.class,
				getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(eventBus);
		injectMembersBindings.add(serverAPI);
		injectMembersBindings.add(supertype);
	}

	@Override
	public void injectMembers(MessageJob object) {
		object.eventBus = eventBus.get();
		object.serverAPI = serverAPI.get();
		supertype.injectMembers(object);
	}

}
