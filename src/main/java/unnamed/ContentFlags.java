/*
 * The code's composable lambda: a key, a block and whether it is tracked, kept in the runtime's own
 * ComposableLambda so that restart groups and invalidation work as in compiled Compose code. The
 * block is the code's c71/d71/e71 (or any Kotlin function) taking the code's Composer in the
 * second-to-last place; the runtime's composer is wrapped before it is handed in (its arity is the
 * block's, so that Kotlin's casts to a function type hold). Real Compose
 * functions call it through invoke, the code through h, e and p.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

public final class ContentFlags implements c71, d71, e71, FunctionBase {
    public final int key;
    public Object block;
    public final ComposableLambda lambda;
    /**
     * The number of arguments the lambda is called with (2 for h, 3 for e, 4 for p): the runtime
     * checks the block's arity before each call, and Body, which takes every form, reports this.
     */
    int arity = 2;

    public ContentFlags(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.arity = block instanceof FunctionBase ? ((FunctionBase) block).getArity()
                : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : block instanceof Function4 ? 4 : 2;
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Body(this));
    }

    /**
     * The lambda remembered at the current place in the composition under key, its block replaced
     * (and its readers invalidated) when a different block comes in.
     */
    public static ContentFlags remember(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ContentFlags lambda;
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            lambda = new ContentFlags(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ContentFlags) remembered;
            lambda.update(block);
        }
        composer.endReplaceGroup();
        return lambda;
    }

    public void update(Object newBlock) {
        if (block != newBlock) {
            block = newBlock;
            ((androidx.compose.runtime.internal.ComposableLambdaImpl) lambda).update(new Body(this));
        }
    }

    /** The block's arity, so that Kotlin's casts to a function type of that arity hold. */
    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object h(Object composer, Object changed) {
        arity = 2;
        return lambda.invoke((androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    @Override
    public Object e(Object p1, Object composer, Object changed) {
        arity = 3;
        return lambda.invoke(p1, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    @Override
    public Object p(Object p1, Object p2, Object composer, Object changed) {
        arity = 4;
        return lambda.invoke(p1, p2, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    /** What the runtime's lambda runs: the current block, given the code's Composer. */
    static final class Body implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, FunctionBase<Object> {
        final ContentFlags owner;

        Body(ContentFlags owner) {
            this.owner = owner;
        }

        @Override
        public int getArity() {
            return owner.arity;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) owner.block).invoke(Composer.wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) owner.block).invoke(p1, Composer.wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) owner.block).invoke(p1, p2, Composer.wrap(composer), changed);
        }
    }
}
