package com.belleno.koala.infrastructure.response;

/**
 * Reply to a shop sale.
 */
public class ProductSaleResponse extends BaseResponse {
}
