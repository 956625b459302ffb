package com.belleno.koala.infrastructure.response;

/**
 * Reply to accepting or declining a card transferred to the user.
 */
public class HandleTransferMembershipResponse extends BaseResponse {
}
