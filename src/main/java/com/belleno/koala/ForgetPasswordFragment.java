package com.belleno.koala;

// PLACEHOLDER: written by its issue.
public class ForgetPasswordFragment extends BaseFragment {
}
