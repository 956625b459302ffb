package com.belleno.koala;

// PLACEHOLDER: written by its issue.
public class MembershipCardListFragment extends BaseFragment {
}
