// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK). This is a
// stand-in written for this app.
package com.google.android.gms.ads;

/** Why an ad load failed: code, message and error domain. */
public class LoadAdError {
    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ", domain=" + domain + ")";
    }
}
