package com.belleno.koala.infrastructure.response;

/**
 * Event: a product was removed from the cart.
 */
public class RemoveMyCartItemResponse {
}
