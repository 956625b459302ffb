package com.belleno.koala.infrastructure.response;

/**
 * Reply to a profile update.
 */
public class UpdateInfoResponse extends BaseResponse {
}
