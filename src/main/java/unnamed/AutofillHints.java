/*
 * Builds autofill hint values from their string names once, during class initialization, and
 * exposes the password, email address and phone number hints as shared constants. Every name is
 * passed to hintOf in a fixed order inside a single static block.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Stateless holder; all useful values sit in the static fields.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    /**
     * Static final and assigned in the static block, so it is ready before any code can read it.
     */
    public static final androidx.compose.ui.autofill.ContentType password;
    public static final androidx.compose.ui.autofill.ContentType emailAddress;
    public static final androidx.compose.ui.autofill.ContentType phoneNumber;

    static {
        JsonObjects.hintOf("username");
        // Assignments sit among the other hintOf calls, so reordering the block changes the order
        // in which hintOf runs.
        password = JsonObjects.hintOf("password");
        emailAddress = JsonObjects.hintOf("emailAddress");
        JsonObjects.hintOf("newUsername");
        JsonObjects.hintOf("newPassword");
        JsonObjects.hintOf("postalAddress");
        JsonObjects.hintOf("postalCode");
        JsonObjects.hintOf("creditCardNumber");
        JsonObjects.hintOf("creditCardSecurityCode");
        JsonObjects.hintOf("creditCardExpirationDate");
        JsonObjects.hintOf("creditCardExpirationMonth");
        JsonObjects.hintOf("creditCardExpirationYear");
        JsonObjects.hintOf("creditCardExpirationDay");
        JsonObjects.hintOf("addressCountry");
        JsonObjects.hintOf("addressRegion");
        JsonObjects.hintOf("addressLocality");
        JsonObjects.hintOf("streetAddress");
        JsonObjects.hintOf("extendedAddress");
        JsonObjects.hintOf("extendedPostalCode");
        JsonObjects.hintOf("personName");
        JsonObjects.hintOf("personGivenName");
        JsonObjects.hintOf("personFamilyName");
        JsonObjects.hintOf("personMiddleName");
        JsonObjects.hintOf("personMiddleInitial");
        JsonObjects.hintOf("personNamePrefix");
        JsonObjects.hintOf("personNameSuffix");
        phoneNumber = JsonObjects.hintOf("phoneNumber");
        JsonObjects.hintOf("phoneNumberDevice");
        JsonObjects.hintOf("phoneCountryCode");
        JsonObjects.hintOf("phoneNational");
        JsonObjects.hintOf("gender");
        JsonObjects.hintOf("birthDateFull");
        JsonObjects.hintOf("birthDateDay");
        JsonObjects.hintOf("birthDateMonth");
        JsonObjects.hintOf("birthDateYear");
        JsonObjects.hintOf("smsOTPCode");
    }
}
