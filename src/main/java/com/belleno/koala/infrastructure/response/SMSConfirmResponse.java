package com.belleno.koala.infrastructure.response;

/**
 * Reply to an SMS code.
 */
public class SMSConfirmResponse extends BaseResponse {
}
