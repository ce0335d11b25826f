/*
 * Indexes a fixed set of CA certificates by subject name and finds which of them signed a given
 * certificate. The constructor groups the certificates into insertion-ordered sets keyed by
 * subject principal, so CAs that share one subject name are all kept and tried in the order given.
 * findIssuer looks up the certificate's issuer principal, then tries each candidate's public key
 * against the signature until one verifies. Equality and hash code come from the whole
 * principal-to-certificates map.
 */
package certs;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import review.ReviewSupport;

public final class CaIssuerIndex implements IssuerLookup {
    /**
     * Each set keeps certificates in argument order and drops any certificate equal to one already
     * added, so findIssuer tries keys in constructor order.
     */
    public final LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> issuersByPrincipal;

    /**
     * An empty argument list gives an empty index, for which findIssuer returns null for every
     * certificate.
     */
    public CaIssuerIndex(X509Certificate... x509CertificateArr) {
        ReviewSupport.checkNotNullParameter(x509CertificateArr, "caCerts");
        this.issuersByPrincipal = new LinkedHashMap<>();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal x500Principal = x509Certificate.getSubjectX500Principal();
            ReviewSupport.checkNotNullValue(x500Principal, "caCert.subjectX500Principal");
            LinkedHashSet<X509Certificate> linkedHashSet = this.issuersByPrincipal.get(x500Principal);
            if (linkedHashSet == null) {
                linkedHashSet = new LinkedHashSet<>();
                this.issuersByPrincipal.put(x500Principal, linkedHashSet);
            }
            linkedHashSet.add(x509Certificate);
        }
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        Object obj;
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        // An issuer name that matches no stored subject returns null without any signature check.
        Set<X509Certificate> set = this.issuersByPrincipal.get(issuerX500Principal);
        Iterator<X509Certificate> it = set != null ? set.iterator() : null;
        if (it == null) {
            return null;
        }
        // The first candidate whose public key verifies the signature is the issuer
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = (Object) it.next();
            try {
                // verify throws when this key did not produce the signature, or on any other
                // failure; the catch moves on to the next candidate, and if every candidate fails
                // obj ends as null.
                x509Certificate.verify(((X509Certificate) obj).getPublicKey());
                break;
            } catch (Exception e) {
            }
        }
        return (X509Certificate) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparison goes through the map only, and LinkedHashMap equality ignores insertion
        // order.
        return obj == this || ((obj instanceof CaIssuerIndex) && ReviewSupport.equalsNullable(((CaIssuerIndex) obj).issuersByPrincipal, this.issuersByPrincipal));
    }

    @Override
    public final int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
