package com.belleno.koala.infrastructure.response;

/**
 * Reply to a registration.
 */
public class RegisterResponse extends BaseResponse {
}
