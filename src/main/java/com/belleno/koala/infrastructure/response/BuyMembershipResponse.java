package com.belleno.koala.infrastructure.response;

/**
 * Reply to a membership purchase.
 */
public class BuyMembershipResponse extends BaseResponse {
}
