/*
 * Classifies URLs for the client. resolveRoute reads the scheme and blocks hosts matched by
 * isStripeHost. It sends other hosts and link schemes outward, and maps paths and root fragments
 * on the workspace domain to page targets; other workspace pages load in place and other schemes are blocked. All three
 * parsers treat an IllegalArgumentException from UrlBuilder as unparseable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Decides how the client handles a URL: blocked, opened externally, routed to an in-app page,
 * or loaded in place as a workspace page.
 */
public abstract class UrlRouter {
    /**
     * Exact hosts matched by isStripeHost after lowercasing and trailing-dot removal.
     */
    public static final Set stripeDomains = ArrayUtils.toSet(new String[]{"checkout.stripe.com", "billing.stripe.com", "buy.stripe.com"});
    /**
     * Path prefixes, checked against the lowercased path, that resolveRoute blocks or sends to the
     * default page.
     */
    public static final List billingPaths = ChatUiUtils.listOfVarargs(new String[]{"/account/billing", "/api/billing/"});
    public static final List signupPaths = ChatUiUtils.listOfVarargs(new String[]{"/signup", "/waitlist", "/setup-link"});
    public static final List adminPaths = ChatUiUtils.listOfVarargs(new String[]{"/admin", "/agent"});
    /**
     * Schemes returned as ExternalLink without parsing the rest of the URL.
     */
    public static final Set linkSchemes = ArrayUtils.toSet(new String[]{"mailto", "tel", "sms"});

    public static boolean isNonStripeUrl(String url) {
        ParsedUrl parsed;
        try {
            UrlBuilder builder = new UrlBuilder();
            builder.parse(null, url);
            parsed = builder.build();
        } catch (IllegalArgumentException e) {
            parsed = null;
        }

        // An unparseable URL counts as not matching the blocked hosts.
        if (parsed == null) {
            return true;
        } else {
            return !isStripeHost(parsed.host);
        }
    }

