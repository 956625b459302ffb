package com.belleno.koala.infrastructure.response;

/**
 * Reply to logout.
 */
public class LogoutResponse extends BaseResponse {
}
