/*
 * Lets Dagger both create and inject a NewsListJob. get builds one with the no-argument
 * constructor and then calls injectMembers, which sets the EventBus and ServerAPI fields from the
 * bindings that attach resolved and then injects Job's members. attach has to run before get or
 * injectMembers, since the binding fields start out null.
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

public final class NewsListJob$$InjectAdapter extends Binding<NewsListJob>
		implements Provider<NewsListJob>, MembersInjector<NewsListJob> {
	private Binding<EventBus> eventBus;
	private Binding<ServerAPI> serverAPI;
	private Binding<Job> supertype;

	public NewsListJob$$InjectAdapter() {
		// Unlike the member-only adapters, this binding has a provide key, so the graph can hand
		// out a NewsListJob through get.
		super("com.belleno.koala.infrastructure.job.NewsListJob",
				"members/com.belleno.koala.infrastructure.job.NewsListJob",
				false, NewsListJob.class);
	}

	@Override
	public void attach(Linker linker) {
		eventBus = (Binding<EventBus>) linker.requestBinding(
				"de.greenrobot.event.EventBus", NewsListJob.class,
				getClass().getClassLoader());
		serverAPI = (Binding<ServerAPI>) linker.requestBinding(
				"com.belleno.koala.infrastructure.networking.ServerAPI",
				NewsListJob.class, getClass().getClassLoader());
		supertype = (Binding<Job>) linker.requestBinding(
				"members/com.path.android.jobqueue.Job", NewsListJob.class,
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
	public NewsListJob get() {
		// Each call makes a new job, because the binding is not a singleton.
		NewsListJob result = new NewsListJob();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(NewsListJob object) {
		object.eventBus = eventBus.get();
		object.serverAPI = serverAPI.get();
		supertype.injectMembers(object);
	}

}
