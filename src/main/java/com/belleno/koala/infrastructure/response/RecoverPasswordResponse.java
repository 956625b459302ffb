package com.belleno.koala.infrastructure.response;

/**
 * Reply to a forgotten-password request.
 */
public class RecoverPasswordResponse extends BaseResponse {
}
