/*
 * Callbacks over two captured values, by kind: 27 adds a value animation to its transition and
 * removes it when the animation leaves the composition; 26 removes a deferred animation when it
 * leaves; 11 copies text to the clipboard (second) from the coroutine scope (first); 12 hands a
 * new selection to the selection container's manager (first) and to the caller's callback (second).
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.internal.ClipboardUtils_androidKt;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PairLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 11) {
            ClipEntry entry = ClipboardUtils_androidKt.toClipEntry((AnnotatedString) arg);
            Function2 copy = (scope, continuation) -> ((Clipboard) second).setClipEntry(entry, (Continuation) continuation);
            BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, copy);
            return Unit.INSTANCE;
        }
        if (kind == 12) {
            ((EditorHolder) first).setState((Selection) arg);
            ((Function1) second).invoke(arg);
            return Unit.INSTANCE;
        }
        Transition transition = (Transition) first;
        if (kind == 27) {
            Transition.TransitionAnimationState animation = (Transition.TransitionAnimationState) second;
            transition.addAnimation$animation_core(animation);
            return (androidx.compose.runtime.DisposableEffectResult) () -> transition.removeAnimation$animation_core(animation);
        }
        Transition.DeferredAnimation animation = (Transition.DeferredAnimation) second;
        return (androidx.compose.runtime.DisposableEffectResult) () -> transition.removeAnimation$animation_core(animation);
    }
}
