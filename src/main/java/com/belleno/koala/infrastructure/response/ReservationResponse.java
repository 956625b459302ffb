package com.belleno.koala.infrastructure.response;

/**
 * The user's reservations, listed in the message.
 */
public class ReservationResponse extends BaseResponse {
}
