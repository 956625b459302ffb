/*
 * STAND-IN for the card payment service (AsiaPay / PayPal), a billing service that can't be had
 * here. It always answers unpaid. Only test code may install a gateway that answers paid.
 */
package com.belleno.koala.stubs;

public class PaymentGateway {
    private static PaymentGateway instance = new PaymentGateway();

    public static PaymentGateway getInstance() {
        return instance;
    }

    /** For a test's own subclass only. */
    protected static void setInstance(PaymentGateway gateway) {
        instance = gateway;
    }

    /**
     * Asks the payment service to charge the amount for the order. Returns the payment reference
     * when paid, or null when the payment was not made.
     */
    public String pay(String description, String amount) {
        return null;
    }
}
