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

    static List screenText(ComposeView view) {
        ShadowLooper.idleMainLooper();
        List out = new ArrayList();
        texts(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), out);
        return out;
    }

    @Test
    public void restartScopeRecomposesOnStateChange() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        MutableState state = ia1.F("one");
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
