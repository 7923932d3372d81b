/*
 * Stand-in for the team chat app's server, which can't be had here: a small HTTP server on the
 * loopback interface (JDK com.sun.net.httpserver) serving the paths that ApiService calls, with
 * users, organisations, conversations, messages, reactions, stars, reminders, scheduled messages,
 * files, artifacts and their comment threads kept in memory. A login makes a session token that
 * later calls carry as "Authorization: Bearer"; "X-Hilo-Org" picks the organisation. Seed it with
 * addUser, addOrg, addConversation and post, or start it with main() for the demo data.
 * Messages carry body_html made from their markdown (bodyHtml) and, for a reader whose translation
 * setting names a language, a translation from translate: a plain stand-in for the translation
 * service, which can't be had here (it marks the text with the language, "[es] text").
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static server.Json.obj;

/**
 * The server's monitor guards its state: exchange and fileExchange do their reading and writing of
 * the model inside synchronized (this), and the seeding and test helpers are synchronized methods.
 * A handler therefore sees a consistent snapshot, and one slow request holds up all the others.
 * Every entity takes its id from the one counter nextId, so ids are unique across users,
 * conversations, messages, files, reminders, artifacts, comments and turns, and a larger id always
 * means a later creation.
 */
public final class ChatServer {
    /** Failed logins for one email after which the server answers 429. */
    public static final int MAX_FAILED_LOGINS = 5;
    /**
     * Session lifetime in hours. login turns it into seconds as TTL_HOURS * 3600L, which is
     * 2,592,000 seconds. The long literal makes the product long, ready for Instant.plusSeconds.
     */
    static final int TTL_HOURS = 720;
    /** The API revision that the boot reply reports: the clients gate search filters (61) and catch-up (63) on it. */
    static final int API_REVISION = 63;
    /** The newest version code of the app that /native/config offers (0: none). */
    public volatile int latestVersion;

    /** The account's phone number (null: none), which /api/account/phone gives. */
    public void setPhone(User u, String number) {
        // A null number makes /api/account/phone answer 404. Any other value is returned with
        // verified set to true, and the value is never checked.
        u.phone = number;
    }

    /** Whether the push subscription with that id (as push-subscribe gave it) is kept. */
    public boolean pushSubscribed(String id) {
        // Rebuilds the id that /api/push-subscribe handed out: "push-" plus the hex of the
        // endpoint's String.hashCode. A hash of 255 gives "push-ff", and a negative hash gives
        // eight hex digits, for example "push-ffffffff" for -1. Two endpoints with equal hashes
        // share one id.
        return pushEndpoints.stream().anyMatch(e -> ("push-" + Integer.toHexString(e.hashCode())).equals(id));
    }

    /** The picture that /api/avatar stored for the user (null: none). */
    public byte[] avatarOf(User u) {
        // Returns the stored array itself. This is the same array that /api/avatar took from the
        // upload.
        return u.avatar;
    }
    /** The languages messages can be translated into. */
    static final List<String> LANGUAGES = List.of("en", "es", "zh");

    public static final class User {
        public final int id;
        public final String email, password, handle;
        String name, tz = "UTC";
        boolean tzManual;
        String phone;
        Map<String, Object> status;
        final Map<String, Json.Raw> prefs = new LinkedHashMap<>();
        String translateTo;
        byte[] avatar;

