package com.belleno.koala.infrastructure.response;

/**
 * Reply to a booking.
 */
public class MakeReservationResponse extends BaseResponse {
}
