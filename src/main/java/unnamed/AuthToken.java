/*
 * A stored installation token entry: the installation id (value) with its registration status,
 * and the auth token with the second it was issued at and how many seconds it lasts.
 */
package unnamed;

public final class AuthToken {
    public final String value;
    public final int status;
    public final String accessToken;
    public final long expiresIn;
    public final long issuedAt;

    public AuthToken(String value, int status, String accessToken, long expiresIn, long issuedAt) {
        this.value = value;
        this.status = status;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.issuedAt = issuedAt;
    }
}
