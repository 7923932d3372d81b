/*
 * Finds the trusted issuer certificate for a given certificate. It calls, through reflection, a
 * method on an X509TrustManager that returns a TrustAnchor, and unwraps that anchor's trusted
 * certificate. equals and hashCode use both the trust manager and the method, so two indexes match
 * only when both parts are equal.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements okhttp3.internal.tls.TrustRootIndex {
   public final X509TrustManager trustManager;
   public final Method findByIssuerAndSignatureMethod;

   public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
      this.trustManager = trustManager;
      this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
   }

   @Override
   public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
      try {
         // Method.invoke wraps any exception thrown by the target in InvocationTargetException;
         // that case counts as no issuer found and returns null.
         Object anchor = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, certificate);
         return ((TrustAnchor)anchor).getTrustedCert();
      } catch (IllegalAccessException e) {
         // IllegalAccessException means the method cannot be called at all, so it is reported as
         // an AssertionError instead of a lookup miss.
         throw new AssertionError("unable to get issues and signature", e);
      } catch (InvocationTargetException e) {
         return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof CustomTrustRootIndex) {
         return this.trustManager.equals(((CustomTrustRootIndex)other).trustManager) && this.findByIssuerAndSignatureMethod.equals(((CustomTrustRootIndex)other).findByIssuerAndSignatureMethod);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int managerHash = this.trustManager.hashCode();
      int methodHash = this.findByIssuerAndSignatureMethod.hashCode();
      // Combines the two field hashes as managerHash * 31 + methodHash, matching the fields equals
      // compares.
      return managerHash * 31 + methodHash;
   }

   @Override
   public final String toString() {
      return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")";
   }
}
