package com.belleno.koala;

// PLACEHOLDER: written by its issue.
public class ChangeDeviceFragment extends BaseFragment {
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        com.belleno.koala.module.AndroidInjection.inject(this);
        return null;
    }
}
