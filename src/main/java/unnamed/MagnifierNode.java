/*
 * Drives a platform magnifier from a composition node. onAttach starts observing the center,
 * creates a signal channel and launches an undispatched UpdateCenterBlock coroutine, and every
 * draw pushes a signal into that channel. updateCenter adds the centerProvider offset to getSize,
 * creates the magnifier through magnifierFactory when none exists, and dismisses it when either
 * offset is unspecified. View and density are resolved once and cached in fields.
 * notifyCenterChanged reports the magnifier's size to onCenterChanged only when it differs from
 * lastSize.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

public final class MagnifierNode extends ModifierNode implements DrawModifierNode, SemanticsModifierNode, ProvidableModifierNode, GlobalPositionAwareNode {
    public Action centerProvider;
    public Action onCenterChanged;
    public MagnifierFactory magnifierFactory;
    public final MutableState state;
    public LastSize lastSize;
    /**
     * Holds the last combined offset, or the unspecified sentinel while the magnifier is hidden.
     */
    public long center;
    public Density density;
    public View view;
    public Magnifier magnifier;
    public ChannelBase channel;
    public LazyValue sizeLazy;

    public MagnifierNode(Action centerProvider, Action onCenterChanged, MagnifierFactory magnifierFactory) {
        this.centerProvider = centerProvider;
        this.onCenterChanged = onCenterChanged;
        this.magnifierFactory = magnifierFactory;
        this.state = new MutableState(null, PolicyHolder.DEFAULT);
        this.center = 9205357640488583168L; // unspecified offset
    }

    @Override
    public final void onAttach() {
        observeCenter();
        this.channel = ChatUiUtils.createChannel(0, 7, null);
        CoroutineBuilders.launch$default(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED,
            new UpdateCenterBlock(this, null, 12), 1);
    }

    @Override
    public final void onDetach() {
        Magnifier m = this.magnifier;
        // Dismissing and clearing the field lets the next updateCenter build a fresh magnifier
        // through recreateMagnifier.
        if (m != null) ((MagnifierImpl) m).dismiss();
        this.magnifier = null;
    }

    @Override
    public final void observeCenter() {
        Icons.observeReads(this, new MagnifierLambda(this, 0));
    }

    public final long getSize() {
        if (sizeLazy == null) {
            sizeLazy = StateFactory.lazy(new MagnifierLambda(this, 2));
        }
        LazyValue lv = sizeLazy;
        return lv != null ? ((PackedOffset) lv.getValue()).packed : 9205357640488583168L;
    }

    public final void recreateMagnifier() {
        Magnifier old = magnifier;
        // The old instance is dismissed first, so two magnifiers never stay on screen together.
        if (old != null) ((MagnifierImpl) old).dismiss();
        View v = view;
        if (v == null) v = ScopeFactory.getViewOf(this);
        view = v;
        Density d = density;
        if (d == null) d = Modifiers.requireDensity(this).density;
        density = d;
        magnifier = magnifierFactory.create(v, d);
        notifyCenterChanged();
    }

    public final void updateCenter() {
        Density d = this.density;
        if (d == null) {
            d = Modifiers.requireDensity(this).density;
            this.density = d;
        }
        long c = ((PackedOffset) this.centerProvider.invoke(d)).packed;
        long SP = 9205357640488583168L; // unspecified offset
        // Masking clears the top bit of each 32-bit half, so sign is ignored when comparing with
        // the unspecified sentinel.
        boolean cSpec = (c & 0x7fffffff7fffffffL) != SP;
        if (cSpec && (getSize() & 0x7fffffff7fffffffL) != SP) {
            this.center = PackedOffset.add(getSize(), c);
            if (this.magnifier == null) {
                recreateMagnifier();
            }
            Magnifier m = this.magnifier;
            if (m != null) m.update(this.center, 9205357640488583168L);
            // After a fresh recreateMagnifier this is a second call, and it does nothing unless
            // the size changed, because lastSize was just recorded.
            notifyCenterChanged();
        } else {
            this.center = 9205357640488583168L;
            Magnifier m = this.magnifier;
            // The instance is only dismissed, not cleared, so it is reused once both offsets are
            // specified again.
            if (m != null) ((MagnifierImpl) m).dismiss();
        }
    }

    public final void notifyCenterChanged() {
        Magnifier m = this.magnifier;
        if (m == null) return;
        Density d = this.density;
        if (d == null) return;
        MagnifierImpl impl = (MagnifierImpl) m;
        long snap = impl.currentSize();
        LastSize ls = lastSize;
        // The first call always reports because lastSize starts null; later calls report only when
        // currentSize changed.
        if (ls == null || snap != ls.value) {
            Action cb = this.onCenterChanged;
            long q = d.toPx(ComposeUtils.swapCoordinates(impl.currentSize()));
            cb.invoke(new OffsetValue(q));
            lastSize = new LastSize(impl.currentSize());
        }
    }

    @Override
    public final void applySemantics(SemanticsScope scope) {
        scope.set(SemanticsKey.KEY, new MagnifierLambda(this, 1));
    }

    @Override
    public final void provideValue(ProvidedValue p) {
        state.setValue(p);
    }

    @Override
    public final void draw(DrawScope scope) {
        scope.drawContent();
        SendChannel ch = this.channel;
        // Before onAttach the channel is null, and drawing sends nothing.
        if (ch != null) ch.send(Unit.INSTANCE);
    }

}
