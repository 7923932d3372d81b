/*
 * Runs one of seven suspend-lambda bodies, chosen by caseIndex, against a single receiver object.
 * The bodies run a Runnable, ask once for the notification permission, fetch avatars with
 * throttling, flush and compact a journal, create a text classification session, parse HTML into a
 * selection plus plain-text draft, and wrap a File in a FileSource. create makes a fresh copy
 * bound to a new continuation, invoke calls create and then invokeSuspend, and invokeSuspend
 * dispatches on caseIndex. The receiver's runtime type must match its case, because each case
 * casts it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import okio.Okio;

public final class FetchRevisionLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the body in create and invokeSuspend; values 0 to 5 pick their own case, and any
     * other value falls to the File case.
     */
    public final int caseIndex;
    /**
     * Subject of the chosen body, cast per case to Runnable, Activity, String, JournalWriter,
     * ClassifierHolder, ArtifactInfo or File.
     */
    public final Object receiver;

    /**
     * Arity 2 is passed to the base, matching Function2 taking a scope and a continuation.
     */
    public FetchRevisionLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = obj;
    }

    /**
     * Copies receiver and caseIndex into a new instance bound to the given continuation, and the
     * scope argument is ignored. Any caseIndex above 5 is rebuilt as 6, so later dispatch still
     * lands on the File case.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                return new FetchRevisionLambda((Runnable) obj2, continuation, 0);
            case 1:
                return new FetchRevisionLambda((Activity) obj2, continuation, 1);
            case 2:
                return new FetchRevisionLambda((String) obj2, continuation, 2);
            case 3:
                return new FetchRevisionLambda((JournalWriter) obj2, continuation, 3);
            case 4:
                return new FetchRevisionLambda((ClassifierHolder) obj2, continuation, 4);
            case 5:
                return new FetchRevisionLambda((ArtifactInfo) obj2, continuation, 5);
            default:
                return new FetchRevisionLambda((File) obj2, continuation, 6);
        }
    }

    /**
     * Cases 0 to 2 discard whatever invokeSuspend returns and give Unit. The others return its
     * result: Unit for case 3, and a TextClassifier, a Pair or a FileSource for case 4, case 5 and
     * the default.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (i) {
            case 0:
                ((FetchRevisionLambda) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((FetchRevisionLambda) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((FetchRevisionLambda) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((FetchRevisionLambda) create(completion, scope)).invokeSuspend(unit);
            case 4:
                return ((FetchRevisionLambda) create(completion, scope)).invokeSuspend(unit);
            case 5:
                return ((FetchRevisionLambda) create(completion, scope)).invokeSuspend(unit);
            default:
                return ((FetchRevisionLambda) create(completion, scope)).invokeSuspend(unit);
        }
    }

    /**
     * Each case first rethrows any failure carried in the resume value, then runs straight through
     * without suspending.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ((Runnable) this.receiver).run();
                return Unit.INSTANCE;
            case 1: {
                ResultKt.throwOnFailure(obj);
                Activity activity = (Activity) this.receiver;
                if (activity != null) {
                    PushManager pushManager = PushManager.INSTANCE;
                    // Only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission;
                    // a null activity skips everything.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // A check result of 0 is PackageManager.PERMISSION_GRANTED.
                        boolean granted = ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0;
                        if (!granted) {
                            SharedPreferences sp2 = AppContext.getPrefs();
                            // The flag is written before the request, so the dialog is asked for
                            // at most once while this preference persists, even if the user never
                            // answers; nothing here clears it.
                            if (!sp2.getBoolean("push.asked_post_notifications", false)) {
                                sp2.edit().putBoolean("push.asked_post_notifications", true).apply();
                                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 4207);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                SessionHolder.Manager job = SessionHolder.manager;
                String str = (String) this.receiver;
                // Nothing happens without an active org client and an HTTP client, and only URLs
                // containing /avatar/ are considered.
                WorkspaceSync workspaceSync = OrgManager.getActiveOrgClient();
                if (workspaceSync != null) {
                    HttpClient client = AppContext.http;
                    if (client != null && StringUtils.contains(str, "/avatar/", false)) {
                        HashMap lastFetched = SessionHolder.lastFetched;
                        boolean should;
                        // Fetch each avatar at most once every ten minutes
                        synchronized (lastFetched) {
                            // Reading and updating under lastFetched's lock means two concurrent
                            // callers for the same URL cannot both see should = true.
                            long endMillis = SystemClock.elapsedRealtime();
                            Long last = (Long) lastFetched.get(str);
                            // Example: a last fetch at 1,000,000 ms and now 1,400,000 ms gives
                            // 400,000 < 600,000, so it is skipped; at 1,700,000 ms it proceeds.
                            // The time is stored before the fetch starts, so a fetch that fails
                            // also waits out the window.
                            if (last != null && endMillis - last < 600000L) {
                                should = false;
                            } else {
                                lastFetched.put(str, endMillis);
                                should = true;
                            }
                        }
                        if (should) {
                            // The URL looked up for this key is null if none was stored; it is
                            // passed as is to AvatarFetch, which is launched on the org client's
                            // scope.
                            String avatarUrl = (String) SessionHolder.avatarUrls.get(str);
                            ComposeStudioUi.startCoroutineWithDefaults(workspaceSync.scope, null, null, new AvatarFetch(workspaceSync, str, client, avatarUrl, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                JournalWriter journal = (JournalWriter) this.receiver;
                // All journal work holds journal.lock, and a journal that is not yet open or
                // already closed is left untouched.
                synchronized (journal.lock) {
                    if (!journal.open || journal.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // A flush failure only sets flushFailed; compaction is still attempted
                        // afterwards.
                        journal.flushBuffer();
                    } catch (IOException e) {
                        journal.flushFailed = true;
                    }
                    try {
                        // Once 2000 or more operations have accumulated, the journal is rewritten.
                        if (journal.operationCount >= 2000) {
                            journal.rebuildJournal();
                        }
                    } catch (IOException e2) {
                        // If rewriting fails, compactFailed is set and the sink is swapped for a
                        // buffered blackhole, so later writes through journalSink are silently
                        // dropped.
                        journal.compactFailed = true;
                        journal.journalSink = Okio.buffer(Okio.blackhole());
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                ClassifierHolder classifierHolder = (ClassifierHolder) this.receiver;
                Context context = classifierHolder.context;
                ViewKind kind = classifierHolder.kind;
                TextClassificationManager classificationManager = context.getSystemService(TextClassificationManager.class);
                String widgetType;
                // Ordinal 0 maps to the edittext widget type and 1 to textview; any other kind
                // hits Assertions.unreachable, and the case returns null if that call returns.
                switch (kind.ordinal()) {
                    case 0:
                        widgetType = "edittext";
                        break;
                    case 1:
                        widgetType = "textview";
                        break;
                    default:
                        Assertions.unreachable();
                        return null;
                }
                ClassifierConfig.ensureLoaded();
                // The session is built from the app's package name and the widget type, stored on
                // the holder and also returned.
                TextClassifier textClassifier = classificationManager.createTextClassificationSession(ClassifierConfig.createSessionContext(context.getPackageName(), widgetType).build());
                classifierHolder.classifier = textClassifier;
                return textClassifier;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                ArtifactSelection none = ArtifactSelection.EMPTY;
                String html = ((ArtifactInfo) this.receiver).html;
                // root sits at the bottom of the open-element stack and is never popped, so stray
                // end tags cannot empty the stack.
                HtmlNode root = new HtmlNode("#root", null, null, 6);
                List stack = new ArrayList();
                stack.add(root);
                // textBuffer gathers every text run in document order, and ranges holds each run's
                // half-open span within it.
                StringBuilder textBuffer = new StringBuilder();
                List ranges = new ArrayList();
                Set voidElements = HtmlParser.VOID_ELEMENTS;
                List<Token> tokens = new ArrayList<>();

                // Split the markup into text, start-tag and end-tag tokens
                int[] codePoints = html.codePoints().toArray();
                int length = codePoints.length;
                StringBuilder pendingText = new StringBuilder();
                int pos = 0;
                while (pos < length) {
                    int current = codePoints[pos];
                    if (current == '<') {
                        int next = pos + 1;
                        if (next < length) {
                            int nextCp = codePoints[next];
                            // A '<' counts as markup only when followed by '/', a letter or '!';
                            // otherwise, including at the end of input, it falls through and is
                            // kept as text.
                            if (nextCp == '/' || Character.isAlphabetic(nextCp) || codePoints[next] == '!') {
                                if (codePoints[next] == '!') {
                                    // Pending text is emitted first, so text on each side of the
                                    // declaration becomes separate tokens.
                                    HtmlParser.flushText(pendingText, tokens);
                                    int dashEnd = pos + 3;
                                    if (dashEnd < length && codePoints[pos + 2] == '-' && codePoints[dashEnd] == '-') {
                                        // Skip a <!-- ... --> comment
                                        pos += 4;
                                        // Trace for <!--x-->: pos moves to 4, stops at 5 where -->
                                        // begins, then pos += 3 gives 8, just past '>'. An
                                        // unclosed comment stops when fewer than three code points
                                        // remain and is clamped to the end.
                                        while (true) {
                                            int closeEnd = pos + 2;
                                            if (closeEnd >= length || codePoints[pos] == '-' && codePoints[pos + 1] == '-' && codePoints[closeEnd] == '>') {
                                                break;
                                            }
                                            pos++;
                                        }
                                        pos += 3;
                                        pos = Math.min(pos, length);
                                        continue;
                                    }
                                    // Skip any other <! ... > declaration
                                    for (; pos < length && codePoints[pos] != '>'; pos++) {}
                                    // Moves past the '>'; an unclosed declaration runs to the end,
                                    // and pos then exceeds length, which ends the loop.
                                    pos++;
                                    continue;
                                }
                                HtmlParser.flushText(pendingText, tokens);
                                // For an end tag the name starts two code points after '<'.
                                boolean closing = codePoints[next] == '/';
                                if (closing) {
                                    next = pos + 2;
                                }
                                // Tag names take letters, digits and hyphens and are lowercased;
                                // the first other code point ends the name.
                                StringBuilder tagName = new StringBuilder();
                                for (; next < length; next++) {
                                    int c = codePoints[next];
                                    if (!Character.isAlphabetic(c) && (c < '0' || c > '9') && c != '-') {
                                        break;
                                    }
                                    tagName.appendCodePoint(codePoints[next]);
                                }
                                String name = tagName.toString().toLowerCase(Locale.ROOT);
                                LinkedHashMap attributes = new LinkedHashMap<>();
                                boolean selfClosing = false;
                                // Runs until '>' or the end of input; a '/' anywhere in the tag
                                // marks it self-closing, and whitespace between attributes is
                                // skipped.
                                while (next < length) {
                                    int c = codePoints[next];
                                    if (c == '>') {
                                        break;
                                    }
                                    if (c == '/') {
                                        next++;
                                        selfClosing = true;
                                        continue;
                                    }
                                    if (HtmlParser.isWhitespace(c)) {
                                        next++;
                                        continue;
                                    }
                                    // A name ends at whitespace, '=', '>' or '/'; whitespace
                                    // before the '=' is allowed.
                                    StringBuilder attrName = new StringBuilder();
                                    for (; next < length && !HtmlParser.isWhitespace(codePoints[next]); next++) {
                                        int ac = codePoints[next];
                                        if (ac == '=' || ac == '>' || ac == '/') {
                                            break;
                                        }
                                        attrName.appendCodePoint(ac);
                                    }
                                    for (; next < length && HtmlParser.isWhitespace(codePoints[next]); next++) {}
                                    StringBuilder attrValue = new StringBuilder();
                                    value:
                                    {
                                        if (next < length && codePoints[next] == '=') {
                                            while (++next < length && HtmlParser.isWhitespace(codePoints[next])) {}
                                            if (next < length) {
                                                int quote = codePoints[next];
                                                // A quoted value ends at the matching quote, which
                                                // is consumed, so the other kind of quote may appear
                                                // inside; an unclosed quote takes the rest of the
                                                // input.
                                                if (quote == '\'' || quote == '"') {
                                                    while (++next < length) {
                                                        int vc = codePoints[next];
                                                        if (vc == quote) {
                                                            break;
                                                        }
                                                        attrValue.appendCodePoint(vc);
                                                    }
                                                    next++;
                                                    break value;
                                                }
                                            }
                                            // Unquoted value runs until whitespace or '>'
                                            for (; next < length && !HtmlParser.isWhitespace(codePoints[next]); next++) {
                                                int vc = codePoints[next];
                                                if (vc == '>') {
                                                    break;
                                                }
                                                attrValue.appendCodePoint(vc);
                                            }
                                        }
                                    }
                                    // Attributes with an empty name are dropped, and an attribute
                                    // with no '=' gets an empty value. Names are lowercased and
                                    // values entity-decoded, and a repeated name overwrites the
                                    // earlier value but keeps its first position.
                                    if (attrName.length() > 0) {
                                        String attrKey = attrName.toString().toLowerCase(Locale.ROOT);
                                        attributes.put(attrKey, HtmlParser.decodeEntities(attrValue.toString()));
                                    }
                                }
                                // Skips the '>'; on an unterminated tag next equals length, so pos
                                // passes the end and the loop stops once the token is added.
                                pos = next + 1;
                                if (closing) {
                                    // Attributes parsed inside an end tag are discarded.
                                    tokens.add(new EndTagToken(name));
                                    continue;
                                }
                                // Names in VOID_ELEMENTS count as self-closing even without a
                                // slash, so they are never pushed on the stack later.
                                tokens.add(new StartTagToken(name, attributes, selfClosing || HtmlParser.VOID_ELEMENTS.contains(name)));
                                // A newline right after these opening tags is dropped
                                if (!name.equals("") && !name.equals("listing") && !name.equals("textarea") || pos >= length
                                        || codePoints[pos] != '\n') {
                                    continue;
                                }
                                // pos was next + 1 and held the newline, so next + 2 moves just
                                // past it.
                                pos = next + 2;
                                continue;
                            }
                        }
                    }
                    // Ordinary characters, and any '<' that does not start markup, join the
                    // pending text run.
                    pendingText.appendCodePoint(current);
                    pos++;
                }
                // Emits any text left after the last tag.
                HtmlParser.flushText(pendingText, tokens);

                // Build the node tree and the plain text with each text run's range
                int tokensLength = tokens.size();
                // Example: <b>Hi</b> there yields a start b, text Hi, an end b and text " there";
                // the text nodes get starts 0 and 2, ranges become 0 until 2 and 2 until 8, and
                // the plain text is "Hi there".
                for (int i = 0; i < tokensLength; i++) {
                    if (tokens.get(i) instanceof TextToken) {
                        // Each text node records its start offset in the plain text, which ties
                        // tree nodes to the matching entries in ranges.
                        int start = textBuffer.length();
                        String text = ((TextToken) tokens.get(i)).text;
                        ((HtmlNode) ListUtils.last(stack)).children.add(new HtmlNode("#text", null, new TextPart(text, start), 2));
                        textBuffer.append(text);
                        ranges.add(RangesKt.until(start, textBuffer.length()));
                    } else if (tokens.get(i) instanceof StartTagToken) {
                        StartTagToken startTag = (StartTagToken) tokens.get(i);
                        HtmlNode e3 = new HtmlNode(startTag.tag, startTag.attributes, null, 4);
                        ((HtmlNode) ListUtils.last(stack)).children.add(e3);
                        // Start tags become children of the current top, and only non-self-closing
                        // ones are pushed to receive later content.
                        if (!startTag.selfClosing) {
                            stack.add(e3);
                        }
                    } else if (tokens.get(i) instanceof EndTagToken) {
                        // Searches the stack from the top for the nearest open element with the
                        // same tag; after previous(), nextIndex() is that element's index.
                        ListIterator iter = stack.listIterator(stack.size());
                        int index = -1;
                        while (iter.hasPrevious()) {
                            if (((HtmlNode) iter.previous()).tag.equals(((EndTagToken) tokens.get(i)).tag)) {
                                index = iter.nextIndex();
                                break;
                            }
                        }
                        // Only matches above the root are closed: the match and everything opened
                        // after it are popped, which implicitly closes unclosed inner elements. An
                        // end tag with no open match is ignored.
                        if (index > 0) {
                            while (stack.size() > index) {
                                stack.remove(stack.size() - 1);
                            }
                        }
                    } else {
                        Assertions.unreachable();
                        return null;
                    }
                }
                String plainText = textBuffer.toString();
                // The root's top-level children are turned into blocks, and the result pairs the
                // selection with a draft holding the same plain text.
                ArtifactSelection selection = new ArtifactSelection(UtilityHelpers.parseHtmlBlocks(root.children), plainText, ranges);
                return new Pair(selection, new TextDraft(plainText));
            }
            default: {
                ResultKt.throwOnFailure(obj);
                File file = (File) this.receiver;
                // The File case only wraps the file in a FileSource.
                return new FileSource(file);
            }
        }
    }
}
