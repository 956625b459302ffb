package com.belleno.koala.infrastructure.response;

/**
 * Event: a voucher was removed from the redeem list.
 */
public class RemoveVouchersResponse {
}
