package com.belleno.koala.infrastructure.response;

/**
 * Reply to the version check.
 */
public class VersionResponse extends BaseResponse {
}