        User(int id, String email, String password, String handle, String name) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.handle = handle;
            this.name = name;
        }
    }

    /**
     * A workspace. members keeps join order, which is the order the seeding and addAgent added
     * users. muted holds the users who muted the whole organisation through /api/org-mute.
     */
    public static final class Org {
        public final String slug, name;
        final Set<Integer> members = new LinkedHashSet<>(), muted = new HashSet<>();
        /** The workspace admins: the first member that the organisation is made with. */
        final Set<Integer> admins = new HashSet<>();

        Org(String slug, String name) {
            this.slug = slug;
            this.name = name;
        }
    }

    /**
     * A channel ("topic"), group or direct ("human") conversation. seq holds the value of the
     * global seq counter at the conversation's last change. /api/updates compares it with the
     * client's vsince and rdsince to decide whether to resend the conversation row and its read
     * marks. Membership in members gates every route that looks the conversation up through
     * conv().
     */
    public static final class Conversation {
        public final int id;
        final Org org;
        String kind;
        String title;
        Integer owner;
        final Set<Integer> members = new LinkedHashSet<>(), starred = new HashSet<>(), muted = new HashSet<>(), hidden = new HashSet<>();
        /** The channel's admins, set by its owner or a workspace admin (channel-set-admin). */
        final Set<Integer> admins = new LinkedHashSet<>();
        /**
         * Read marks: user id to the highest message id that user has seen here. /api/seen and
         * addMessage merge with Math.max. /api/mark-all-read puts the conversation's last id
         * directly.
         */
        final Map<Integer, Integer> seen = new HashMap<>();
        final Map<Integer, String> drafts = new HashMap<>();
        /**
         * Set once, when the object is built, as an ISO-8601 instant string. convJson returns it
         * as created_at.
         */
        final String createdAt = Instant.now().toString();
        String archivedAt, description, photoUrl;
        /**
         * The global seq value at this conversation's last change. It is 0 for a conversation that
         * has not changed since it was seeded.
         */
        int seq;

        Conversation(int id, Org org, String kind, String title) {
            this.id = id;
            this.org = org;
            this.kind = kind;
            this.title = title;
        }
    }

    /**
     * A posted message. Its id is also its key in the messages TreeMap, so id order is posting
     * order. A message with replyTo set is a thread reply. A reply shows in the conversation's
     * main list only when toChannel is true.
     */
    static final class Message {
        final int id, author;
        final Conversation conv;
        final String nonce;
        String body;
        Instant editedAt;
        /**
         * Always a thread root's id or null. addMessage replaces a reply-to-a-reply with that
         * reply's own root. For example, a reply to 7, where 7 answers 3, is stored with replyTo
         * 3.
         */
        final Integer replyTo;
        final boolean toChannel;
        final Instant at = Instant.now();
        final Map<String, Set<Integer>> reactions = new LinkedHashMap<>();
        final Set<Integer> saved = new HashSet<>(), done = new HashSet<>(), followers = new HashSet<>();
        StoredFile file;
        Integer artifact;
        /**
         * seq is the global seq value of the message's last change of any kind (edit, delete,
         * save, done, reaction, artifact). reactionSeq moves only on reaction changes.
         * /api/updates matches them against msince and rsince.
         */
        int seq, reactionSeq;

        Message(int id, Conversation conv, int author, String body, Integer replyTo, boolean toChannel, String nonce) {
            this.id = id;
            this.conv = conv;
            this.author = author;
            this.body = body;
            this.replyTo = replyTo;
            this.toChannel = toChannel;
            this.nonce = nonce;
        }
    }

    /**
     * An uploaded file. parseMultipart or postFile gives it an id from nextId, and that id appears
     * in the /files/<id>/<name> path.
     */
    record StoredFile(int id, String name, String mediaType, byte[] bytes) {}

    /**
     * One type serves both a reminder and a scheduled message. status starts as "pending". A
     * scheduled message moves to "sent" when deliver posts it. A reminder moves to "due" once its
     * time passes. Either kind can be set to "cancelled".
     */
    static final class Timed {
        final int id, user;
        final Conversation conv;
        final String body;
        final Integer replyTo;
        final boolean toChannel;
        /**
         * Not final: /api/scheduled-message-update moves a pending scheduled message to a new
         * time.
         */
        Instant at;
        String status = "pending";

        Timed(int id, int user, Conversation conv, String body, Integer replyTo, boolean toChannel, Instant at) {
            this.id = id;
            this.user = user;
            this.conv = conv;
            this.body = body;
            this.replyTo = replyTo;
            this.toChannel = toChannel;
            this.at = at;
        }
    }

    /**
     * A shared document. versions holds maps with n, created_by, created_at, note and html, and
     * version n sits at index n - 1. comments holds maps whose status is "pending" (seen only by
     * its author), "open" or "resolved". Each comment also carries a thread list of replies.
     */
    static final class Artifact {
        final int id;
        final Conversation conv;
        final String title, kind;
        final List<Map<String, Object>> versions = new ArrayList<>();
        final List<Map<String, Object>> comments = new ArrayList<>();

        Artifact(int id, Conversation conv, String title, String kind) {
            this.id = id;
            this.conv = conv;
            this.title = title;
            this.kind = kind;
        }
    }

    /**
     * A login. org is the organisation picked for this token. It starts null when the user belongs
     * to several organisations, and /api/switch-org changes it.
     */
    static final class Session {
        final User user;
        final Instant expires;
        Org org;

        Session(User user, Instant expires, Org org) {
            this.user = user;
            this.expires = expires;
            this.org = org;
        }
    }

    /** A reply: status, JSON body and extra headers. */
    record Reply(int status, Object body, Map<String, String> headers) {
        /**
         * A reply with no extra headers. exchange still sets Content-Type itself.
         */
        Reply(int status, Object body) {
            this(status, body, Map.of());
        }
    }

    /**
     * The JDK server bound in the constructor. start and stop only start and stop it.
     */
    private final HttpServer http;
    /**
     * Source of the 24 random bytes behind each session token and of the throwaway passwords given
     * to agents.
     */
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Org> orgs = new LinkedHashMap<>();
    private final Map<Integer, Conversation> convs = new LinkedHashMap<>();
    /**
     * Keyed and sorted by message id. values() therefore walks messages oldest first,
     * descendingMap() newest first, and lastKey() gives the newest id, which is the head cursor.
     */
    private final TreeMap<Integer, Message> messages = new TreeMap<>();
    /**
     * Keyed by id in creation order. deliverDue scans both maps on every routed request.
     */
    private final Map<Integer, Timed> reminders = new LinkedHashMap<>(), scheduled = new LinkedHashMap<>();
    private final Map<Integer, Artifact> artifacts = new LinkedHashMap<>();
    /**
     * Session token (48 hex characters) to session. Entries leave the map on logout, or when an
     * expired token is next presented.
     */
    private final Map<String, Session> sessions = new HashMap<>();
    /**
     * Lowercased email to the number of failed logins. Only a successful login for that email
     * removes the entry.
     */
    private final Map<String, Integer> failedLogins = new HashMap<>();
    private final Set<String> pushEndpoints = new HashSet<>();
    /**
     * nextId numbers every created object. seq is the global change counter: it is bumped on each
     * mutation that clients track, and /api/updates returns it as vcursor, rcursor, rdcursor and
     * mcursor.
     */
    private int nextId = 1, seq = 0;
    /** Deleted messages, which updates report as deleted once; who was reported typing where, until when. */
    private final List<Message> deleted = new ArrayList<>();
    /**
     * Key is the pair (conversation, handle), so a repeated report for the same person and
     * conversation replaces the expiry time. Entries are kept after they expire, and updates skips
     * them by comparing times.
     */
    private final Map<Map.Entry<Conversation, String>, Instant> typing = new HashMap<>();

    /** Binds to 127.0.0.1 on the given port; 0 picks a free one. */
    public ChatServer(int port) throws IOException {
        // Listens only on the loopback address. A backlog of 0 lets the JDK pick its default queue
        // length.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // HttpServer routes each request to the context with the longest matching path prefix.
        // Paths under /files/ therefore reach fileExchange, and everything else reaches exchange.
        http.createContext("/", this::exchange);
        http.createContext("/files/", this::fileExchange);
    }

    public ChatServer start() {
        // Returns this so that main can chain new ChatServer(...).seedDemo().start().
        http.start();
        return this;
    }

    public void stop() {
        // A delay of 0 closes the listener without waiting for exchanges that are still running.
        http.stop(0);
    }

    /** The address the app's base URL setting takes, e.g. http://127.0.0.1:40123. */
    public String baseUrl() {
        // Reads the port back from the bound socket. With port 0 this reports the port the system
        // actually chose.
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /* ── Seeding ──────────────────────────────────────────────────── */

    public synchronized User addUser(String email, String password, String handle, String name) {
        // Emails and handles are not checked for duplicates. Login and every handle lookup take
        // the first match in insertion order.
        User u = new User(nextId++, email, password, handle, name);
        users.add(u);
        return u;
    }

    /**
     * The first member passed becomes the workspace's only admin. With no members, the
     * organisation has no admin.
     */
    public synchronized Org addOrg(String slug, String name, User... members) {
        Org o = new Org(slug, name);
        for (User u : members) o.members.add(u.id);
        if (members.length > 0) o.admins.add(members[0].id);
        orgs.put(slug, o);
        return o;
    }

    /** kind is "topic" for a channel, "group" for a group conversation or "human" for a direct conversation with a person. */
    public synchronized Conversation addConversation(Org org, String kind, String title, User... members) {
        // The first member passed becomes the owner. With no members, owner stays null and
        // convJson reports an empty owner.
        Conversation c = new Conversation(nextId++, org, kind, title);
        for (User u : members) c.members.add(u.id);
        if (members.length > 0) c.owner = members[0].id;
        convs.put(c.id, c);
        return c;
    }

    /** Posts a message as the given user; returns its id. */
    public synchronized int post(Conversation c, User author, String body, Integer replyTo) {
        // No nonce, so repeated calls always post new messages. An unknown reply target, or one in
        // another conversation, makes addMessage throw IllegalArgumentException.
        return addMessage(c, author.id, body, replyTo, false, null).id;
    }

    /** Another client's report that the member with handle is typing in c: updates name them for a few (3) seconds. */
    public synchronized void typing(Conversation c, String handle) {
        // Reports that arrive again before the three seconds end simply push the expiry three
        // seconds past the latest call.
        typing.put(Map.entry(c, handle), Instant.now().plusSeconds(3));
    }

    /** The demo data: ana and ben in the organisation "acme" with two channels and a DM. */
    public synchronized ChatServer seedDemo() {
        // On a fresh server the ids follow from nextId: ana is 1 and ben is 2, general, random and
        // the DM are 3, 4 and 5, and the welcome message is 6. The third post replies to it, so it
        // becomes a thread of one reply.
        User ana = addUser("ana@example.com", "ana-password", "ana", "Ana Lima");
        User ben = addUser("ben@example.com", "ben-password", "ben", "Ben Ode");
        Org acme = addOrg("acme", "Acme", ana, ben);
        Conversation general = addConversation(acme, "topic", "general", ana, ben);
        Conversation random = addConversation(acme, "topic", "random", ana, ben);
        Conversation dm = addConversation(acme, "human", "Ben Ode", ana, ben);
        int hello = post(general, ben, "Welcome to the general channel", null);
        post(general, ana, "Thanks, glad to be here", null);
        post(general, ben, "The release notes are in the shared folder", hello);
        post(random, ben, "Lunch at noon?", null);
        post(dm, ben, "Can you review the plan today?", null);
        seedDemoRows(hello, ana, ben, random);
        // The artifact takes its id before the "Plan" message is posted, so the message's id is
        // higher than the artifact's.
        Artifact plan = new Artifact(nextId++, general, "Plan", "md");
        plan.versions.add(obj("n", 1, "created_by", "ben", "created_at", Instant.now().toString(), "note", "first draft", "html", "<p>Ship the beta in May.</p>"));
        artifacts.put(plan.id, plan);
        // post returns only an id, so the message is fetched back from the map to link the
        // artifact to it.
        messages.get(post(general, ben, "Plan", null)).artifact = plan.id;
        return this;
    }

    /** Starts the demo server: `java server.ChatServer [port]` prints its base URL. */
    public static void main(String[] args) throws IOException {
        // The optional first argument is the port. Without it the port is 0 and the system picks a
        // free one, which the println reports.
        ChatServer s = new ChatServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).seedDemo().start();
        System.out.println(s.baseUrl());
    }

    /* ── HTTP plumbing ────────────────────────────────────────────── */

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            // The whole body is read before any parsing. It is read outside the lock, so a slow
            // upload does not hold up other requests.
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> params = new LinkedHashMap<>();
            // Query parameters go in first. Form or multipart fields with the same name then
            // overwrite them, because both parsers use put.
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, StoredFile> files = new HashMap<>();
            if (type != null && type.startsWith("multipart/form-data")) {
                // The boundary is everything after "boundary=", which is 9 characters long. A
                // header without it gives indexOf -1, and the substring then starts at index 8 of
                // the header text.
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            synchronized (this) {
                // All routing, reading and writing of the model happens while this monitor is
                // held.
                reply = route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath(), params, files);
            }
        } catch (NoSuchElementException e) {
            // conv, message and artifact throw NoSuchElementException for things the user can't
            // reach. It becomes a 404 carrying their message, such as "Conversation not found.".
            reply = error(404, e.getMessage());
        } catch (RuntimeException e) {
            // Any other runtime failure becomes a 400, for example a missing or non-numeric
            // parameter, an unparsable time or zone, or a bad reply target.
            reply = error(400, "Bad request: " + e.getMessage());
        }
        // Every reply, errors included, is JSON and is labelled as such. Headers the route asked
        // for, such as X-Hilo-Head, are set after Content-Type.
        byte[] out = Json.write(reply.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(reply.status(), out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Splits on & and decodes keys and values as UTF-8 (URLDecoder also turns + into a space). A
     * pair with no = gets an empty value, and a later duplicate key wins. For example "a=1&b&a=2"
     * gives a=2 and b="".
     */
    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, StoredFile> files) {
        // ISO-8859-1 maps each byte to exactly one char and back. File bytes therefore survive the
        // string handling unchanged.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        // Splitting on "--" + boundary leaves the preamble, each part, and the closing "--\r\n".
        // Only pieces with a blank line between header and content are kept, so the first and last
        // fall out.
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            // Drops the CRLF that comes before the next boundary line. Without this, each field
            // value and file would end with two extra bytes.
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = headerParam(head, "name");
            if (name == null) continue;
            String filename = headerParam(head, "filename");
            if (filename == null) {
                // Ordinary fields are re-decoded from the raw bytes as UTF-8, so non-ASCII text
                // typed in a form arrives intact.
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String mt = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    // Matches the part's Content-Type line in any letter case. substring(13) drops
                    // the 13 characters of "content-type:". Parts without that line keep
                    // application/octet-stream.
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) mt = line.substring(13).trim();
                }
                // Each file part takes an id from nextId as it is parsed, whether or not the route
                // later uses it.
                files.put(name, new StoredFile(nextId++, filename, mt, content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
    }

    /**
     * Reads a quoted parameter from a part header. The leading "; " makes a search for name skip
     * the name inside filename=. start skips the "; ", the "=" and the opening quote, four
     * characters beyond the key: for name it is at + 8. A missing closing quote makes substring
     * fail, and the request ends with 400.
     */
    private static String headerParam(String head, String key) {
        int at = head.indexOf("; " + key + "=\"");
        if (at < 0) return null;
        int start = at + key.length() + 4;
        return head.substring(start, head.indexOf('"', start));
    }

    private static Reply error(int status, String message) {
        return new Reply(status, obj("error", message));
    }

    /**
     * The reply always carries "result": "ok", with the extra alternating key and value pairs from
     * more added after it.
     */
    private static Reply ok(Object... more) {
        Map<String, Object> m = obj("result", "ok");
        m.putAll(obj(more));
        return new Reply(200, m);
    }

    /**
     * A 200 whose body holds only the given result word, such as "starred" or "hidden".
     */
    private static Reply result(String result) {
        return new Reply(200, obj("result", result));
    }

    /**
     * A missing key throws IllegalArgumentException. A non-number throws NumberFormatException,
     * which is a subclass of it. exchange answers 400 for both.
     */
    private static int intParam(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null) throw new IllegalArgumentException("missing " + key);
        return Integer.parseInt(v);
    }

    /**
     * An absent or empty value gives null. A non-numeric one still throws, which leads to a 400.
     */
    private static Integer optInt(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? null : Integer.valueOf(v);
    }

    /* ── Routing ──────────────────────────────────────────────────── */

    private Reply route(HttpExchange ex, String method, String path, Map<String, String> p, Map<String, StoredFile> files) {
        // Scheduled messages, due reminders and agent replies advance only here, at the start of
        // each routed request. Nothing moves between requests, and fileExchange does not trigger
        // it.
        deliverDue();
        advanceTurns();
        // Login is the only route reached without a session.
        if (path.equals("/api/login") && method.equals("POST")) return login(p);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // substring(7) strips "Bearer ". Any other scheme, or an unknown token, leaves s null and
        // leads to the 401 below.
        Session s = auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring(7)) : null;
        // An expired token is dropped on first use after its expiry, so the map does not keep it.
        if (s != null && s.expires.isBefore(Instant.now())) {
            sessions.remove(auth.substring(7));
            s = null;
        }
        if (s == null) return error(401, "Your session has ended. Sign in again.");
        User me = s.user;
        switch (path) {
            case "/api/logout":
                sessions.remove(auth.substring(7));
                return ok();
            case "/account/orgs": {
                List<Object> list = new ArrayList<>();
                // selected compares by identity with the session's organisation object. role is
                // "admin" only for the workspace admins set.
                for (Org o : myOrgs(me)) list.add(obj("slug", o.slug, "id", o.slug, "name", o.name, "selected", o == s.org,
                        "role", o.admins.contains(me.id) ? "admin" : "member", "muted", o.muted.contains(me.id)));
                return new Reply(200, obj("orgs", list, "selected", s.org == null ? null : s.org.slug));
            }
            case "/account/orgs-summary": {
                List<Object> list = new ArrayList<>();
                for (Org o : myOrgs(me)) {
                    int unread = 0;
                    // Adds up unread roots over every conversation the user belongs to in that
                    // organisation, hidden ones included, because it walks convs rather than
                    // visible.
                    for (Conversation c : convs.values()) if (c.org == o && c.members.contains(me.id)) unread += unread(c, me);
                    list.add(obj("slug", o.slug, "name", o.name, "unread", unread, "muted", o.muted.contains(me.id)));
                }
                return new Reply(200, obj("orgs", list));
            }
            case "/api/switch-org": {
                Org o = orgs.get(p.get("org"));
                // Refusal comes as a 200 with an error field, not as an HTTP error status.
                if (o == null || !o.members.contains(me.id)) return new Reply(200, obj("error", "You are not a member of that organization."));
                // changed is false when the session already had that organisation, so the client
                // can skip reloading.
                boolean changed = s.org != o;
                s.org = o;
                return new Reply(200, obj("result", "ok", "changed", changed));
            }
            case "/api/org-mute": {
                Org o = orgs.get(p.get("org"));
                if (o == null || !o.members.contains(me.id)) return new Reply(200, obj("error", "Unknown organization."));
                // Only "1" mutes. Any other value, or none, unmutes.
                if ("1".equals(p.get("muted"))) o.muted.add(me.id); else o.muted.remove(me.id);
                return new Reply(200, obj("muted", o.muted.contains(me.id)));
            }
            case "/api/push-subscribe": {
                String endpoint = p.getOrDefault("endpoint", "");
                if (endpoint.isEmpty()) return error(400, "No push endpoint given.");
                pushEndpoints.add(endpoint);
                // This stand-in has no push service to deliver through, so it never reports sending.
                return new Reply(200, obj("result", "ok", "id", "push-" + Integer.toHexString(endpoint.hashCode()), "sending", false));
            }
            case "/api/push-unsubscribe":
                // The id is the one that push-subscribe gave for the endpoint.
                pushEndpoints.removeIf(e -> ("push-" + Integer.toHexString(e.hashCode())).equals(p.get("id")));
                return ok();
            case "/native/config":
                return new Reply(200, obj("min_version", 1, "latest_version", latestVersion, "poll_seconds", 30, "upload_limit_mb", 25, "languages", LANGUAGES));
            default:
                break;
        }
        // X-Hilo-Org overrides the session's organisation for this request only; s.org is left as
        // it was. An unknown slug gives null and then the 403.
        String header = ex.getRequestHeaders().getFirst("X-Hilo-Org");
        Org org = header != null ? orgs.get(header) : s.org;
        if (org == null || !org.members.contains(me.id)) {
            return new Reply(403, obj("error", "You are not a member of this organization.", "code", "not_member"));
        }
        return orgRoute(method, path, p, files, me, org);
    }

    private Reply login(Map<String, String> p) {
        // The lowercased email is both the key of the failure counter and the lookup value, so
        // "Ana@X" and "ana@x" share one count.
        String email = p.getOrDefault("email", "").toLowerCase(Locale.ROOT);
        // Checked before the password, so after five failures even the right password gets 429
        // until the counter is cleared. Only a successful login clears it, and this check blocks
        // that.
        if (failedLogins.getOrDefault(email, 0) >= MAX_FAILED_LOGINS) return error(429, "Too many attempts. Try again later.");
        User u = users.stream().filter(x -> x.email.equalsIgnoreCase(email)).findFirst().orElse(null);
        if (u == null || !u.password.equals(p.get("password"))) {
            // Failures count for unknown emails as well as for wrong passwords.
            failedLogins.merge(email, 1, Integer::sum);
            return error(401, "That email and password don't match.");
        }
        failedLogins.remove(email);
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        StringBuilder token = new StringBuilder();
        // Each signed byte prints as exactly two hex digits; -1 prints as "ff". The token is
        // therefore 48 characters long.
        for (byte b : raw) token.append(String.format("%02x", b));
        List<Org> mine = myOrgs(u);
        // With several organisations none is selected until the app switches to one.
        sessions.put(token.toString(), new Session(u, Instant.now().plusSeconds(TTL_HOURS * 3600L), mine.size() == 1 ? mine.get(0) : null));
        return new Reply(200, obj("session", token.toString(), "ttl_hours", TTL_HOURS));
    }

    private Reply orgRoute(String method, String path, Map<String, String> p, Map<String, StoredFile> files, User me, Org org) {
        boolean post = method.equals("POST");
        switch (path) {
            case "/api/boot":
                // api_revision tells the client which newer features, such as search filters and
                // catch-up, this server handles.
                return new Reply(200, obj("me", person(me), "org", obj("slug", org.slug, "name", org.name, "role", org.admins.contains(me.id) ? "admin" : "member"),
                        "conversations", convList(me, org), "head", head(), "api_revision", API_REVISION));
            case "/api/meta":
                return new Reply(200, obj("org", obj("slug", org.slug, "name", org.name), "me", person(me), "members", org.members.size(), "server_time", Instant.now().toString()));
            case "/api/poll-heads": {
                List<Object> heads = new ArrayList<>();
                // head is the conversation's last message id with thread replies included, while
                // unread counts only main-list roots above the user's read mark.
                for (Conversation c : visible(me, org)) heads.add(obj("conversation_id", c.id, "head", lastId(c), "unread", unread(c, me)));
                return new Reply(200, obj("head", head(), "conversations", heads));
            }
            case "/api/catch-up": return catchUp(me, org, intParam(p, "per"), optInt(p, "conversation_id"));
            case "/api/messages": return messages(me, conv(me, org, intParam(p, "conversation_id")), p);
            case "/api/updates": return updates(me, org, p);
            case "/api/later-count":
                // Counts messages saved and not done across every organisation, because the filter
                // checks neither org nor membership.
                return new Reply(200, obj("open", messages.values().stream().filter(m -> m.saved.contains(me.id) && !m.done.contains(me.id)).count()));
            case "/api/message-context": {
                Message m = messages.get(intParam(p, "id"));
                // Messages in another organisation, or in a conversation the user has left, answer
                // the same 404 as missing ones.
                if (m == null || m.conv.org != org || !m.conv.members.contains(me.id)) return error(404, "Message not found.");
                return new Reply(200, obj("conversation_id", m.conv.id));
            }
            case "/api/channels": {
                List<Object> list = new ArrayList<>();
                for (Conversation c : convs.values()) {
                    // Lists every channel of the organisation, including ones the user hasn't
                    // joined and archived ones, so the client can offer joining.
                    if (c.org == org && c.kind.equals("topic")) list.add(obj("id", c.id, "title", c.title, "members", c.members.size(), "is_member", c.members.contains(me.id), "archived", c.archivedAt != null));
                }
                return new Reply(200, list);
            }
            case "/api/conversations": return new Reply(200, convList(me, org));
            case "/api/people": {
                List<Object> list = new ArrayList<>();
                for (User u : users) if (org.members.contains(u.id)) list.add(person(u));
                return new Reply(200, obj("people", list));
            }
            case "/api/threads": {
                List<Object> list = new ArrayList<>();
                // Walks roots newest first. A root is listed only if it has at least one reply and
                // the user wrote it, follows it, or replied in it.
                for (Message root : messages.descendingMap().values()) {
                    if (root.replyTo != null || !root.conv.members.contains(me.id) || root.conv.org != org) continue;
                    List<Message> replies = replies(root);
                    boolean mine = root.author == me.id || root.followers.contains(me.id) || replies.stream().anyMatch(r -> r.author == me.id);
                    if (replies.isEmpty() || !mine) continue;
                    // Replies come back in id order, so the last one gives the thread's latest
                    // activity time.
                    list.add(obj("root", msg(root, me), "conversation_id", root.conv.id, "conv_title", root.conv.title, "replies", replies.size(), "last_at", replies.get(replies.size() - 1).at.toString()));
                }
                return new Reply(200, obj("threads", list));
            }
            case "/api/activity": {
                String filter = p.getOrDefault("filter", "all");
                // A missing or empty offset means 0.
                int offset = optInt(p, "offset") == null ? 0 : optInt(p, "offset");
                List<Object> items = new ArrayList<>();
                for (Message m : messages.descendingMap().values()) {
                    if (m.conv.org != org || !m.conv.members.contains(me.id)) continue;
                    boolean sent = m.author == me.id;
                    // filter "sent" selects the user's own messages. "mentions" selects others'
                    // messages naming @handle. "unread" selects others' messages, thread replies
                    // included, above the conversation's read mark. "reactions" selects the user's
                    // own messages that have any reaction. Any other value, "all" included,
                    // selects everyone else's messages.
                    boolean match = filter.equals("sent") ? sent : filter.equals("mentions") ? mentions(m, me)
                            : filter.equals("unread") ? !sent && m.id > m.conv.seen.getOrDefault(me.id, 0)
                            : filter.equals("reactions") ? sent && !m.reactions.isEmpty() : !sent;
                    if (match) items.add(msg(m, me));
                }
                // Pages of 50, newest first.
                return new Reply(200, page(items, offset, 50));
            }
            case "/api/files-view": {
                List<Object> list = new ArrayList<>();
                // Oldest first, unlike the newest-first activity and search lists.
                for (Message m : messages.values()) if (m.file != null && m.conv.org == org && m.conv.members.contains(me.id)) list.add(fileJson(m));
                return new Reply(200, obj("files", list));
            }
            case "/api/upload": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                StoredFile f = files.get("file");
                // The file check comes before the archive check, so an archived conversation with
                // no file attached answers 400, not 403.
                if (f == null) return error(400, "No file was attached.");
                if (c.archivedAt != null) return new Reply(403, obj("error", "This conversation is archived.", "code", "archived"));
                // A client_nonce already used in this conversation returns that earlier message,
                // and the next line then gives it this upload's file.
                Message m = addMessage(c, me.id, p.getOrDefault("caption", ""), optInt(p, "reply_to_id"), "1".equals(p.get("to_channel")), p.get("client_nonce"));
                m.file = f;
                return ok("message_id", m.id, "file_id", f.id);
            }
            case "/api/avatar": {
                StoredFile f = files.get("file");
                if (f == null) return error(400, "No file was attached.");
                me.avatar = f.bytes();
                // The display name changes only when a non-empty name comes with the picture.
                if (p.get("name") != null && !p.get("name").isEmpty()) me.name = p.get("name");
                return ok();
            }
            case "/api/scheduled-messages": {
                List<Object> list = new ArrayList<>();
                // Only the user's own pending items in this organisation. Sent and cancelled ones
                // drop out of the list.
                for (Timed t : scheduled.values()) if (t.user == me.id && t.conv.org == org && t.status.equals("pending")) list.add(timedJson(t, "send_at"));
                return new Reply(200, obj("items", list));
            }
            case "/api/schedule-message": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                // Rejects an empty or all-whitespace body. when(p) then needs a non-empty at, else
                // the request gets 400.
                if (p.getOrDefault("body", "").isBlank()) return new Reply(400, obj("result", "empty_body"));
                Timed t = new Timed(nextId++, me.id, c, p.get("body"), optInt(p, "reply_to_id"), "1".equals(p.get("to_channel")), when(p));
                scheduled.put(t.id, t);
                return ok("id", t.id, "send_at", t.at.toString());
            }
            case "/api/scheduled-message-update": {
                // mine returns null for another user's item, an unknown id, or anything no longer
                // pending. Updating a message already sent therefore answers 404.
                Timed t = mine(scheduled, me, p);
                if (t == null) return new Reply(404, obj("result", "not_found"));
                t.at = when(p);
                return ok("send_at", t.at.toString());
            }
            case "/api/scheduled-message-cancel": {
                Timed t = mine(scheduled, me, p);
                if (t == null) return new Reply(404, obj("result", "not_found"));
                t.status = "cancelled";
                return ok();
            }
            case "/api/scheduled-message-send-now": {
                Timed t = mine(scheduled, me, p);
                if (t == null) return new Reply(404, obj("result", "not_found"));
                // deliver marks it sent before posting, so the next deliverDue skips it.
                deliver(t);
                return ok();
            }
            case "/api/reminders-mine":
            // Both paths return the same plain array: the user's reminders in this organisation
            // that are pending or due, optionally limited to one conversation.
            case "/api/reminders": {
                Integer cid = optInt(p, "conversation_id");
                List<Object> list = new ArrayList<>();
                for (Timed t : reminders.values()) {
                    if (t.user == me.id && t.conv.org == org && !t.status.equals("cancelled") && (cid == null || t.conv.id == cid)) list.add(timedJson(t, "deliver_at"));
                }
                return new Reply(200, list);
            }
            case "/api/remind": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                // A reminder never posts into the channel. Its body defaults to empty and
                // to_channel is ignored.
                Timed t = new Timed(nextId++, me.id, c, p.getOrDefault("body", ""), optInt(p, "reply_to_id"), false, when(p));
                reminders.put(t.id, t);
                // A reminder on a message puts it in the user's Later list.
                Message later = t.replyTo == null ? null : messages.get(t.replyTo);
                if (later != null) {
                    later.saved.add(me.id);
                    later.done.remove(me.id);
                }
                // result holds the id and deliver_at as JSON text inside a string, not as a nested
                // object.
                return new Reply(200, obj("result", Json.write(obj("id", t.id, "deliver_at", t.at.toString()))));
            }
            case "/api/reminder-cancel": {
                Timed t = mine(reminders, me, p);
                // Any reminder that is missing, another user's, or no longer pending gets this 200
                // error.
                if (t == null) return new Reply(200, obj("error", "That reminder is gone."));
                t.status = "cancelled";
                return ok();
            }
            case "/api/status":
                if (post) {
                    // An empty or missing clear_at is stored as null. pause is true only for "1".
                    me.status = obj("emoji", p.getOrDefault("emoji", ""), "text", p.getOrDefault("text", ""), "clear_at", p.getOrDefault("clear_at", "").isEmpty() ? null : p.get("clear_at"), "pause", "1".equals(p.get("pause")));
                    return ok();
                }
                return new Reply(200, obj("status", me.status));
            case "/api/status-clear":
                me.status = null;
                return result("cleared");
            case "/api/google/status":
                // Fixed values: Google always reports as enabled and connected, with a made-up
                // address built from the organisation's slug. Only the management flag depends on
                // whether the user is a workspace admin.
                return new Reply(200, obj("enabled", true, "organization", obj("connected", true, "email", "meetings@" + org.slug + ".example"), "can_manage_organization", org.admins.contains(me.id)));
            case "/api/google/connect":
                return error(403, "Google isn't set up on this server.");
            case "/api/call":
                return call(conv(me, org, intParam(p, "conversation_id")), p.getOrDefault("client_nonce", ""));
            case "/api/prefs":
                if (post) {
                    // A missing value stores the JSON literal null.
                    String value = p.getOrDefault("value", "null");
                    // The parse is only a check: its result is dropped, and the original text is
                    // what gets stored.
                    Json.parse(value);
                    me.prefs.put(p.get("key"), new Json.Raw(value));
                    return ok();
                }
                return new Reply(200, obj("prefs", me.prefs));
            case "/api/translate-setting":
                if (post) {
                    // "off" clears the setting. Any other value is stored as given, even one
                    // missing from LANGUAGES.
                    me.translateTo = "off".equals(p.get("to")) ? null : p.get("to");
                    return ok();
                }
                return new Reply(200, obj("selected", me.translateTo, "languages", LANGUAGES));
            case "/api/timezone":
                // ZoneId.of rejects unknown or missing zone ids with a runtime exception, which
                // makes this a 400 before anything is stored.
                ZoneId.of(p.get("tz"));
                me.tz = p.get("tz");
                me.tzManual = "1".equals(p.get("manual"));
                return ok();
            case "/api/display-name":
                // A blank name is refused with a 200 error. Otherwise the name is stored trimmed.
                if (p.getOrDefault("display_name", "").isBlank()) return new Reply(200, obj("error", "Enter a name."));
                me.name = p.get("display_name").trim();
                return ok();
            case "/api/account/phone":
                return me.phone == null ? error(404, "No phone number on file.") : new Reply(200, obj("number", me.phone, "verified", true));
            case "/api/search": return search(me, org, p);
            case "/api/thread": {
                Integer rootId = optInt(p, "root_id");
                if (rootId == null) {
                    Message reply = messages.get(intParam(p, "reply_id"));
                    // Without root_id, the root comes from reply_id. A root given as reply_id is
                    // its own root, a reply points to its replyTo, and an unknown id becomes -1,
                    // which the next lookup turns into a 404.
                    rootId = reply == null ? -1 : reply.replyTo == null ? reply.id : reply.replyTo;
                }
                Message root = messages.get(rootId);
                if (root == null || root.conv.org != org || !root.conv.members.contains(me.id)) return error(404, "Thread not found.");
                Integer before = optInt(p, "before_id");
                List<Message> replies = replies(root).stream().filter(m -> before == null || m.id < before).collect(Collectors.toList());
                int limit = intParam(p, "limit");
                // Takes the last limit replies, those closest to before_id. For example, 12
                // replies with limit 5 give replies 8 to 12 and has_more true.
                List<Message> shown = replies.subList(Math.max(0, replies.size() - limit), replies.size());
                return new Reply(200, obj("root", msg(root, me), "messages", shown.stream().map(m -> msg(m, me)).collect(Collectors.toList()), "has_more", shown.size() < replies.size(), "following", root.followers.contains(me.id)));
            }
            case "/api/thread-follow": {
                Message root = messages.get(intParam(p, "root_id"));
                // The message is found by id alone, with no organisation or membership check, and
                // any message id is accepted.
                if (root == null) return error(404, "Thread not found.");
                boolean follow = "follow".equals(p.get("action"));
                if (follow) root.followers.add(me.id); else root.followers.remove(me.id);
                return result(follow ? "following" : "unfollowed");
            }
            case "/api/mentions": {
                Integer before = optInt(p, "before");
                List<Object> items = new ArrayList<>();
                for (Message m : messages.descendingMap().values()) {
                    if (m.conv.org == org && m.conv.members.contains(me.id) && mentions(m, me) && (before == null || m.id < before)) items.add(msg(m, me));
                }
                // Newest first. before is an id cursor, so the page always starts at offset 0.
                return new Reply(200, page(items, 0, intParam(p, "limit")));
            }
            case "/api/seen": {
                int msgId = intParam(p, "msg_id");
                Integer root = optInt(p, "thread_root_id");
                // A thread's read mark is its own: reading a thread leaves the channel's unread.
                if (root != null) return threadSeen(me, message(me, org, root), msgId);
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                // Merged with max, so a late report of an older id never moves the read mark back.
                c.seen.merge(me.id, msgId, Math::max);
                // Bumping seq makes /api/updates resend this conversation's row and its
                // others_seen read mark to every member.
                c.seq = ++seq;
                return ok();
            }
            case "/api/mark-all-read":
                // Sets each visible conversation's mark to its last id, thread replies included.
                // It uses put rather than merge, and no seq is bumped, so other clients learn of
                // it only through later changes.
                for (Conversation c : visible(me, org)) c.seen.put(me.id, lastId(c));
                return ok();
            case "/api/message": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                String body = p.getOrDefault("body", "");
                // Blank-body and archived refusals are 200 replies with an error field.
                if (body.isBlank()) return new Reply(200, obj("error", "Type a message first."));
                if (c.archivedAt != null) return new Reply(200, obj("error", "This conversation is archived."));
                Message m = addMessage(c, me.id, body, optInt(p, "reply_to_id"), "1".equals(p.get("to_channel")), p.get("client_nonce"));
                return ok("message_id", m.id);
            }
            case "/api/send-status": {
                List<Object> out = new ArrayList<>();
                // items is a JSON array of objects with cid and nonce. The cid is compared as a
                // string, so 5 and "5" both match conversation 5.
                for (Object item : (List<?>) Json.parse(p.getOrDefault("items", "[]"))) {
                    Map<?, ?> it = (Map<?, ?>) item;
                    String nonce = String.valueOf(it.get("nonce"));
                    Message m = messages.values().stream().filter(x -> nonce.equals(x.nonce) && String.valueOf(x.conv.id).equals(String.valueOf(it.get("cid")))).findFirst().orElse(null);
                    // "unknown" means no message with that nonce exists in that conversation, for
                    // example because the post never arrived.
                    out.add(obj("cid", it.get("cid"), "nonce", nonce, "status", m == null ? "unknown" : "sent", "message_id", m == null ? null : m.id));
                }
                return new Reply(200, obj("items", out));
            }
            case "/api/react": {
                Message m = message(me, org, intParam(p, "id"));
                String emoji = p.getOrDefault("emoji", "");
                if (emoji.isEmpty()) return new Reply(200, obj("error", "Pick an emoji."));
                Set<Integer> who = m.reactions.computeIfAbsent(emoji, k -> new LinkedHashSet<>());
                // Only "1" adds the reaction; anything else removes the user's.
                if ("1".equals(p.get("on"))) who.add(me.id); else who.remove(me.id);
                // An emoji left with no users is dropped, so no reaction with a count of 0 is ever
                // reported.
                if (who.isEmpty()) m.reactions.remove(emoji);
                // Both counters take the same new value. The message then shows in updates'
                // changed list and in its rx list.
                m.reactionSeq = m.seq = ++seq;
                return ok();
            }
            case "/api/draft": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                // One draft per user and conversation. An empty body stores "", and convJson
                // reports that the same as no draft.
                c.drafts.put(me.id, p.getOrDefault("body", ""));
                return ok();
            }
            case "/api/conv-hide":
                // Hidden conversations drop out of visible, and so out of boot, poll-heads,
                // catch-up, updates and the conversation lists.
                conv(me, org, intParam(p, "conversation_id")).hidden.add(me.id);
                return result("hidden");
            case "/api/mute":
            case "/api/star": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                boolean on = "1".equals(p.get("on"));
                boolean star = path.equals("/api/star");
                Set<Integer> set = star ? c.starred : c.muted;
                if (on) set.add(me.id); else set.remove(me.id);
                // The change is reported to the user's other clients through updates, because the
                // conversation's seq moved.
                c.seq = ++seq;
                return result(star ? (on ? "starred" : "unstarred") : (on ? "muted" : "unmuted"));
            }
            case "/api/message-edit":
            case "/api/message-delete": {
                Message m = message(me, org, intParam(p, "id"));
                // Only the author may edit or delete a message.
                if (m.author != me.id) return error(403, "You can only change your own messages.");
                if (path.equals("/api/message-delete")) {
                    // The message leaves the map, so no lookup reaches it any more, but it is kept
                    // in deleted. Its new seq lets updates report it as deleted to any client
                    // whose msince is lower.
                    messages.remove(m.id);
                    m.seq = ++seq;
                    deleted.add(m);
                    // The conversation's seq moves as well, so its last message and unread count
                    // are sent again.
                    m.conv.seq = ++seq;
                    return ok();
                }
                String body = p.getOrDefault("body", "");
                if (body.isBlank()) return new Reply(200, obj("error", "Type a message first."));
                m.body = body;
                m.editedAt = Instant.now();
                m.seq = ++seq;
                return ok();
            }
            case "/api/message-forward": {
                Message m = message(me, org, intParam(p, "id"));
                Conversation to = conv(me, org, intParam(p, "to_conversation"));
                if (to.archivedAt != null) return new Reply(200, obj("error", "This conversation is archived."));
                // Only the text is copied: no file, no thread, and a fresh id. With no nonce,
                // forwarding twice makes two copies.
                return ok("message_id", addMessage(to, me.id, m.body, null, false, null).id);
            }
            case "/api/message-save":
            case "/api/message-done": {
                Message m = message(me, org, intParam(p, "message_id"));
                boolean on = "1".equals(p.get("on"));
                boolean save = path.equals("/api/message-save");
                Set<Integer> set = save ? m.saved : m.done;
                // Only "1" sets the flag; any other value clears it. save and done are kept apart,
                // so a done message stays in saved.
                if (on) set.add(me.id); else set.remove(me.id);
                m.seq = ++seq;
                return result(save ? (on ? "saved" : "unsaved") : (on ? "done" : "open"));
            }
            case "/api/saved": {
                boolean done = "1".equals(p.get("done"));
                List<Object> items = new ArrayList<>();
                for (Message m : messages.descendingMap().values()) {
                    // done=1 lists saved messages that are done; otherwise it lists saved messages
                    // still open. Newest first.
                    if (m.conv.org == org && m.saved.contains(me.id) && m.done.contains(me.id) == done) items.add(msg(m, me));
                }
                return new Reply(200, page(items, 0, intParam(p, "limit")));
            }
            case "/api/conversation-create": {
                String name = p.getOrDefault("name", "").trim();
                List<User> with = new ArrayList<>();
                for (String handle : p.getOrDefault("members", "").split(",")) {
                    // Handles that are unknown or outside the organisation are skipped without an
                    // error. For example, members "ben, zed" with no zed gives just ben.
                    users.stream().filter(x -> x.handle.equals(handle.trim()) && org.members.contains(x.id)).findFirst().ifPresent(with::add);
                }
                // Without a name: a direct conversation with the one member.
                if (name.isEmpty() && with.size() != 1) return error(400, "A name is needed.");
                // addConversation adds the creator as the first member, so the creator owns it;
                // the next lines set the owner again and add the others.
                Conversation c = addConversation(org, name.isEmpty() ? "human" : "topic", name.isEmpty() ? with.get(0).name : name, me);
                for (User u : with) c.members.add(u.id);
                c.owner = me.id;
                c.description = p.get("description");
                c.photoUrl = p.get("photo_url");
                c.seq = ++seq;
                return ok("id", c.id);
            }
            case "/api/channel-join": {
                Conversation c = convs.get(intParam(p, "conversation_id"));
                // Only channels can be joined, archived ones included. Joining twice changes
                // nothing, because members is a set.
                if (c == null || c.org != org || !c.kind.equals("topic")) return error(404, "Channel not found.");
                c.members.add(me.id);
                return ok();
            }
            case "/api/channel-leave": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                // After leaving, conv() no longer finds the conversation for this user, so its
                // later routes answer 404.
                c.members.remove(me.id);
                c.seq = ++seq;
                return ok();
            }
            case "/api/channel-delete": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                // Only the owner may delete. The channel leaves convs, but its messages stay in
                // the messages map.
                if (!Integer.valueOf(me.id).equals(c.owner)) return error(403, "Only the owner can delete the channel.");
                convs.remove(c.id);
                return ok();
            }
            case "/api/channel-add":
            case "/api/channel-remove":
            case "/api/channel-transfer": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                // name is matched as a handle against the whole organisation. To become owner, the
                // user must also already be in the channel.
                User u = users.stream().filter(x -> x.handle.equals(p.get("name")) && org.members.contains(x.id)).findFirst().orElse(null);
                if (u == null) return error(404, "No such member.");
                if (path.endsWith("-add")) c.members.add(u.id);
                else if (path.endsWith("-remove")) c.members.remove(u.id);
                else if (c.members.contains(u.id)) c.owner = u.id;
                else return error(400, "Only a member can own the channel.");
                c.seq = ++seq;
                return ok();
            }
            case "/api/channel-rename": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                String title = p.get("title");
                // A blank or missing title is refused. Otherwise the title is stored trimmed.
                if (title == null || title.isBlank()) return error(400, "A title is needed.");
                c.title = title.trim();
                c.seq = ++seq;
                return ok();
            }
            case "/api/channel-convert": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                String name = p.get("name");
                // Only a "group" conversation can be converted, and it keeps its members. It then
                // shows in /api/channels.
                if (!c.kind.equals("group")) return error(400, "Only a group conversation can become a channel.");
                if (name == null || name.isBlank()) return error(400, "A name is needed.");
                c.kind = "topic";
                c.title = name.trim();
                c.seq = ++seq;
                return ok();
            }
            case "/api/channel-set-admin": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                // The channel owner or any workspace admin may set admins. The person named must
                // already be a member of the channel.
                if (!Integer.valueOf(me.id).equals(c.owner) && !org.admins.contains(me.id)) return error(403, "Only the owner can choose the channel's admins.");
                User u = users.stream().filter(x -> x.handle.equals(p.get("name")) && c.members.contains(x.id)).findFirst().orElse(null);
                if (u == null) return error(404, "No such member.");
                if ("1".equals(p.get("on"))) c.admins.add(u.id);
                else c.admins.remove(u.id);
                c.seq = ++seq;
                return ok();
            }
            case "/api/channel-archive":
            case "/api/channel-unarchive": {
                Conversation c = conv(me, org, intParam(p, "conversation_id"));
                // "/api/channel-unarchive" does not end with "-archive", because the character
                // before "archive" is "n". The test therefore clears archivedAt only for
                // unarchive.
                c.archivedAt = path.endsWith("-archive") ? Instant.now().toString() : null;
                c.seq = ++seq;
                return ok();
            }
            case "/api/turn-live":
                // from is a character offset into the turn's progress text, so a client polling it
                // gets only text it hasn't seen yet.
                return turnLive(conv(me, org, intParam(p, "conversation_id")), intParam(p, "from"), optInt(p, "turn_id"));
            case "/api/profile": {
                // u is a handle. Users outside this organisation answer 404.
                User u = users.stream().filter(x -> x.handle.equals(p.get("u")) && org.members.contains(x.id)).findFirst().orElse(null);
                return u == null ? error(404, "No such person.") : new Reply(200, person(u));
            }
            default:
                // Paths not matched here go on to the artifact routes, which answer 404 for
                // anything left over.
                return artifactRoute(path, p, me, org);
        }
    }

    private Reply artifactRoute(String path, Map<String, String> p, User me, Org org) {
        switch (path) {
            case "/api/artifact": {
                Artifact a = artifact(me, org, intParam(p, "id"));
                Integer v = optInt(p, "v");
                // Without v the latest version is shown. v counts from 1, so version 0, or one
                // past the end, is a 404.
                int shown = v != null ? v : a.versions.size();
                if (shown < 1 || shown > a.versions.size()) return error(404, "No such version.");
                List<Object> versions = new ArrayList<>();
                for (Map<String, Object> ver : a.versions) {
                    Map<String, Object> copy = new LinkedHashMap<>(ver);
                    // Versions are listed without their html; only the shown version's html is
                    // sent, in the top-level field.
                    copy.remove("html");
                    versions.add(copy);
                }
                return new Reply(200, obj("artifact", obj("id", a.id, "conversation_id", a.conv.id, "title", a.title, "kind", a.kind), "versions", versions, "shown_version", shown, "html", a.versions.get(shown - 1).get("html")));
            }
            case "/api/artifact-diff": {
                Artifact a = artifact(me, org, intParam(p, "id"));
                int v1 = intParam(p, "v1"), v2 = intParam(p, "v2");
                if (v1 < 1 || v2 < 1 || v1 > a.versions.size() || v2 > a.versions.size()) return error(404, "No such version.");
                String left = (String) a.versions.get(v1 - 1).get("html"), right = (String) a.versions.get(v2 - 1).get("html");
                // No real diff is made: equal versions return the right-hand html, and otherwise
                // the whole left side is wrapped in del and the whole right side in ins.
                return new Reply(200, obj("html", left.equals(right) ? right : "<del>" + left + "</del><ins>" + right + "</ins>"));
            }
            case "/api/message-artifact": {
                Message m = message(me, org, intParam(p, "message_id"));
                // An artifact is made only on the first call; later calls return the same id.
                if (m.artifact == null) {
                    // A file whose name ends in .csv, in any letter case, becomes a grid named
                    // after the file. Anything else becomes a document titled with the body's
                    // first line, or "Untitled" for an empty body.
                    boolean csv = m.file != null && m.file.name().toLowerCase(Locale.ROOT).endsWith(".csv");
                    Artifact a = new Artifact(nextId++, m.conv, csv ? m.file.name() : m.body.lines().findFirst().orElse("Untitled"), csv ? "csv" : "md");
                    // For a document, each body line becomes its own paragraph.
                    String html = csv ? gridHtml(new String(m.file.bytes(), StandardCharsets.UTF_8)) : "<p>" + String.join("</p><p>", m.body.lines().toList()) + "</p>";
                    a.versions.add(obj("n", 1, "created_by", handle(me.id), "created_at", Instant.now().toString(), "note", "", "html", html));
                    artifacts.put(a.id, a);
                    m.artifact = a.id;
                    // Bumping the message's seq makes updates resend it with its new artifact_id.
                    m.seq = ++seq;
                }
                return ok("artifact_id", m.artifact);
            }
            case "/api/artifact-copy": {
                Artifact a = artifact(me, org, intParam(p, "artifact_id"));
                Conversation to = conv(me, org, intParam(p, "to_conversation"));
                Artifact copy = new Artifact(nextId++, to, a.title, a.kind);
                // Each version map is copied, so changes to one version list don't reach the
                // other. Comments are not copied.
                a.versions.forEach(v -> copy.versions.add(new LinkedHashMap<>(v)));
                artifacts.put(copy.id, copy);
                return ok("artifact_id", copy.id);
            }
            case "/api/artifact-comments": {
                Artifact a = artifact(me, org, intParam(p, "artifact_id"));
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> c : a.comments) {
                    // Pending comments are drafts: only their author sees them until
                    // /api/send-comments opens them.
                    if (!"pending".equals(c.get("status")) || c.get("author").equals(me.handle)) list.add(c);
                }
                return new Reply(200, obj("comments", list));
            }
            case "/api/artifact-comment": {
                Artifact a = artifact(me, org, intParam(p, "artifact_id"));
                int version = intParam(p, "version_n");
                // version_n must name an existing version. New comments start as pending.
                if (version < 1 || version > a.versions.size()) return new Reply(200, obj("error", "That version doesn't exist."));
                if (p.getOrDefault("body", "").isBlank()) return new Reply(200, obj("error", "Write a comment first."));
                Map<String, Object> c = obj("id", nextId++, "artifact_id", a.id, "version_n", version, "author", me.handle, "quote", p.getOrDefault("quote", ""), "prefix", p.getOrDefault("prefix", ""), "suffix", p.getOrDefault("suffix", ""), "body", p.get("body"), "status", "pending", "anchor_kind", p.get("anchor_kind"), "anchor_data", p.get("anchor_data"), "created_at", Instant.now().toString(), "thread", new ArrayList<>());
                a.comments.add(c);
                return ok("id", c.get("id"));
            }
            case "/api/send-comments": {
                Artifact a = artifact(me, org, intParam(p, "artifact_id"));
                // Opens only this user's pending comments on that artifact. Other authors' drafts
                // stay hidden.
                for (Map<String, Object> c : a.comments) if ("pending".equals(c.get("status")) && c.get("author").equals(me.handle)) c.put("status", "open");
                return ok();
            }
            case "/api/comment-resolve":
            case "/api/comment-reopen":
            case "/api/comment-reply":
            case "/api/comment-edit":
            case "/api/comment-delete": {
                int id = intParam(p, "comment_id");
                // Searches every artifact in conversations of this organisation that the user
                // belongs to. The comment id can therefore come without its artifact.
                for (Artifact a : artifacts.values()) {
                    if (a.conv.org != org || !a.conv.members.contains(me.id)) continue;
                    for (Map<String, Object> c : a.comments) {
                        // The stored id is a boxed Integer from nextId, and id is boxed here too,
                        // so equals compares the values.
                        if (!c.get("id").equals(id)) continue;
                        // A draft can be edited, replied to or deleted, but it can't be resolved
                        // or reopened until it is sent.
                        if ("pending".equals(c.get("status")) && (path.equals("/api/comment-resolve") || path.equals("/api/comment-reopen"))) return new Reply(200, obj("error", "Send this comment first."));
                        switch (path) {
                            case "/api/comment-resolve" -> c.put("status", "resolved");
                            case "/api/comment-reopen" -> c.put("status", "open");
                            // Removing the comment during the loop is followed straight away by
                            // the return below, so the loop never steps on and hits a
                            // ConcurrentModificationException.
                            case "/api/comment-delete" -> a.comments.remove(c);
                            case "/api/comment-edit" -> c.put("body", p.get("body"));
                            default -> {
                                @SuppressWarnings("unchecked")
                                List<Object> thread = (List<Object>) c.get("thread");
                                thread.add(obj("author", me.handle, "body", p.get("body"), "created_at", Instant.now().toString()));
                            }
                        }
                        return ok();
                    }
                }
                return new Reply(200, obj("error", "That comment is gone."));
            }
            default:
                return error(404, "No such endpoint: " + path);
        }
    }

    /** A CSV file's artifact: a grid of its rows, the columns lettered and each cell named by its column and row (B2). */
    private static String gridHtml(String csv) {
        // Each line is a row. Rows are split on commas with limit -1, so empty trailing cells
        // count: "x," is two cells.
        List<String> rows = csv.lines().toList();
        // The width is the longest row's cell count, and it sets how many lettered header cells
        // appear. Shorter rows just have fewer cells. Empty text gives width 0 and an empty table.
        int width = rows.stream().mapToInt(r -> r.split(",", -1).length).max().orElse(0);
        StringBuilder html = new StringBuilder("<div class=\"grid-wrap\"><table><tr><th class=\"gr-corner\"></th>");
        for (int col = 0; col < width; col++) html.append("<th>").append((char) ('A' + col)).append("</th>");
        html.append("</tr>");
        for (int row = 0; row < rows.size(); row++) {
            html.append("<tr><td class=\"gr-rowno\">").append(row + 1).append("</td>");
            String[] cells = rows.get(row).split(",", -1);
            for (int col = 0; col < cells.length; col++) {
                String text = escape(cells[col].trim());
                // Each cell's data-ref combines its column letter with its 1-based row. For "a,b"
                // on the second line, the cells are A2 and B2.
                html.append("<td class=\"gr-cell\" data-ref=\"").append((char) ('A' + col)).append(row + 1).append("\">").append(text).append("</td>");
            }
            html.append("</tr>");
        }
        return html.append("</table></div>").toString();
    }

    /** A message's body_html, in the tags HtmlParser reads: ``` fences (pre), > quotes, - and 1. lists, a paragraph per other line; @handles stay text; an attachment note is left out as the client's row leaves it (stripAttachmentNote). */
    private static String bodyHtml(String body) {
        // Only the first attachment note is removed, wherever it sits in the body.
        body = body.replaceFirst("\\[attached file — Read it: [^\\]]*\\]", "");
        StringBuilder html = new StringBuilder();
        List<String> lines = body.lines().toList();
        for (int i = 0; i < lines.size(); i++) {
            // item matches list lines: "- x", "* x" or a number with a dot, such as "12. x". A
            // space must follow the marker.
            String line = lines.get(i).strip(), item = "([-*]|\\d+\\.) .*";
            if (line.startsWith("```")) {
                StringBuilder code = new StringBuilder();
                while (++i < lines.size() && !lines.get(i).strip().startsWith("```")) code.append(lines.get(i)).append('\n');
                html.append("<pre>").append(escape(code.toString())).append("</pre>");
            } else if (line.startsWith(">")) {
                StringBuilder quote = new StringBuilder();
                // Consecutive quoted lines lose their first ">" and are rendered again by
                // bodyHtml. A nested "> >" therefore yields a nested blockquote.
                for (; i < lines.size() && lines.get(i).strip().startsWith(">"); i++) quote.append(lines.get(i).strip().substring(1)).append('\n');
                html.append("<blockquote>").append(bodyHtml(quote.toString())).append("</blockquote>");
                // The inner loop stops one line past the quote. Stepping back lets the outer for's
                // i++ land on that line instead of skipping it.
                i--;
            } else if (line.matches(item)) {
                // The first item decides the list type. A "1." line followed by "- x" stays in the
                // same ol, because the loop accepts either kind of marker.
                String tag = Character.isDigit(line.charAt(0)) ? "ol" : "ul";
                html.append('<').append(tag).append('>');
                // split(" ", 2)[1] is the text after the marker. For "- buy milk" it is "buy
                // milk".
                for (; i < lines.size() && lines.get(i).strip().matches(item); i++) html.append("<li>").append(inlineHtml(lines.get(i).strip().split(" ", 2)[1])).append("</li>");
                html.append("</").append(tag).append('>');
                i--;
            } else if (!line.isEmpty()) {
                // Any other non-blank line is a paragraph; blank lines produce nothing.
                html.append("<p>").append(inlineHtml(line)).append("</p>");
            }
        }
        return html.toString();
    }

    /** A line's `code`, **bold**, *italic* and [text](link) as code, strong, em and a. */
    private static String inlineHtml(String line) {
        // Escaping comes first, so markup typed by users appears as text and only the tags made
        // below are real.
        String[] parts = escape(line).split("`", -1);
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            // Odd-numbered pieces sit between backticks and become code. A lone final backtick
            // leaves its piece as ordinary text with the backtick put back. "a `b` c" gives "a
            // <code>b</code> c", while "a `b" gives "a `b".
            if (i % 2 == 1 && i < parts.length - 1) html.append("<code>").append(parts[i]).append("</code>");
            else html.append(i % 2 == 1 ? "`" : "").append(parts[i].replaceAll("\\*\\*(.+?)\\*\\*", "<strong>$1</strong>").replaceAll("\\*(.+?)\\*", "<em>$1</em>").replaceAll("~~(.+?)~~", "<del>$1</del>")
                    .replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>"));
        }
        return html.toString();
    }

    private static String escape(String text) {
        // & is replaced first, so the & in the entities added afterwards is not escaped a second
        // time.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The translation service's stand-in (the service can't be had here): the text marked with the language, "[es] text". */
    private static String translate(String text, String lang) {
        return "[" + lang + "] " + text;
    }

    /* ── Reads ────────────────────────────────────────────────────── */

    private Reply messages(User me, Conversation c, Map<String, String> p) {
        int limit = intParam(p, "limit");
        Integer before = optInt(p, "before_id"), around = optInt(p, "around_id");
        // The main list is the conversation's roots plus thread replies also posted to the
        // channel, oldest first.
        List<Message> main = messages.values().stream().filter(m -> m.conv == c && (m.replyTo == null || m.toChannel)).collect(Collectors.toList());
        List<Message> shown;
        if (around != null) {
            List<Message> older = main.stream().filter(m -> m.id < around).collect(Collectors.toList());
            List<Message> newer = main.stream().filter(m -> m.id >= around).collect(Collectors.toList());
            // Around an id, up to half the limit comes from before it, and the rest from it
            // onwards. With limit 10 and 3 older messages, 3 come before and up to 7 from the id
            // onwards.
            int half = limit / 2;
            shown = new ArrayList<>(older.subList(Math.max(0, older.size() - half), older.size()));
            shown.addAll(newer.subList(0, Math.min(newer.size(), limit - shown.size())));
        } else {
            List<Message> pool = main.stream().filter(m -> before == null || m.id < before).collect(Collectors.toList());
            // Otherwise the page is the newest limit messages below before_id, or the newest
            // overall when before_id is absent.
            shown = pool.subList(Math.max(0, pool.size() - limit), pool.size());
        }
        // X-Hilo-Head is the conversation's last id with thread replies counted, so a client can
        // tell whether its copy is current.
        return new Reply(200, shown.stream().map(m -> msg(m, me)).collect(Collectors.toList()), Map.of("X-Hilo-Head", String.valueOf(lastId(c))));
    }

    private Reply catchUp(User me, Org org, int per, Integer only) {
        List<Object> list = new ArrayList<>();
        for (Conversation c : visible(me, org)) {
            if (only != null && c.id != only) continue;
            int seenId = c.seen.getOrDefault(me.id, 0);
            // Counts only others' roots above the read mark. Thread replies are left out, and
            // thread_unread is always 0.
            List<Message> unread = messages.values().stream().filter(m -> m.conv == c && m.id > seenId && m.author != me.id && m.replyTo == null).collect(Collectors.toList());
            // A conversation with nothing unread is left out, unless it was asked for by id; then
            // it comes back with unread 0.
            if (unread.isEmpty() && only == null) continue;
            // The first per unread messages are shown, and more counts the rest. A negative per
            // makes subList throw, and the request answers 400.
            List<Message> shown = unread.subList(0, Math.min(per, unread.size()));
            list.add(obj("conversation_id", c.id, "title", c.title, "kind", c.kind, "agent", "", "unread", unread.size(), "thread_unread", 0,
                    "first_unread_id", unread.isEmpty() ? null : unread.get(0).id, "messages", shown.stream().map(m -> msg(m, me)).collect(Collectors.toList()), "more", unread.size() - shown.size()));
        }
        return new Reply(200, obj("conversations", list));
    }

    private Reply updates(User me, Org org, Map<String, String> p) {
        int since = intParam(p, "since"), msince = intParam(p, "msince"), rsince = intParam(p, "rsince"), vsince = intParam(p, "vsince");
        List<Object> fresh = new ArrayList<>(), changed = new ArrayList<>(), rx = new ArrayList<>(), conversations = new ArrayList<>();
        for (Message m : messages.values()) {
            if (m.conv.org != org || !m.conv.members.contains(me.id)) continue;
            // Ids above since are new messages. Older ones come back in changed only when their
            // seq has passed msince, so a message never appears in both lists.
            if (m.id > since) fresh.add(msg(m, me));
            else if (m.seq > msince) changed.add(msg(m, me));
            // Reactions are reported on their own, and may also concern a message listed as new.
            if (m.reactionSeq > rsince) rx.add(obj("message_id", m.id, "reactions", reactions(m, me)));
        }
        for (Message m : deleted) {
            // A deleted message is reported while the client's msince is below its seq. Once the
            // client moves its cursor past that value, it is no longer reported.
            if (m.conv.org != org || !m.conv.members.contains(me.id) || m.seq <= msince) continue;
            Map<String, Object> json = msg(m, me);
            json.put("deleted", true);
            changed.add(json);
        }
        List<Object> typers = new ArrayList<>();
        typing.forEach((who, until) -> {
            // The user's own typing is left out, as are reports whose three seconds have ended.
            if (who.getKey().org == org && who.getKey().members.contains(me.id) && !who.getValue().equals(me.handle) && until.isAfter(Instant.now())) typers.add(obj("conversation_id", who.getKey().id, "user", who.getValue()));
        });
        int rdsince = intParam(p, "rdsince");
        List<Object> seen = new ArrayList<>();
        for (Conversation c : visible(me, org)) {
            if (c.seq > vsince) conversations.add(convJson(c, me));
            // others_seen is the highest read mark any other user has set in this conversation, 0
            // if none. A client can use it to show that the other side has read up to there.
            int others = c.seen.entrySet().stream().filter(e -> e.getKey() != me.id).mapToInt(Map.Entry::getValue).max().orElse(0);
            if (c.seq > rdsince) seen.add(obj("conversation_id", c.id, "others_seen", others));
        }
        // cursor is the newest message id; all the other cursors take the current seq, since one
        // counter drives them all.
        return new Reply(200, obj("cursor", head(), "vcursor", seq, "rcursor", seq, "rdcursor", seq, "mcursor", seq, "messages", fresh, "changed", changed,
                "typers", typers, "rx", rx, "turning", false, "conversations", conversations, "versions", List.of(), "seen", seen));
    }

    private Reply search(User me, Org org, Map<String, String> p) {
        String q = p.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        String author = p.get("author");
        Integer cid = optInt(p, "conversation_id");
        // since and until are whole days in the client's zone, both included. A message posted at
        // 23:30 UTC falls on the next day for a zone one hour ahead.
        ZoneId zone = ZoneId.of(p.getOrDefault("tz", "UTC"));
        LocalDate since = p.get("since") == null ? null : LocalDate.parse(p.get("since"));
        LocalDate until = p.get("until") == null ? null : LocalDate.parse(p.get("until"));
        int offset = optInt(p, "offset") == null ? 0 : optInt(p, "offset");
        List<Object> hits = new ArrayList<>();
        for (Message m : messages.descendingMap().values()) {
            Conversation c = m.conv;
            if (c.org != org || !c.members.contains(me.id)) continue;
            // The search is a case-insensitive substring match over the body plus any file name.
            // An empty q matches every message.
            String text = (m.body + (m.file == null ? "" : " " + m.file.name())).toLowerCase(Locale.ROOT);
            LocalDate day = m.at.atZone(zone).toLocalDate();
            if (!q.isEmpty() && !text.contains(q)) continue;
            // author must equal the handle exactly.
            if (author != null && !handle(m.author).equals(author)) continue;
            if (cid != null && c.id != cid) continue;
            if ((since != null && day.isBefore(since)) || (until != null && day.isAfter(until))) continue;
            hits.add(obj("id", m.id, "kind", m.file == null ? "message" : "file", "title", m.file == null ? m.body : m.file.name(), "conversation_id", c.id,
                    "conv_title", c.title, "conv_kind", c.kind, "agent", "", "message_id", m.id, "latest", m.body, "updated", m.at.toString(), "author", handle(m.author)));
        }
        // Pages of 20, newest first.
        return new Reply(200, page(hits, offset, 20));
    }

    private static Map<String, Object> page(List<Object> items, int offset, int size) {
        // An offset past the end yields an empty page with has_more false. For example, 45 items
        // at offset 20 give items 20 to 39 and has_more true.
        int from = Math.min(offset, items.size()), to = Math.min(items.size(), from + size);
        return obj("items", new ArrayList<>(items.subList(from, to)), "has_more", to < items.size(), "total", items.size());
    }

    /* ── Model helpers ────────────────────────────────────────────── */

    private Message addMessage(Conversation c, int author, String body, Integer replyTo, boolean toChannel, String nonce) {
        if (nonce != null && !nonce.isEmpty()) {
            // The same nonce in the same conversation returns the earlier message unchanged, with
            // no new id or seq. A retried send therefore posts once.
            for (Message m : messages.values()) if (nonce.equals(m.nonce) && m.conv == c) return m;
        }
        if (replyTo != null) {
            Message root = messages.get(replyTo);
            if (root == null || root.conv != c) throw new IllegalArgumentException("reply_to_id is not in this conversation");
            // A reply to a reply is stored under the thread root, so threads are one level deep.
            if (root.replyTo != null) replyTo = root.replyTo;
        }
        Message m = new Message(nextId++, c, author, body, replyTo, toChannel, nonce);
        // The message and its conversation share the new seq value, so updates reports both.
        m.seq = ++seq;
        c.seq = seq;
        messages.put(m.id, m);
        // Called after the message is stored. A message that @mentions an agent member starts that
        // agent's turn.
        startTurns(m);
        // Posting in the channel marks it read up to there for the author; a thread reply does not.
        if (replyTo == null) c.seen.merge(author, m.id, Math::max);
        return m;
    }

    private void deliverDue() {
        Instant now = Instant.now();
        // A time equal to now counts as due. A scheduled message is posted, and a reminder only
        // moves to "due".
        for (Timed t : scheduled.values()) if (t.status.equals("pending") && !t.at.isAfter(now)) deliver(t);
        for (Timed t : reminders.values()) if (t.status.equals("pending") && !t.at.isAfter(now)) t.status = "due";
    }

    private void deliver(Timed t) {
        // Status moves first. If addMessage then throws, for example because the reply target has
        // been deleted, the item stays marked sent and the request that triggered delivery answers
        // 400.
        t.status = "sent";
        // No nonce, so each delivery posts a new message.
        addMessage(t.conv, t.user, t.body, t.replyTo, t.toChannel, null);
    }

    private static Instant when(Map<String, String> p) {
        // A space between date and time is accepted in place of T.
        String at = p.getOrDefault("at", "").trim().replace(' ', 'T');
        if (at.isEmpty()) throw new IllegalArgumentException("missing at");
        // A value ending in Z, or in an offset such as +02:00, names an exact instant. Anything
        // else is read as local time in the tz parameter, which defaults to UTC.
        if (at.endsWith("Z") || at.matches(".*[+-]\\d\\d:\\d\\d$")) return java.time.OffsetDateTime.parse(at).toInstant();
        return LocalDateTime.parse(at).atZone(ZoneId.of(p.getOrDefault("tz", "UTC"))).toInstant();
    }

    private static Timed mine(Map<Integer, Timed> from, User me, Map<String, String> p) {
        Timed t = from.get(intParam(p, "id"));
        // No organisation check: an id is found across all organisations, as long as it belongs to
        // this user and is pending.
        return t == null || t.user != me.id || !t.status.equals("pending") ? null : t;
    }

    private List<Org> myOrgs(User u) {
        // Organisations come back in the order they were added. login uses the count to decide
        // whether to pick one.
        return orgs.values().stream().filter(o -> o.members.contains(u.id)).collect(Collectors.toList());
    }

    private List<Conversation> visible(User me, Org org) {
        // Conversations of this organisation that the user belongs to and hasn't hidden, in
        // creation order.
        return convs.values().stream().filter(c -> c.org == org && c.members.contains(me.id) && !c.hidden.contains(me.id)).collect(Collectors.toList());
    }

    private Conversation conv(User me, Org org, int id) {
        Conversation c = convs.get(id);
        // A conversation that is missing, in another organisation, or not joined gets the same
        // exception. exchange turns it into a 404.
        if (c == null || c.org != org || !c.members.contains(me.id)) throw new NoSuchElementException("Conversation not found.");
        return c;
    }

    private Message message(User me, Org org, int id) {
        Message m = messages.get(id);
        if (m == null) throw new NoSuchElementException("Message not found.");
        // Goes through conv() for the membership check, so a message the user can't reach reports
        // "Conversation not found.".
        conv(me, org, m.conv.id);
        return m;
    }

    private Artifact artifact(User me, Org org, int id) {
        Artifact a = artifacts.get(id);
        if (a == null) throw new NoSuchElementException("Artifact not found.");
        conv(me, org, a.conv.id);
        return a;
    }

    private List<Message> replies(Message root) {
        // Replies in id order. -1 stands for "no parent", which no real id can match because ids
        // start at 1. Each call scans every message.
        return messages.values().stream().filter(m -> root.id == (m.replyTo == null ? -1 : m.replyTo)).collect(Collectors.toList());
    }

    /* ── Threads' read marks: per thread root, each user's last seen message in it ── */

    private final Map<Integer, Map<Integer, Integer>> threadSeen = new HashMap<>();

    private Reply threadSeen(User me, Message root, int msgId) {
        // The thread's mark only moves forward, and is kept apart from the conversation's mark.
        threadSeen.computeIfAbsent(root.id, k -> new HashMap<>()).merge(me.id, msgId, Math::max);
        // The conversation's row changes (first_unread_thread_root), so its seq moves for updates.
        root.conv.seq = ++seq;
        return ok();
    }

    /** The oldest thread of c that the user takes part in with a reply from another after the user's mark; null for none. */
    private Integer firstUnreadThread(Conversation c, User me) {
        for (Message root : messages.values()) {
            if (root.conv != c || root.replyTo != null) continue;
            List<Message> replies = replies(root);
            int seen = threadSeen.getOrDefault(root.id, Map.of()).getOrDefault(me.id, 0);
            boolean mine = root.author == me.id || root.followers.contains(me.id) || replies.stream().anyMatch(r -> r.author == me.id);
            // Only replies by others above the user's mark on that thread count, and threads are
            // checked oldest root first.
            if (mine && replies.stream().anyMatch(r -> r.author != me.id && r.id > seen)) return root.id;
        }
        return null;
    }

    private boolean mentions(Message m, User me) {
        // A substring test: "@ana" also matches "@anabel". Authors never mention themselves.
        return m.author != me.id && m.body.contains("@" + me.handle);
    }

    private int head() {
        // The newest message id, or 0 when no messages are stored.
        return messages.isEmpty() ? 0 : messages.lastKey();
    }

    private int lastId(Conversation c) {
        int last = 0;
        // Counts thread replies too, and gives 0 for a conversation with no messages.
        for (Message m : messages.values()) if (m.conv == c) last = m.id;
        return last;
    }

    private int unread(Conversation c, User me) {
        int seenId = c.seen.getOrDefault(me.id, 0);
        // Counts roots above the mark, the user's own included. addMessage moves the author's mark
        // past each root they post, so their own posts normally fall below it.
        return (int) messages.values().stream().filter(m -> m.conv == c && m.id > seenId && m.replyTo == null).count();
    }

    private String handle(int userId) {
        // An unknown id gives an empty handle, not an error.
        return users.stream().filter(u -> u.id == userId).map(u -> u.handle).findFirst().orElse("");
    }

    private Map<String, Object> person(User u) {
        // name and display_name carry the same value, as do handle and username. kind is "agent"
        // only for users added through addAgent.
        return obj("id", u.id, "handle", u.handle, "username", u.handle, "name", u.name, "display_name", u.name, "email", u.email, "kind", agents.contains(u.id) ? "agent" : "human", "tz", u.tz, "tz_manual", u.tzManual, "status", u.status);
    }

    private List<Object> convList(User me, Org org) {
        List<Object> list = new ArrayList<>();
        for (Conversation c : visible(me, org)) list.add(convJson(c, me));
        return list;
    }

    private Map<String, Object> convJson(Conversation c, User me) {
        Message last = null;
        // The last root decides last_at and last_body; thread replies don't count here.
        for (Message m : messages.values()) if (m.conv == c && m.replyTo == null) last = m;
        int seenId = c.seen.getOrDefault(me.id, 0);
        Integer firstUnread = messages.values().stream().filter(m -> m.conv == c && m.id > seenId && m.replyTo == null).map(m -> m.id).findFirst().orElse(null);
        // slug is the title lowercased with spaces turned into hyphens: "Ben Ode" becomes
        // "ben-ode". is_member is fixed at true, since only visible, joined conversations are
        // passed in.
        return obj("id", c.id, "kind", c.kind, "title", c.title, "name", c.title, "slug", c.title.toLowerCase(Locale.ROOT).replace(' ', '-'),
                "status", "active", "visibility", c.kind.equals("topic") ? "public" : "private", "owner", c.owner == null ? "" : handle(c.owner), "created_at", c.createdAt,
                "archived_at", c.archivedAt, "last_at", last == null ? null : last.at.toString(), "last_body", last == null ? null : last.body,
                "is_member", true, "unread", unread(c, me), "unread_direct", c.kind.equals("human") ? unread(c, me) : 0, "unread_thread", 0,
                "seen_msg_id", seenId, "first_unread_id", firstUnread, "muted", c.muted.contains(me.id), "starred", c.starred.contains(me.id),
                "draft", c.drafts.getOrDefault(me.id, ""), "members", c.members.stream().map(this::handle).collect(Collectors.toList()), "admins", c.admins.stream().map(this::handle).collect(Collectors.toList()), "group_dm", false,
                "description", c.description, "photo_url", c.photoUrl, "first_unread_thread_root", firstUnreadThread(c, me));
    }

    private List<Object> reactions(Message m, User me) {
        List<Object> list = new ArrayList<>();
        m.reactions.forEach((emoji, who) -> list.add(obj("emoji", emoji, "n", who.size(), "mine", who.contains(me.id),
                "who", who.stream().map(this::handle).collect(Collectors.joining(",")))));
        return list;
    }

    private Map<String, Object> msg(Message m, User me) {
        List<Message> replies = replies(m);
        // The last reply by id is the newest, because ids rise with time.
        Message lastReply = replies.isEmpty() ? null : replies.get(replies.size() - 1);
        Map<String, Object> json = obj("id", m.id, "conversation_id", m.conv.id, "author", handle(m.author), "author_type", agents.contains(m.author) ? "agent" : "human", "body", m.body,
                "created_at", m.at.toString(), "reply_to_id", m.replyTo, "to_channel", m.toChannel, "reactions", reactions(m, me),
                "saved", m.saved.contains(me.id), "thread_replies", replies.size(),
                "thread_authors", replies.stream().map(r -> handle(r.author)).distinct().collect(Collectors.toList()),
                "thread_last_at", lastReply == null ? null : lastReply.at.toString(), "thread_last_id", lastReply == null ? null : lastReply.id,
                "artifact_id", m.artifact, "mut_seq", m.seq);
        json.put("body_html", bodyHtml(m.body));
        // While the reader's translation setting names a language, others' messages come with their translation.
        if (me.translateTo != null && m.author != me.id) json.put("translation", obj("html", bodyHtml(translate(m.body, me.translateTo)), "lang", me.translateTo, "from", "other"));
        if (m.editedAt != null) json.put("edited_at", m.editedAt.toString());
        if (m.file != null) {
            // The path has the form /files/<id>/<name>, which fileExchange serves. Only the id
            // part picks the file.
            json.put("attachment_path", "/files/" + m.file.id() + "/" + m.file.name());
            json.put("files", List.of(fileJson(m)));
        }
        return json;
    }

    private Map<String, Object> fileJson(Message m) {
        return obj("id", m.file.id(), "name", m.file.name(), "mime", m.file.mediaType(), "size", m.file.bytes().length,
                "conversation_id", m.conv.id, "message_id", m.id, "path", "/files/" + m.file.id() + "/" + m.file.name(), "created_at", m.at.toString());
    }

    private Map<String, Object> timedJson(Timed t, String atKey) {
        // atKey is "send_at" for scheduled messages and "deliver_at" for reminders.
        return obj("id", t.id, "conversation_id", t.conv.id, "body", t.body, atKey, t.at.toString(), "status", t.status, "reply_to_id", t.replyTo,
                "conv_title", t.conv.title, "kind", t.conv.kind, "agent", "");
    }

    /* ── Message rows: reactions, files, agents' turns, meetings ──── */

    /** The agents among the users: their people rows say "agent", and a message that @mentions one starts its turn. */
    private final Set<Integer> agents = new HashSet<>();
    /**
     * Every turn ever started is kept; advanceTurns skips the finished ones.
     */
    private final List<Turn> turns = new ArrayList<>();
    /** How many steps an agent's turn takes, one every STEP_MILLIS, before the agent posts its reply. */
    static final int TURN_STEPS = 3;
    /**
     * A turn therefore finishes three seconds after it starts, but only at the first request
     * routed after that time.
     */
    static final long STEP_MILLIS = 1000;

    /** An agent's turn: started by the message from, it ends when the agent's reply is posted. */
    static final class Turn {
        final int id;
        final Conversation conv;
        final User agent;
        final Message from;
        final Instant startedAt = Instant.now();
        /**
         * Only advanceTurns updates steps, from the time elapsed since startedAt. finishedAt stays
         * null until the agent's reply is posted.
         */
        int steps;
        Instant finishedAt;

        Turn(int id, Conversation conv, User agent, Message from) {
            this.id = id;
            this.conv = conv;
            this.agent = agent;
            this.from = from;
        }
    }

    /** Adds an agent member to the organisation (it signs in nowhere); returns it. */
    public synchronized User addAgent(Org org, String handle, String name) {
        // The address is under a domain reserved for invalid names, and the password is random and
        // never returned, so nobody can sign in as the agent. The agent joins the organisation but
        // no conversation.
        User u = addUser(handle + "@agents.invalid", Long.toHexString(random.nextLong()), handle, name);
        agents.add(u.id);
        org.members.add(u.id);
        return u;
    }

    /** Sets the user's reaction on a message. */
    public synchronized void react(int messageId, User u, String emoji) {
        Message m = messages.get(messageId);
        // Only ever adds. The user's existing reaction with that emoji stays a single entry,
        // because the users are held in a set.
        m.reactions.computeIfAbsent(emoji, k -> new LinkedHashSet<>()).add(u.id);
        m.reactionSeq = m.seq = ++seq;
    }

    /** The users' reactions with that emoji on a message, by handle. */
    public synchronized List<String> reactions(int messageId, String emoji) {
        // An emoji nobody used gives an empty list.
        return messages.get(messageId).reactions.getOrDefault(emoji, Set.of()).stream().map(this::handle).collect(Collectors.toList());
    }

    /** Posts a message with a file as the given user; returns the message's id. */
    public synchronized int postFile(Conversation c, User author, String body, String name, String mediaType, byte[] bytes) {
        Message m = addMessage(c, author.id, body, null, false, null);
        // The file's id is taken after the message's, so on the same thread of calls it is the
        // message id plus one.
        m.file = new StoredFile(nextId++, name, mediaType, bytes);
        return m.id;
    }

    /** The demo's message rows: reactions on the welcome and an image in random. */
    private void seedDemoRows(int hello, User ana, User ben, Conversation random) {
        Message welcome = messages.get(hello);
        react(welcome.id, ana, "\ud83d\udc4b");
        react(welcome.id, ben, "\ud83c\udf89");
        postFile(random, ana, "The office at noon", "office.png", "image/png", DEMO_PNG);
    }

    /** A 2 by 2 PNG image, one solid blue. */
    public static final byte[] DEMO_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGNQSLgARAwQCgAiDgVBrdg0fwAAAABJRU5ErkJggg==");

    /** A message that @mentions an agent member of its conversation starts that agent's turn. */
    private void startTurns(Message m) {
        // Messages from agents start no turns. An agent's reply that quotes the prompt, and so
        // names an agent again, therefore starts no new turn.
        if (agents.contains(m.author)) return;
        for (int id : m.conv.members) {
            User agent = users.stream().filter(u -> u.id == id).findFirst().orElse(null);
            // Each agent member whose @handle appears in the body gets its own turn. Agents that
            // aren't members of the conversation are ignored.
            if (agents.contains(id) && agent != null && m.body.contains("@" + agent.handle)) turns.add(new Turn(nextId++, m.conv, agent, m));
        }
    }

    /** The agent stand-in works through its steps as time passes; after the last it posts its reply and the turn ends. */
    private void advanceTurns() {
        for (Turn t : turns) {
            if (t.finishedAt != null) continue;
            // Steps are whole seconds since the start, capped at TURN_STEPS. After 2.5 seconds
            // steps is 2; after 3.2 seconds it is 3 and the reply is posted.
            t.steps = (int) Math.min(TURN_STEPS, java.time.Duration.between(t.startedAt, Instant.now()).toMillis() / STEP_MILLIS);
            if (t.steps < TURN_STEPS) continue;
            // The reply goes to the same thread as the prompt, or into the channel if the prompt
            // was a root. addMessage does not add a turn here, since the author is an agent, so
            // the list is not changed while it is being walked.
            addMessage(t.conv, t.agent.id, "Done: I looked into \"" + t.from.body + "\" in " + TURN_STEPS + " steps.", t.from.replyTo, false, null);
            t.finishedAt = Instant.now();
        }
    }

    /** The conversation's turn (the one asked for, else its latest), its text from the offset from. */
    private Reply turnLive(Conversation c, int from, Integer turnId) {
        Turn turn = null;
        // The loop keeps the last match, which is the newest turn, or the one whose id was asked
        // for.
        for (Turn t : turns) if (t.conv == c && (turnId == null || t.id == turnId)) turn = t;
        // With no such turn, the reply reports done with empty text and echoes the request back.
        if (turn == null) return new Reply(200, obj("turn_id", turnId, "text", "", "from", from, "done", true));
        String text = turn.finishedAt == null ? "Step " + turn.steps + " of " + TURN_STEPS : "";
        // Text is "Step n of 3" while running and empty once finished, cut at from. For example,
        // from 5 on "Step 2 of 3" gives "2 of 3".
        return new Reply(200, obj("turn_id", turn.id, "text", text.substring(Math.min(from, text.length())), "from", from, "done", turn.finishedAt != null,
                "agent", turn.agent.handle, "steps", turn.steps, "started_at", turn.startedAt.toString(),
                "finished_at", turn.finishedAt == null ? null : turn.finishedAt.toString()));
    }

    /** The meeting service's stand-in: a meeting link made from the conversation and the client's nonce, the same link for the same pair. */
    private Reply call(Conversation c, String nonce) {
        // The 32-bit hash, read as unsigned, is written as ten hex digits with leading zeros. It
        // is at most eight digits long, so the code always starts with "aa".
        String hex = String.format("%010x", (c.id + ":" + nonce).hashCode() & 0xffffffffL);
        StringBuilder letters = new StringBuilder();
        // Each hex digit maps to a letter from a to p: 0 becomes a and f becomes p. A hash of 1
        // gives "aaaaaaaaab".
        for (char ch : hex.toCharArray()) letters.append((char) ('a' + Character.digit(ch, 16)));
        // The letters are grouped 3-4-3, so a hash of 1 gives "aaa-aaaa-aab". The same
        // conversation and nonce always give the same link.
        String code = letters.substring(0, 3) + "-" + letters.substring(3, 7) + "-" + letters.substring(7, 10);
        return new Reply(200, obj("result", "ok", "meeting_uri", "https://meet.google.com/" + code, "existing", false));
    }

    /** GET /files/<id>/<name>: the stored file's bytes, for a signed-in member of its conversation. */
    private void fileExchange(HttpExchange ex) throws IOException {
        byte[] out = null;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Session s = auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring(7)) : null;
            // "/files/12/office.png" splits to "", "files", "12", "office.png". The file is found
            // by the id in parts[2], and the name part is not checked.
            String[] parts = ex.getRequestURI().getPath().split("/");
            for (Message m : messages.values()) {
                // The reader must belong to the message's conversation. No organisation is checked
                // here, and the loop keeps the last match.
                if (s != null && parts.length > 2 && m.file != null && String.valueOf(m.file.id()).equals(parts[2]) && m.conv.members.contains(s.user.id)) {
                    out = m.file.bytes();
                    type = m.file.mediaType();
                }
            }
        }
        int status = out == null ? 404 : 200;
        // A missing file, an absent session or a non-member all get the same 404 with a JSON body.
        if (out == null) out = Json.write(obj("error", "File not found.")).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The bytes stored for an uploaded file, for tests; null when none has that id. */
    public synchronized byte[] storedFile(int fileId) {
        // Searches only files attached to messages still in the map. Files from deleted messages,
        // or ones uploaded with no message, give null.
        for (Message m : messages.values()) if (m.file != null && m.file.id() == fileId) return m.file.bytes();
        return null;
    }
}
