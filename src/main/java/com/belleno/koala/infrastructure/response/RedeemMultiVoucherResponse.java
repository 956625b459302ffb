package com.belleno.koala.infrastructure.response;

/**
 * Reply to redeeming the chosen vouchers by QR code.
 */
public class RedeemMultiVoucherResponse extends BaseResponse {
}
