package com.belleno.koala;

/**
 * The forgotten-password screen the login screen opens: the recovery form of RetrievePasswordFragment
 * under the name its callers use (same layout and injector).
 */
public class ForgetPasswordFragment extends RetrievePasswordFragment {
}
