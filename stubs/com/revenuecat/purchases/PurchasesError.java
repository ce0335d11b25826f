// Stand-in for com.revenuecat.purchases.PurchasesError (RevenueCat SDK). This is a stand-in
// written for this app.
package com.revenuecat.purchases;

/** An error from the billing service: a code and a message. */
public final class PurchasesError {
    private final PurchasesErrorCode code;
    private final String underlyingErrorMessage;

    public PurchasesError(PurchasesErrorCode code, String underlyingErrorMessage) {
        this.code = code;
        this.underlyingErrorMessage = underlyingErrorMessage;
    }

    /** The code's description. */
    public String getMessage() {
        return code.getDescription();
    }

    @Override
    public String toString() {
        return "PurchasesError(code=" + code + ", message='" + getMessage()
                + "', underlyingErrorMessage='" + underlyingErrorMessage + "')";
    }
}
