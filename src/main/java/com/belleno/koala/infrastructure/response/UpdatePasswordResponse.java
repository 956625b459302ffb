package com.belleno.koala.infrastructure.response;

/**
 * Reply to a password change.
 */
public class UpdatePasswordResponse extends BaseResponse {
}
