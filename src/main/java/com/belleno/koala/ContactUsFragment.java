package com.belleno.koala;

// PLACEHOLDER: written by its issue.
public class ContactUsFragment extends BaseFragment {
    public void updateContent(String title, String htmlContent) {
    }
}