    public static UrlTarget resolveRoute(String url, String workspaceDomain) {
        // The scheme is the lowercased, trimmed text before the first ':', with "" as the
        // fallback, so a URL with no colon ends as BlockedTarget.
        String scheme = StringUtils.trim(UtilityHelpers.substringBefore(':', url, "").toLowerCase(Locale.ROOT)).toString();
        // about, blob and data load in place (WorkspaceTarget); other non-web schemes outside linkSchemes are
        // blocked.
        if (!Objects2.areEqual(scheme, "about") && !Objects2.areEqual(scheme, "blob") && !Objects2.areEqual(scheme, "data")) {
            if (!Objects2.areEqual(scheme, "http") && !Objects2.areEqual(scheme, "https")) {
                if (linkSchemes.contains(scheme)) {
                    return new IntentTarget(url);
                }
            } else {
                ParsedUrl parsed;
                try {
                    UrlBuilder builder = new UrlBuilder();
                    builder.parse(null, url);
                    parsed = builder.build();
                } catch (IllegalArgumentException e) {
                    parsed = null;
                }

                // An http or https URL that fails to parse falls through to BlockedTarget.
                if (parsed != null) {
                    ArrayList segments = parsed.pathSegments;
                    Locale locale = Locale.ROOT;
                    String host = parsed.host.toLowerCase(locale);
                    if (isStripeHost(host)) {
                        return RejectedTarget.INSTANCE;
                    }

                    String domain = workspaceDomain.toLowerCase(locale);
                    // Any host other than the workspace domain, compared case-insensitively,
                    // becomes an OtherHost link.
                    if (!host.equals(domain)) {
                        return new ExternalLinkTarget(url);
                    }

                    // Rebuilds a leading-slash path from the parsed segments; for example, account
                    // and billing give /account/billing.
                    String path = "/".concat(ListUtils.joinToString(segments, "/", null, null, null, 62));
                    String lowerPath = path.toLowerCase(locale);
                    for (String billingPath : (List<String>) billingPaths) {
                        // A billing entry matches as a prefix or, with its trailing slash removed,
                        // exactly, so /api/billing is blocked along with /api/billing/x.
                        if (StringOps.startsWith(lowerPath, billingPath, false) || lowerPath.equals(StringUtils.trimEnd(billingPath, '/'))) {
                            return RejectedTarget.INSTANCE;
                        }
                    }

                    for (String signupPath : (List<String>) signupPaths) {
                        // Plain string prefixes, so /signups is blocked too.
                        if (StringOps.startsWith(lowerPath, signupPath, false)) {
                            return RejectedTarget.INSTANCE;
                        }
                    }

                    AppRoute defaultTarget = ChatsTabRoute.INSTANCE;
                    // Paths under adminPaths open the default page target.
                    for (String adminPath : (List<String>) adminPaths) {
                        if (StringOps.startsWith(lowerPath, adminPath, false)) {
                            return new AppRouteTarget(defaultTarget);
                        }
                    }

                    if (lowerPath.equals("/login") || StringOps.startsWith(lowerPath, "/login/", false)) {
                        return ResetTarget.INSTANCE;
                    }

                    // The root path is routed by its fragment; an empty or unrecognised fragment
                    // gives the default target.
                    if (path.equals("/")) {
                        AppRoute target = null;
                        String rawFragment = parsed.fragment;
                        String trimmedFragment;
                        if (rawFragment != null) {
                            trimmedFragment = StringUtils.removePrefix(rawFragment, "#");
                        } else {
                            trimmedFragment = null;
                        }

                        String fragment = "";
                        if (trimmedFragment != null) {
                            fragment = trimmedFragment;
                        }

                        if (fragment.length() != 0) {
                            if (StringOps.startsWith(fragment, "activity", false)) {
                                target = ActivityTabRoute.INSTANCE;
                            } else {
                                // Other fragments are split on '~'. A leading c part names a
                                // conversation, and later m and a parts set the message and agent
                                // ids, with the last of each winning. For example, c12~m5~a3
                                // yields a ChatRoute carrying all three.
                                List parts = StringUtils.split(fragment, new char[]{'~'});
                                Number conversationNumber = FragmentParsing.parsePrefixedInt((String) parts.get(0), 'c');
                                if (conversationNumber != null) {
                                    int convoId = conversationNumber.intValue();
                                    Integer msgId = null;
                                    Integer agentId = null;

                                    for (String part : (List<String>) ListUtils.dropFirst(parts)) {
                                        Number messageNumber = FragmentParsing.parsePrefixedInt(part, 'm');
                                        if (messageNumber != null) {
                                            msgId = messageNumber.intValue();
                                        }

                                        Number agentNumber = FragmentParsing.parsePrefixedInt(part, 'a');
                                        if (agentNumber != null) {
                                            agentId = agentNumber.intValue();
                                        }
                                    }

                                    target = new ChatRoute(convoId, msgId, agentId);
                                } else {
                                    // Without a conversation part, a leading m part alone gives a
                                    // ThreadRoute.
                                    Number messageNumber = FragmentParsing.parsePrefixedInt((String) parts.get(0), 'm');
                                    if (messageNumber != null) {
                                        int messageId = messageNumber.intValue();
                                        target = new ThreadRoute(messageId);
                                    }
                                }
                            }
                        }

                        AppRoute resolved = target != null ? target : defaultTarget;
                        return new AppRouteTarget(resolved);
                    }

                    // These checks use the original-case path, unlike those above, so /Files does
                    // not match.
                    if (path.equals("/files") || StringOps.startsWith(path, "/files/", false)) {
                        FilesTabRoute filesTarget = FilesTabRoute.INSTANCE;
                        return new AppRouteTarget(filesTarget);
                    }

                    if (path.equals("/settings")) {
                        YouTabRoute settingsTarget = YouTabRoute.INSTANCE;
                        return new AppRouteTarget(settingsTarget);
                    }

                    // Needs a numeric second segment and no raw third segment: /artifact/42 routes
                    // to artifact 42, while /artifact/42/raw and /artifact/abc load as workspace pages.
                    if (StringOps.startsWith(path, "/artifact/", false)) {
                        Integer artifactId = null;
                        String idSegment = (String) ListUtils.getOrNull(1, segments);
                        if (idSegment != null) {
                            artifactId = StringOps.toIntOrNull(idSegment, 10);
                        }

                        if (artifactId != null && !Objects2.areEqual(ListUtils.getOrNull(2, segments), "raw")) {
                            int id = artifactId;
                            return new AppRouteTarget(new ScrollRoute(id));
                        }
                    }

                    // Any other same-host path is a workspace page, loaded in place.
                    return WorkspaceTarget.INSTANCE;
                }
            }

            return BlockedTarget.INSTANCE;
        } else {
            return WorkspaceTarget.INSTANCE;
        }
    }

    public static String getHost(String url) {
        ParsedUrl parsed = null;

        try {
            UrlBuilder builder = new UrlBuilder();
            builder.parse(null, url);
            parsed = builder.build();
        } catch (IllegalArgumentException e) {
            // Fall back to extracting the host from the raw string below
        }

        String host;
        if (parsed != null) {
            host = parsed.host;
            if (host != null) {
                return host;
            }
        }

        String afterScheme = StringUtils.substringAfter(url, "://");
        String authority = UtilityHelpers.substringBefore('/', afterScheme, afterScheme);
        host = UtilityHelpers.substringBefore(':', authority, authority);
        return host;
    }

    /**
     * Lowercases and strips trailing dots before matching, so Buy.Stripe.com. matches; any
     * subdomain of stripe.com also counts.
     */
    public static boolean isStripeHost(String host) {
        String lowerHost = host.toLowerCase(Locale.ROOT);
        String trimmedHost = StringUtils.trimEnd(lowerHost, '.');
        return stripeDomains.contains(trimmedHost)
                || Objects2.areEqual(trimmedHost, "stripe.com")
                || StringOps.endsWith(trimmedHost, ".stripe.com", false);
    }
}
