package com.belleno.koala.infrastructure.response;

/**
 * Reply to redeeming a card by QR code.
 */
public class RedeemMembershipResponse extends BaseResponse {
}
