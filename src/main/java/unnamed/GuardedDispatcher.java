package unnamed;

public final class GuardedDispatcher {

    public final StateHolder stateRef;

    public final Emitter emitter;

    public GuardedDispatcher(StateHolder stateHolder, Emitter emitter) {
        stateRef = stateHolder;
        this.emitter = emitter;
    }

    public final void dispatchIfCurrent(TypographyTokens tokens, TypographyTokens before) {
        if (Objects2.isSame((GuardedDispatcher) stateRef.ref.get(), this)) {
            emitter.emit(tokens, before);
        }
    }
}
