/*
 * Composable content lambdas for message action buttons; kind picks the button, while done and
 * colors choose its icon and tint. Kind 0 draws the mark-done toggle, kind 1 a Reply arrow, and
 * other kinds a Send icon inside a 34-unit circular background. Every branch draws only when the
 * composer says to execute for the incoming changed flags. Otherwise it skips to the group end so
 * the earlier output is kept.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;

public final class MessageActionsLambda implements BiAction {
    public final /* synthetic */ int kind;
    public final /* synthetic */ boolean done;
    public final /* synthetic */ AppColors colors;

    public /* synthetic */ MessageActionsLambda(boolean done, AppColors colors, int kind) {
        this.kind = kind;
        this.done = done;
        this.colors = colors;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final AppColors colors = this.colors;
        final boolean done = this.done;
        return switch (kind) {
            case 0 -> {
                final Composer composer = (Composer)first;
                final int intValue = (Integer)second;
                // The second argument is false only when the low two bits equal 0x2; for example,
                // 2 or 6 give false, while 0, 1 and 3 give true.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // When done is true the icon and label offer undoing, tinted with doneTint;
                    // otherwise the mark-done icon is shown with notDoneTint.
                    final ImageVector icon = done ? ResponseHandler.markNotDoneIcon() : ResultUtils.markDoneIcon();
                    og1.a(icon, Strings.localize(done ? "Mark as not done" : "Mark as done"), null, done ? colors.doneTint : colors.notDoneTint, composer, 0, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                yield unit;
            }
            case 1 -> {
                final Composer composer2 = (Composer)first;
                final int intValue2 = (Integer)second;
                if (composer2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    // the arrow icon is built once and cached
                    ImageVector arrowIcon = RequestHandler.arrowForwardIcon;
                    if (arrowIcon == null) {
                        final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        final int fillType = Dimens.defaultSize;
                        final SolidColor solidColor = new SolidColor(Colors2.black);
                        final PathBuilder pathBuilder = new PathBuilder();
                        // The path traces a right-pointing arrow: from (12,4) along the upper head
                        // edge to (16.17,11), back along the shaft top to x 4, down 2 units, out
                        // to x 16.17, along the lower head edge to (12,20), and up to the tip at
                        // (20,12) before closing.
                        pathBuilder.moveTo(12.0f, 4.0f);
                        pathBuilder.lineToRelative(-1.41f, 1.41f);
                        pathBuilder.lineTo(16.17f, 11.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(12.17f);
                        pathBuilder.lineToRelative(-5.58f, 5.59f);
                        pathBuilder.lineTo(12.0f, 20.0f);
                        pathBuilder.lineToRelative(8.0f, -8.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                        arrowIcon = imageVectorBuilder.build();
                        RequestHandler.arrowForwardIcon = arrowIcon;
                    }
                    // Reply is tinted inactiveContent when done is true and activeContent
                    // otherwise.
                    og1.a(arrowIcon, Strings.localize("Reply"), null, done ? colors.inactiveContent : colors.activeContent, composer2, 0, 4);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                yield unit;
            }
            // Emits a layout node by hand. The node is started first, created when inserting or
            // reused otherwise, and given its measure policy, locals, key hash, onAttach and
            // modifier. Only then is the Send icon emitted and end(true) called, which places the
            // icon inside the node.
            default -> {
                final Composer composer3 = (Composer)first;
                final int intValue3 = (Integer)second;
                if (composer3.shouldExecute(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    final androidx.compose.ui.Modifier modifierBase = Empty.INSTANCE;
                    // Size 34, a circle clip and then the background are stacked, so the colour
                    // fills only the circle; activeBackground is used when done is true.
                    final Modifier background = Widgets.background(ChatComposables.clip(ModifierFactory.size(modifierBase, 34.0f), ShapeDefaults.circle), done ? colors.activeBackground : colors.inactiveBackground, Objects2.RECTANGLE);
                    final androidx.compose.ui.layout.MeasurePolicy layoutPolicy = LayoutFactory.box(FeatureFlags.center, false);
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode and applied to the node after it exists.
                    final int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    final androidx.compose.runtime.CompositionLocalMap locals = composer3.currentLocals();
                    final Modifier modifier = ChatUiUtils.reduceModifierChainGrouped(composer3, background);
                    final kotlin.jvm.functions.Function0 factory = ComposeNodeSlots.constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    }
                    else {
                        composer3.useNode();
                    }
                    StateFactory.set(ComposeNodeSlots.setMeasurePolicy, composer3, layoutPolicy);
                    StateFactory.set(ComposeNodeSlots.setLocals, composer3, locals);
                    final Integer keyHash = hashCode;
                    StateFactory.set(ComposeNodeSlots.setCompositeKeyHash, composer3, keyHash);
                    ComposeRuntime.reconcileNode(composer3, ComposeNodeSlots.onAttach);
                    StateFactory.set(ComposeNodeSlots.setModifier, composer3, modifier);
                    // The Send icon is sized 18 inside the 34-unit circle and tinted activeContent
                    // when done is true.
                    og1.a(Icons.send(), Strings.localize("Send"), ModifierFactory.size(modifierBase, 18.0f), done ? colors.activeContent : colors.inactiveContent, composer3, 384, 0);
                    composer3.end(true);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                yield unit;
            }
        };
    }
}
