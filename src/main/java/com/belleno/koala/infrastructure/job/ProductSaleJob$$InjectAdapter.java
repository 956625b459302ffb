/*
 * Injects the EventBus and ServerAPI fields into a ProductSaleJob the caller has created, once
 * attach has resolved the three bindings through the linker. getDependencies tells the graph about
 * those bindings so it can link them. injectMembers ends by injecting Job's members through the
 * supertype binding.
 */
package com.belleno.koala.infrastructure.job;

import com.belleno.koala.infrastructure.networking.ServerAPI;
import com.path.android.jobqueue.Job;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

public final class ProductSaleJob$$InjectAdapter extends
		Binding<ProductSaleJob> implements MembersInjector<ProductSaleJob> {
	private Binding<EventBus> eventBus;
	private Binding<ServerAPI> serverAPI;
	private Binding<Job> supertype;

	public ProductSaleJob$$InjectAdapter() {
		// The provide key is null, so the graph can only inject a ProductSaleJob, not build one.
		// Building one needs a ProductSaleParam for the constructor.
		super(null,
				"members/com.belleno.koala.infrastructure.job.ProductSaleJob",
				false, ProductSaleJob.class);
	}

	@Override
	public void attach(Linker linker) {
		eventBus = (Binding<EventBus>) linker.requestBinding(
				"de.greenrobot.event.EventBus", ProductSaleJob.class,
				getClass().getClassLoader());
		serverAPI = (Binding<ServerAPI>) linker.requestBinding(
				"com.belleno.koala.infrastructure.networking.ServerAPI",
				ProductSaleJob.class, getClass().getClassLoader());
		supertype = (Binding<Job>) linker.requestBinding(
				"members/com.path.android.jobqueue.Job", ProductSaleJob.class,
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
	public void injectMembers(ProductSaleJob object) {
		object.eventBus = eventBus.get();
		object.serverAPI = serverAPI.get();
		supertype.injectMembers(object);
	}

}
