/*
 * Static helpers that pass an Activity or Fragment to the application's Injector, which fills its
 * fields from the shared object graph.
 */
package com.belleno.koala.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Injects activities and fragments from the application's object graph.
 */
public final class AndroidInjection {
    private AndroidInjection() {
    }

    public static void inject(Activity activity) {
        ((Injector) activity.getApplication()).inject(activity);
    }

    /**
     * getActivity() is null before the fragment is attached, so call this only once it is
     * attached.
     */
    public static void inject(Fragment fragment) {
        ((Injector) fragment.getActivity().getApplication()).inject(fragment);
    }
}
