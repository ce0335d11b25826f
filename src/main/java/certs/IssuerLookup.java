/*
 * Contract for finding the certificate that signed a given certificate.
 */
package certs;

import java.security.cert.X509Certificate;

public interface IssuerLookup {
    X509Certificate findIssuer(X509Certificate x509Certificate);
}
