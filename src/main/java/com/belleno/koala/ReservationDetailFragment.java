package com.belleno.koala;

/**
 * Named only in NetworkingModule's injects; nothing opens it.
 */
public class ReservationDetailFragment extends BaseFragment {
}
