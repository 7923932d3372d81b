/*
 * Function reference singleton that treats its argument as a RegexMatchResult and returns
 * MentionParser.blankOutNonNewlines of it.
 */
package unnamed;

public final class BlankProseReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Action {
    public static final BlankProseReference INSTANCE = new BlankProseReference(1, ChatComposables.class, "blank",
            "visibleProse$blank(Lkotlin/text/MatchResult;)Ljava/lang/String;", 0);

    public BlankProseReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        RegexMatchResult match = (RegexMatchResult) obj;
        // A null argument throws NullPointerException here; an argument of another type already
        // fails at the cast above.
        match.getClass();
        return MentionParser.blankOutNonNewlines(match);
    }
}
