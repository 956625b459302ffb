/*
 * Gives Dagger a way to create an OutletListJob and to inject one. get calls the no-argument
 * constructor and passes the result to injectMembers. injectMembers sets eventBus and serverAPI
 * from the bindings that attach looked up, then hands the object to the Job members binding. The
 * bindings are null until attach has run.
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

public final class OutletListJob$$InjectAdapter extends Binding<OutletListJob>
		implements Provider<OutletListJob>, MembersInjector<OutletListJob> {
	private Binding<EventBus> eventBus;
	private Binding<ServerAPI> serverAPI;
	private Binding<Job> supertype;

	public OutletListJob$$InjectAdapter() {
		// Both the provide key and the members key are set, so the graph can supply this job on
		// request as well as inject an existing one.
		super("com.belleno.koala.infrastructure.job.OutletListJob",
				"members/com.belleno.koala.infrastructure.job.OutletListJob",
				false, OutletListJob.class);
	}

	@Override
	public void attach(Linker linker) {
		eventBus = (Binding<EventBus>) linker.requestBinding(
				"de.greenrobot.event.EventBus", OutletListJob.class,
				getClass().getClassLoader());
		serverAPI = (Binding<ServerAPI>) linker.requestBinding(
				"com.belleno.koala.infrastructure.networking.ServerAPI",
				OutletListJob.class, getClass().getClassLoader());
		supertype = (Binding<Job>) linker.requestBinding(
				"members/com.path.android.jobqueue.Job", OutletListJob.class,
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
	public OutletListJob get() {
		OutletListJob result = new OutletListJob();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(OutletListJob object) {
		object.eventBus = eventBus.get();
		object.serverAPI = serverAPI.get();
		supertype.injectMembers(object);
	}

}
