package com.belleno.koala.infrastructure.response;

/**
 * Reply to redeeming one voucher by QR code.
 */
public class RedeemVoucherResponse extends BaseResponse {
}
