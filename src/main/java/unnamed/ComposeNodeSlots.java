/*
 * The layout-node factory and setters of ComposeUiNode's companion under the several names the
 * emitting code reads them by (each is o70's value): the constructor makes the node; the setters
 * write its measure policy, composition locals, composite key hash and modifier; the one-argument
 * step, applied on every composition, requires that the node is not a deactivated one kept for reuse.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field in a group holds the same object, so names within a group can be swapped with no
 * change in behaviour. Each value is copied from o70's static field once, when this class is
 * initialised, so later changes to those fields would not show here.
 */
public final class ComposeNodeSlots {
    /**
     * Three names for the one node factory.
     */
    public static final Function0<ComposeUiNode> constructor = o70.b;
    public static final Function0<ComposeUiNode> nodeFactory = o70.b;
    public static final Function0<ComposeUiNode> CONSTRUCTOR = o70.b;

    /**
     * Five names for the measure-policy setter. Passed to ComposeRuntime.updateNode, it runs only
     * when the node is being inserted or the policy differs from the remembered one.
     */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = o70.f;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicy = o70.f;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = o70.f;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = o70.f;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = o70.f;

    /**
     * Seven names for the composition-locals setter. SET_DENSITY and layoutRef also take a
     * CompositionLocalMap, so the type, not the name, shows what they write.
     */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = o70.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = o70.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMap = o70.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localsSetter = o70.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> layoutRef = o70.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = o70.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_DENSITY = o70.e;

    /**
     * Eight names for the composite-key-hash setter, which takes a boxed Integer.
     * ComposeRecomposeHelper.setHashAndKey writes the hash with it and only then runs the
     * one-argument step.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = o70.g;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = o70.g;
    public static final Function2<ComposeUiNode, Integer, Unit> keyHash = o70.g;
    public static final Function2<ComposeUiNode, Integer, Unit> hashSetter = o70.g;
    public static final Function2<ComposeUiNode, Integer, Unit> hash = o70.g;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = o70.g;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY = o70.g;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_HASH = o70.g;

    /**
     * Four names for the modifier setter.
     */
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = o70.d;
    public static final Function2<ComposeUiNode, Modifier, Unit> modifier = o70.d;
    public static final Function2<ComposeUiNode, Modifier, Unit> modifierSetter = o70.d;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = o70.d;

    /**
     * Ten names for the one-argument step. ComposeRuntime.reconcileNode applies such a block on
     * every composition without comparing against a remembered value, which is what sets it apart
     * from updateNode.
     */
    public static final Function1<ComposeUiNode, Unit> applyKeyHash = o70.h;
    public static final Function1<ComposeUiNode, Unit> keyHashApplier = o70.h;
    public static final Function1<ComposeUiNode, Unit> keyHashUpdater = o70.h;
    public static final Function1<ComposeUiNode, Unit> applyHashUpdate = o70.h;
    public static final Function1<ComposeUiNode, Unit> reapply = o70.h;
    public static final Function1<ComposeUiNode, Unit> onAttach = o70.h;
    public static final Function1<ComposeUiNode, Unit> check = o70.h;
    public static final Function1<ComposeUiNode, Unit> RESET_KEY = o70.h;
    public static final Function1<ComposeUiNode, Unit> ON_ATTACH = o70.h;
    public static final Function1<ComposeUiNode, Unit> SET_BLOCK = o70.h;

    /**
     * Holds static fields only, so it is never instantiated.
     */
    private ComposeNodeSlots() {
    }
}
