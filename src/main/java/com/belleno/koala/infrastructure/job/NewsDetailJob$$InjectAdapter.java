/*
 * Fills the injected fields of a NewsDetailJob that was built elsewhere. attach asks the linker
 * for the EventBus, ServerAPI and Job-members bindings, and getDependencies reports them as
 * member-injection dependencies. injectMembers sets the two fields, then passes the object on so
 * Job's own members are injected.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class NewsDetailJob$$InjectAdapter extends Binding<NewsDetailJob>
		implements MembersInjector<NewsDetailJob> {
	private Binding<EventBus> eventBus;
	private Binding<ServerAPI> serverAPI;
	private Binding<Job> supertype;

	public NewsDetailJob$$InjectAdapter() {
		// No provide key is given, so this binding only injects members. NewsDetailJob has no
		// no-argument constructor that the binding could call.
		super(null,
				"members/com.belleno.koala.infrastructure.job.NewsDetailJob",
				false, NewsDetailJob.class);
	}

	@Override
	public void attach(Linker linker) {
		eventBus = (Binding<EventBus>) linker.requestBinding(
				"de.greenrobot.event.EventBus", NewsDetailJob.class,
				getClass().getClassLoader());
		serverAPI = (Binding<ServerAPI>) linker.requestBinding(
				"com.belleno.koala.infrastructure.networking.ServerAPI",
				NewsDetailJob.class, getClass().getClassLoader());
		supertype = (Binding<Job>) linker.requestBinding(
				"members/com.path.android.jobqueue.Job", NewsDetailJob.class,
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
	public void injectMembers(NewsDetailJob object) {
		object.eventBus = eventBus.get();
		object.serverAPI = serverAPI.get();
		// The subclass fields are set first, then the Job superclass members are injected.
		supertype.injectMembers(object);
	}

}
