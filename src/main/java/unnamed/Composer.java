/*
 * The composer the UI code is written against: it implements the Compose runtime's Composer by
 * handing every call to the real composer it wraps, and adds the names the code calls (S is
 * shouldExecute with its arguments swapped, V skipToGroupEnd, P and k0 the remembered value, b0 and
 * p(false) a replace group, c0 and t() a restart group, e0/k/n0/p(true) a node, ...). The fields S
 * and T (and their other names inserting, key, compoundKeyHash, compositeKeyHash) mirror the real
 * composer's inserting flag and composite key hash; they are read again after every call that
 * moves through the groups. wrap() is used wherever the runtime hands in a composer of its own.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Composer implements androidx.compose.runtime.Composer {
    /**
     * The real composer that receives every call. It is set once here, and sync copies its state
     * into the public fields.
     */
    public final androidx.compose.runtime.Composer delegate;
    /** True while the composer inserts new groups and nodes (the real inserting flag). */
    public boolean S;
    /**
     * Always holds the same value as S, because sync writes the two together from one read of
     * getInserting.
     */
    public boolean inserting;
    /** The composite key hash of the current group. */
    public long T;
    /**
     * key, compoundKeyHash and compositeKeyHash are further copies of T, all taken from one
     * getCompositeKeyHashCode read in sync.
     */
    public long key;
    public long compoundKeyHash;
    public long compositeKeyHash;
    /** The coroutine context effects run in (applyCoroutineContext). */
    public final CoroutineContext R;

    /**
     * The constructor reads R once. getApplyCoroutineContext still asks the delegate on each call.
     * The sync at the end makes S, T and their aliases valid before the first group call.
     */
    public Composer(androidx.compose.runtime.Composer delegate) {
        this.delegate = delegate;
        this.R = delegate.getApplyCoroutineContext();
        sync();
    }

    /** The code's composer for a composer the runtime handed in; one of ours is returned as it is. */
    public static Composer wrap(Object composer) {
        // A composer that is already ours is returned unchanged, so forwarding layers never stack.
        // A null argument fails this test and reaches the cast, and the constructor then throws a
        // NullPointerException on delegate.getApplyCoroutineContext().
        if (composer instanceof Composer) {
            return (Composer) composer;
        }
        return new Composer((androidx.compose.runtime.Composer) composer);
    }

    /**
     * Reads inserting and the key hash once each, so all six fields agree. It runs after each
     * forwarded call that opens, closes or skips groups, nodes, providers or defaults, because
     * those calls move the current position. Queries such as changed and rememberedValue leave the
     * mirrors as they are.
     */
    private void sync() {
        boolean isInserting = delegate.getInserting();
        long hash = delegate.getCompositeKeyHashCode();
        S = isInserting;
        inserting = isInserting;
        T = hash;
        key = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
    }

    // The code's names.

    /** shouldExecute(changed, flags), under each name the code gives it. */
    public boolean S(int flags, boolean changed) {
        // Overload resolution picks the runtime's shouldExecute(boolean, int), so the arguments
        // are swapped: S(1, true) calls shouldExecute(true, 1).
        return shouldExecute(changed, flags);
    }

    /**
     * Java tells this int-first overload apart from the runtime's boolean-first override only by
     * parameter order. The call inside therefore reaches the delegate and does not recurse.
     */
    public boolean shouldExecute(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    /**
     * This and each alias below it, shouldRun through shouldCompose, return exactly the result of
     * shouldExecute(changed, flags).
     */
    public boolean shouldRecompose(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    public boolean shouldRun(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    public boolean shouldSkip(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    public boolean shouldUpdate(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    public boolean shouldRender(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    public boolean shouldCompose(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    /**
     * skipToGroupEnd syncs afterwards, so S and T describe the position after the skipped group.
     */
    public void V() {
        skipToGroupEnd();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    /**
     * For a slot that holds nothing yet, this returns the runtime's Empty sentinel, the same
     * object as ComposerSentinels.EMPTY. Compare against it by identity.
     */
    public Object P() {
        return rememberedValue();
    }

    /**
     * Stores value in the current slot, the slot that P just read.
     */
    public void k0(Object value) {
        updateRememberedValue(value);
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    /**
     * Opens a replace group. The matching close is p(false) or endReplaceGroup.
     */
    public void b0(int key) {
        startReplaceGroup(key);
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** Opens a group under key, movable when an object key is given (the data and kind are not used). */
    public void W(Object objectKey, int key, Object data, int kind) {
        // A null objectKey gives a plain replace group. Any other value gives a movable group,
        // which the runtime matches by that key. For example, W("a", 42, x, 0) calls
        // startMovableGroup(42, "a").
        if (objectKey == null) {
            startReplaceGroup(key);
        } else {
            startMovableGroup(key, objectKey);
        }
    }

    /** Closes a node (true) or a group (false). */
    public void p(boolean isNode) {
        // Closes must come in the reverse order of the opens: true ends the innermost node, false
        // ends the innermost replace group.
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        p(isNode);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    /**
     * startRestartGroup returns this wrapper, so calls chained on the result keep using the code's
     * names.
     */
    public Composer c0(int key) {
        return startRestartGroup(key);
    }

    /**
     * Returns null when the runtime's endRestartGroup gives no scope. Callers must check for null
     * before setting a recompose block.
     */
    public ComposeScope t() {
        return endRestartGroup();
    }

    /**
     * X and q bracket the block that computes default arguments. B tells whether those defaults
     * must be computed again.
     */
    public void X() {
        startDefaults();
    }

    public void q() {
        endDefaults();
    }

    public boolean B() {
        return getDefaultsInvalid();
    }

    public boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    /**
     * f compares by equality and h compares by identity.
     */
    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    /**
     * d, g and e select the int, boolean and long overloads of changed, so the value is passed
     * unboxed.
     */
    public boolean d(int value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    /**
     * Reads the current value of a CompositionLocal. ContentBlock uses it to fetch AppColors.
     */
    public Object j(CompositionLocal local) {
        return consume(local);
    }

    public CompositionLocalMap l() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    /**
     * Opens a reusable node. The runtime expects k (createNode) while inserting, as S tells, and
     * n0 (useNode) otherwise. p(true) closes the node.
     */
    public void e0() {
        startReusableNode();
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void n0() {
        useNode();
    }

    // The runtime's Composer, handed on to the real composer.

    @Override
    public Applier<?> getApplier() {
        return delegate.getApplier();
    }

    @Override
    public boolean getInserting() {
        // Asks the delegate directly, so it can differ from S until the next sync.
        return delegate.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return delegate.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return delegate.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return delegate.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return delegate.getRecomposeScopeIdentity();
    }

    @Override
    public long getCompositeKeyHashCode() {
        // Live value, unlike T, which holds the hash as of the last sync.
        return delegate.getCompositeKeyHashCode();
    }

    @Override
    public void startReplaceableGroup(int key) {
        // The older replaceable-group pair, kept apart from startReplaceGroup. Each call syncs
        // afterwards.
        delegate.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        delegate.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        delegate.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        delegate.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        delegate.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        delegate.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        delegate.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        delegate.endDefaults();
        sync();
    }

    @Override
    public Composer startRestartGroup(int key) {
        delegate.startRestartGroup(key);
        sync();
        return this;
    }

    /** The real scope wrapped so that the block the code sets afterwards runs on recomposition. */
    @Override
    public ComposeScope endRestartGroup() {
        // The sync comes after the group is closed, so T is the parent group's hash again.
        androidx.compose.runtime.ScopeUpdateScope scope = delegate.endRestartGroup();
        sync();
        return scope == null ? null : new ComposeScope(scope);
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        delegate.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        // Unlike insertMovableContent, this call does not sync.
        delegate.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        // Source-information calls only record tooling data and do not sync.
        delegate.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        delegate.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        delegate.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        delegate.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        // Deactivates the rest of the current group and syncs, because the position moves to the
        // group end.
        delegate.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        delegate.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        // startNode, createNode, useNode and endNode each sync afterwards.
        delegate.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        delegate.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        delegate.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        delegate.useNode();
        sync();
    }

    @Override
    public void endNode() {
        delegate.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        delegate.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        delegate.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        // Toggling reuse changes no position, so there is no sync.
        delegate.disableReusing();
    }

    @Override
    public void enableReusing() {
        delegate.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        // Pair this with endToMarker: it closes every group opened after the marker was taken, and
        // the sync then restores S and T for the outer group.
        return delegate.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        delegate.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        // Forwards to the delegate's apply, which runs block with value against the current node.
        // There is no sync.
        delegate.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        // The combined key comes from the delegate. The mirrored fields stay as they are.
        return delegate.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        // Reads the current slot without moving or syncing.
        return delegate.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        delegate.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        // Each changed overload forwards its exact parameter type, so primitives reach the
        // delegate unboxed.
        return delegate.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return delegate.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return delegate.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        delegate.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        // The runtime's own signature, which every int-first alias above forwards to.
        return delegate.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        // The runtime runs the effect after the composition's changes are applied.
        delegate.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return delegate.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return delegate.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        // Each provider start and end syncs, because providers open and close groups.
        delegate.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        delegate.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        delegate.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        delegate.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        // Tooling data is read straight from the delegate.
        return delegate.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        delegate.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return delegate.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        // Queried on each call. R is the value captured at construction.
        return delegate.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return delegate.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        delegate.disableSourceInformation();
    }
}
