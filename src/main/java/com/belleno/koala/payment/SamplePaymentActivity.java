package com.belleno.koala.payment;

// PLACEHOLDER: written by its issue.
public class SamplePaymentActivity extends android.app.Activity {
}
