package com.belleno.koala.infrastructure.response;

/**
 * Reply to a device code submitted at sign-in.
 */
public class SubmitDeviceCodeResponse extends BaseResponse {
}
