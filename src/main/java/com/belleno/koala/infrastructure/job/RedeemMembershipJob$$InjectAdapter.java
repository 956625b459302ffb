/*
 * Injects a RedeemMembershipJob's EventBus and ServerAPI after the job has been constructed with
 * its membership id, qrCode and session key. attach resolves the bindings, and getDependencies
 * exposes them to the graph. injectMembers fills the fields, then delegates to the Job members
 * binding.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class RedeemMembershipJob$$InjectAdapter extends
		Binding<RedeemMembershipJob> implements
		MembersInjector<RedeemMembershipJob> {
	private Binding<EventBus> eventBus;
	private Binding<ServerAPI> serverAPI;
	private Binding<Job> supertype;

	public RedeemMembershipJob$$InjectAdapter() {
		// With a null provide key, this binding offers only member injection. Callers must use the
		// job's three-argument constructor themselves.
		super(
				null,
				"members/com.belleno.koala.infrastructure.job.RedeemMembershipJob",
				false, RedeemMembershipJob.class);
	}

	@Override
	public void attach(Linker linker) {
		eventBus = (Binding<EventBus>) linker.requestBinding(
				"de.greenrobot.event.EventBus", RedeemMembershipJob.class,
				getClass().getClassLoader());
		serverAPI = (Binding<ServerAPI>) linker.requestBinding(
				"com.belleno.koala.infrastructure.networking.ServerAPI",
				RedeemMembershipJob.class, getClass().getClassLoader());
		supertype = (Binding<Job>) linker.requestBinding(
				"members/com.path.android.jobqueue.Job",
				RedeemMembershipJob.class, getClass().getClassLoader(), false,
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
	public void injectMembers(RedeemMembershipJob object) {
		object.eventBus = eventBus.get();
		object.serverAPI = serverAPI.get();
		// The subclass fields are set before Job's own members are injected.
		supertype.injectMembers(object);
	}

}
