/*
 * Composes code written in the UI code's form (restart group, shouldExecute, pq3 text, restart
 * block set on the scope) through Composer and ContentFlags on the real Compose runtime, and reads
 * the text of the semantics tree before and after a state change recomposes the restart scope.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposerTest {
    static int labelRuns;

    static void label(MutableState state, Composer composer, int changed) {
        composer.c0(-1040751001);
        int dirty = changed | (composer.f(state) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            labelRuns++;
            pq3.b("Hello " + state.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = (c71) (c, ch) -> {
                label(state, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A column node emitted the way the UI code emits layout nodes, holding an icon and a text. */
    static void card(String title, Composer composer, int changed) {
        composer.c0(-1878459183);
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            AppColors colors = (AppColors) composer.j(LocalAppColors.key);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = u20.a(aj.c, gv2.r, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                    es.M(rj0.P(bd3.a, 16.0F), colors.surface, b13.b(12.0F)));
            p70.c.getClass();
            composer.e0();
            if (composer.S) {
                composer.k(o70.b);
            } else {
                composer.n0();
            }
            ComposeRuntime.updateNode(o70.f, composer, columnPolicy);
            ComposeRuntime.updateNode(o70.e, composer, localMap);
            ComposeRuntime.updateNode(o70.g, composer, compositeKeyHash);
            ComposeRuntime.reconcileNode(composer, o70.h);
            ComposeRuntime.updateNode(o70.d, composer, materialized);
            og1.a(new ImageVectorBuilder("Filled.Dot", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build(), "Status", bd3.j(e62.b, 20f),
                    colors.iconTint, composer, 432, 0);
            pq3.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    LocalAppColors.withColor(Typography.bodySmall, colors.textSecondary), composer, 0, 0, 131070);
            composer.p(true);
        } else {
            composer.V();
        }
        ComposeScope scope = composer.t();
        if (scope != null) {
            scope.block = (c71) (c, ch) -> {
                card(title, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    static void texts(SemanticsNode node, List out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                out.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            texts(child, out);
        }
    }

    /**
     * Compose's UI dispatcher is one per process, and Robolectric drops the main looper's messages
     * at the end of each test: a dispatch that another test queued last (a state write in a test
     * without a screen) then never runs, and the dispatcher waits for it for good. This runs what it
     * holds and lets it post again.
     */
    static void resumeUiDispatcher() {
        // Its frame dispatch can be left marked as scheduled too, so both marks are cleared there.
        team.hilo.app.Screen.resetMainDispatcher();
    }

    static List screenText(ComposeView view) {
        resumeUiDispatcher();
        ShadowLooper.idleMainLooper();
        // Lays out what waits for a frame that Robolectric never draws (see Screen.root).
        ((ViewRootForTest) view.getChildAt(0)).measureAndLayoutForTest();
        List out = new ArrayList();
        texts(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), out);
        return out;
    }

    @Test
    public void layoutNodeWithIconAndText() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((kotlin.jvm.functions.Function2) new ContentFlags(2, (c71) (c, ch) -> {
            card("Members", (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }, true));
        assertEquals(List.of("Members"), screenText(view));
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), nodes);
        boolean described = false;
        for (SemanticsNode node : nodes) {
            List<String> description = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            described |= description != null && description.contains("Status");
        }
        assertEquals(true, described);
    }

    static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    @Test
    public void restartScopeRecomposesOnStateChange() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        MutableState state = ComposeRuntime.mutableStateOf("one");
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((kotlin.jvm.functions.Function2) new ContentFlags(1, (c71) (c, ch) -> {
            label(state, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }, true));
        assertEquals(List.of("Hello one"), screenText(view));
        int before = labelRuns;
        state.setValue("two");
        Snapshot.Companion.sendApplyNotifications();
        assertEquals(List.of("Hello two"), screenText(view));
        assertEquals(before + 1, labelRuns);
    }
}
