/*
 * Checks an AuthToken's expiry against the system time with a one-hour margin.
 */
package unnamed;

import android.text.TextUtils;

import java.time.Clock;
import java.util.regex.Pattern;

public final class TokenExpiryChecker {
    public static TokenExpiryChecker instance;
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final Clock clock;

    public TokenExpiryChecker(Clock clock) {
        this.clock = clock;
    }

    // Returns true when the token is missing or expires within the next hour.
    public final boolean isValid(AuthToken authToken) {
        String str = authToken.accessToken;
        if (!(TextUtils.isEmpty(str) ? false : true)) {
            return true;
        }
        this.clock.getClass();
        // Times are in seconds. For example, issuedAt 1000 with expiresIn 3600 ends at 4600; at
        // now 1500 that is below 1500+3600, so the result is true. clock is only null-checked.
        if (authToken.expiresIn + authToken.issuedAt >= System.currentTimeMillis() / 1000 + ((long) 3600)) {
            return false;
        }
        return true;
    }
}
