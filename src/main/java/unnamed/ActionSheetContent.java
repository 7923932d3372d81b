/*
 * Supplies the drawing body for one slot of an action sheet or toolbar, chosen by an integer kind
 * fixed at construction: 0 to 28, plus a fallback for any other value. Each call to h casts its
 * two arguments to a Composer and an Integer and tests them through S. It then either draws one icon
 * through og1.a or one text through pq3.b, tinted with a color from the shared AppColors, or calls
 * V instead. Four kinds build their vector image on first use and keep it in a static field so
 * later calls reuse it. Every branch returns the same kotlin.Unit.INSTANCE value.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

public final class ActionSheetContent implements c71 {
    /**
     * Chooses the branch of h. Values outside 0 to 28, negative ones included, reach the default
     * branch.
     */
    public final int kind;
    /**
     * Supplies every tint used here. Only four fields are read from it: textMuted, textPrimary,
     * textSecondary and textHint.
     */
    public final AppColors colors;

    /**
     * Neither argument is checked. A null colors only fails later, when h reads a tint from it.
     */
    public ActionSheetContent(int kind, AppColors colors) {
        this.kind = kind;
        this.colors = colors;
    }

    // Each kind draws one small icon or text slot tinted with the given colors.
    @Override
    public final Object h(Object composerObj, Object changedObj) {
        // Declared once and assigned only by the branches that pass an explicit size modifier,
        // just before the og1.a call that reads it.
        long tint;
        int kind = this.kind;
        // e62.b is the base handed to bd3.j, together with a size of 16, 18 or 20, in the branches
        // that set a fixed size.
        androidx.compose.ui.Modifier companion = e62.b;
        // The single return value of every branch, so callers get the same object whatever kind
        // was drawn.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AppColors colors = this.colors;
        // Every case repeats the same casts. A composerObj that is not a Composer, or a changedObj that
        // is not an Integer, throws ClassCastException before anything is drawn, and a null
        // changedObj throws NullPointerException when unboxed.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // The guard passes the lowest bit of changed and whether its lowest two bits
                // differ from 2. For changed = 2 that gives 0 and false, for changed = 3 it gives
                // 1 and true, and for changed = 0 it gives 0 and true. When S returns false, only
                // V runs and this branch draws nothing.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ImageVector bookmarkRemoveIcon = ya4.J();
                    String description = Strings.localize("Remove from Later");
                    tint = colors.textMuted;
                    // Across this class the int after composer follows the other arguments: 384
                    // with a description and a modifier, 432 with a null description and a
                    // modifier, 48 with a null description and no modifier, and 0 with a
                    // description and no modifier. The last argument is 0 when a modifier is
                    // passed and 4 when the modifier is null.
                    og1.a(bookmarkRemoveIcon, description, bd3.j(companion, 20.0f), tint, composer, 384, 0);
                } else {
                    // All thirty branches repeat this same guard-then-else shape, so a change to
                    // the guard has to be made in each of them.
                    composer.V();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Passes a null description and a size of 18 rather than 20, and tints with
                    // textPrimary instead of textMuted.
                    og1.a(ha1.p(), null, bd3.j(companion, 18.0f), colors.textPrimary, composer, 432, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Passes null for the modifier, unlike the fixed-size branches, and looks up
                    // its description through Strings.get on every call.
                    og1.a(ha1.n(), Strings.localize("Search"), null, colors.textPrimary, composer, 0, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    og1.a(ow3.z(), Strings.localize("New conversation"), null, colors.textPrimary, composer, 0, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Has neither a description nor a modifier. The icon from j91.E is tinted
                    // textMuted, like the filter icon in case 28.
                    og1.a(j91.E(), null, null, colors.textMuted, composer, 48, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ImageVector moreHorizIcon = g51.E();
                    String description = Strings.localize("Section options");
                    tint = colors.textMuted;
                    // Uses the same icon source g51.E, size and tint as case 7, so the two
                    // branches differ only in their description string.
                    og1.a(moreHorizIcon, description, bd3.j(companion, 20.0f), tint, composer, 384, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The text is the literal "#", not a Strings.get lookup. All pq3.b calls here
                    // share the same zeros, nulls and 131070. They differ only in the text, the
                    // style built by pr3.d, and the int after composer, which is 6 here and 0 in
                    // every other text branch.
                    pq3.b("#", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.symbol, colors.textMuted), composer, 6, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ImageVector moreHorizIcon = g51.E();
                    String description = Strings.localize("View options");
                    tint = colors.textMuted;
                    og1.a(moreHorizIcon, description, bd3.j(companion, 20.0f), tint, composer, 384, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Uses body style with textSecondary, the same combination as case 23.
                    pq3.b(Strings.localize("Its rooms go back to Channels, Agents and Direct messages."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, colors.textSecondary), composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Uses title style with textPrimary, shared with cases 21, 22 and 24.
                    pq3.b(Strings.localize("Delete this unsent comment?"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.title, colors.textPrimary), composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Draws exactly what the default branch draws.
                    og1.a(z90.i0(), Strings.localize("Back"), null, colors.textPrimary, composer, 0, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // ow3.s holds the built image across calls and across instances. The block
                    // below runs only while that field is null; it then stores the result, so
                    // later calls go straight to drawing.
                    ImageVector imageVector = ow3.s;
                    if (imageVector == null) {
                        // The name string and the 24.0f values are fixed construction arguments.
                        // The path built below is added to this builder through ImageVectorBuilder.a, and b then
                        // produces the image.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AlternateEmail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = Dimens.defaultSize;
                        // The fill color is h20.b here and in all the other built images. The tint
                        // given to og1.a is a separate argument.
                        SolidColor fill = new SolidColor(h20.b);
                        // mh2.f returns the PathBuilder whose a field is later handed to ImageVectorBuilder.a. The calls
                        // below run in order with their arguments used as given, so reordering or
                        // dropping any one of them changes what is handed over.
                        PathBuilder path = new PathBuilder().moveTo(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.horizontalLineToRelative(5.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-5.0f);
                        path.curveToRelative(-4.34f, 0.0f, -8.0f, -3.66f, -8.0f, -8.0f);
                        path.reflectiveCurveToRelative(3.66f, -8.0f, 8.0f, -8.0f);
                        path.reflectiveCurveToRelative(8.0f, 3.66f, 8.0f, 8.0f);
                        path.verticalLineToRelative(1.43f);
                        path.curveToRelative(0.0f, 0.79f, -0.71f, 1.57f, -1.5f, 1.57f);
                        path.reflectiveCurveToRelative(-1.5f, -0.78f, -1.5f, -1.57f);
                        path.lineTo(17.0f, 12.0f);
                        path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        path.reflectiveCurveToRelative(-5.0f, 2.24f, -5.0f, 5.0f);
                        path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                        path.curveToRelative(1.38f, 0.0f, 2.64f, -0.56f, 3.54f, -1.47f);
                        path.curveToRelative(0.65f, 0.89f, 1.77f, 1.47f, 2.96f, 1.47f);
                        path.curveToRelative(1.97f, 0.0f, 3.5f, -1.6f, 3.5f, -3.57f);
                        path.lineTo(22.0f, 12.0f);
                        path.curveToRelative(0.0f, -5.52f, -4.48f, -10.0f, -10.0f, -10.0f);
                        path.close();
                        path.moveTo(12.0f, 15.0f);
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                        path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);
                        path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
                        path.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        imageVector = builder.build();
                        // Stored only after b returns, so a failure while building leaves the
                        // field null and the next call tries again.
                        ow3.s = imageVector;
                    }
                    og1.a(imageVector, Strings.localize("Mention someone"), null, colors.textPrimary, composer, 0, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ImageVector imageVector = j91.f;
                    if (imageVector == null) {
                        // Unlike the other three built images, this one adds two parts to the
                        // builder: first a node list, then an PathBuilder path, each with its own SolidColor of
                        // the same color.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = Dimens.defaultSize;
                        long fillColor;
                        SolidColor fill = new SolidColor(fillColor = h20.b);
                        // Created with capacity 32, although eight nodes are added. The order of
                        // the add calls is the order in which ImageVectorBuilder.a receives them.
                        ArrayList nodes = new ArrayList(32);
                        nodes.add(new PathNode.MoveTo(12.0f, 14.0f));
                        nodes.add(new PathNode.RelativeCurveTo(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f));
                        nodes.add(new PathNode.VerticalTo(5.0f));
                        nodes.add(new PathNode.RelativeCurveTo(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f));
                        nodes.add(new PathNode.ReflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f));
                        nodes.add(new PathNode.RelativeVerticalTo(6.0f));
                        nodes.add(new PathNode.CurveTo(9.0f, 12.66f, 10.34f, 14.0f, 12.0f, 14.0f));
                        nodes.add(PathNode.Close.INSTANCE);
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        // Reuses the fillColor captured when the first fill was created, so both
                        // parts share h20.b.
                        SolidColor secondFill = new SolidColor(fillColor);
                        PathBuilder path = new PathBuilder().moveTo(17.0f, 11.0f);
                        path.curveToRelative(0.0f, 2.76f, -2.24f, 5.0f, -5.0f, 5.0f);
                        path.reflectiveCurveToRelative(-5.0f, -2.24f, -5.0f, -5.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveToRelative(0.0f, 3.53f, 2.61f, 6.43f, 6.0f, 6.92f);
                        path.verticalLineTo(21.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-3.08f);
                        path.curveToRelative(3.39f, -0.49f, 6.0f, -3.39f, 6.0f, -6.92f);
                        path.horizontalLineTo(17.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), secondFill);
                        imageVector = builder.build();
                        // From here on, every call with kind 12 reuses the stored image instead of
                        // rebuilding both parts.
                        j91.f = imageVector;
                    }
                    og1.a(imageVector, Strings.localize("Record a voice message"), null, colors.textPrimary, composer, 0, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    og1.a(hm1.D(), Strings.localize("Attach"), null, colors.textPrimary, composer, 0, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Follows the same build-once pattern, cached in ha1.b. The same class also
                    // supplies ha1.p and ha1.n, used by cases 1 and 2.
                    ImageVector imageVector = ha1.b;
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Group", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = Dimens.defaultSize;
                        SolidColor fill = new SolidColor(h20.b);
                        PathBuilder path = new PathBuilder().moveTo(9.0f, 13.75f);
                        path.curveToRelative(-2.34f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f);
                        path.lineTo(2.0f, 19.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-1.75f);
                        path.curveToRelative(0.0f, -2.33f, -4.66f, -3.5f, -7.0f, -3.5f);
                        path.close();
                        path.moveTo(4.34f, 17.0f);
                        path.curveToRelative(0.84f, -0.58f, 2.87f, -1.25f, 4.66f, -1.25f);
                        path.reflectiveCurveToRelative(3.82f, 0.67f, 4.66f, 1.25f);
                        path.lineTo(4.34f, 17.0f);
                        path.close();
                        path.moveTo(9.0f, 12.0f);
                        path.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                        path.reflectiveCurveTo(10.93f, 5.0f, 9.0f, 5.0f);
                        path.reflectiveCurveTo(5.5f, 6.57f, 5.5f, 8.5f);
                        path.reflectiveCurveTo(7.07f, 12.0f, 9.0f, 12.0f);
                        path.close();
                        path.moveTo(9.0f, 7.0f);
                        path.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                        path.reflectiveCurveTo(9.83f, 10.0f, 9.0f, 10.0f);
                        path.reflectiveCurveToRelative(-1.5f, -0.67f, -1.5f, -1.5f);
                        path.reflectiveCurveTo(8.17f, 7.0f, 9.0f, 7.0f);
                        path.close();
                        path.moveTo(16.04f, 13.81f);
                        path.curveToRelative(1.16f, 0.84f, 1.96f, 1.96f, 1.96f, 3.44f);
                        path.lineTo(18.0f, 19.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-1.75f);
                        path.curveToRelative(0.0f, -2.02f, -3.5f, -3.17f, -5.96f, -3.44f);
                        path.close();
                        path.moveTo(15.0f, 12.0f);
                        path.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                        path.reflectiveCurveTo(16.93f, 5.0f, 15.0f, 5.0f);
                        path.curveToRelative(-0.54f, 0.0f, -1.04f, 0.13f, -1.5f, 0.35f);
                        path.curveToRelative(0.63f, 0.89f, 1.0f, 1.98f, 1.0f, 3.15f);
                        path.reflectiveCurveToRelative(-0.37f, 2.26f, -1.0f, 3.15f);
                        path.curveToRelative(0.46f, 0.22f, 0.96f, 0.35f, 1.5f, 0.35f);
                        path.close();
                        // The whole multi-section path is added with a single ImageVectorBuilder.a call and one
                        // fill.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        imageVector = builder.build();
                        ha1.b = imageVector;
                    }
                    og1.a(imageVector, Strings.localize("Members"), null, colors.textPrimary, composer, 0, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    og1.a(p51.t(), Strings.localize("More"), null, colors.textPrimary, composer, 0, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // h12.u supplies the icon for cases 16, 18, 20 and 26, which differ only in
                    // description, tint and whether a size is given.
                    ImageVector clearIcon = h12.u();
                    String description = Strings.localize("Clear search");
                    tint = colors.textMuted;
                    og1.a(clearIcon, description, bd3.j(companion, 16.0f), tint, composer, 384, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    pq3.b(Strings.localize("All conversations"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, colors.textPrimary), composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ImageVector clearIcon = h12.u();
                    String description = Strings.localize("Cancel reminder");
                    tint = colors.textSecondary;
                    // Tinted textSecondary rather than textMuted, the only icon in this class
                    // tinted that way.
                    og1.a(clearIcon, description, bd3.j(companion, 18.0f), tint, composer, 384, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Uses the hint color with body style, shared with case 27.
                    pq3.b(Strings.localize("Add people or agents"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, colors.textHint), composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    og1.a(h12.u(), Strings.localize("Clear"), null, colors.textMuted, composer, 0, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    pq3.b(Strings.localize("Convert to a channel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.title, colors.textPrimary), composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    pq3.b(Strings.localize("Delete this message?"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.title, colors.textPrimary), composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    pq3.b(Strings.localize("It is removed for everyone. This can't be undone."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, colors.textSecondary), composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    pq3.b(Strings.localize("Edit message"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.title, colors.textPrimary), composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Uses h12.v, not h12.u as in the clear-style cases. It has no description and
                    // the same size of 18 as case 1.
                    og1.a(h12.v(), null, bd3.j(companion, 18.0f), colors.textPrimary, composer, 432, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    og1.a(h12.u(), Strings.localize("Clear filter"), null, colors.textMuted, composer, 0, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    pq3.b(Strings.localize("Filter by name"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.body, colors.textHint), composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Cached in bs.h0 and built once, like the other three images.
                    ImageVector imageVector = bs.h0;
                    if (imageVector == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = Dimens.defaultSize;
                        SolidColor fill = new SolidColor(h20.b);
                        // Unlike the other built images, the path is made with new PathBuilder() rather
                        // than by mh2.f with a coordinate pair, so its first command is the i call
                        // below.
                        PathBuilder path = new PathBuilder();
                        path.moveTo(10.0f, 18.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(3.0f, 6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(18.0f);
                        path.lineTo(21.0f, 6.0f);
                        path.lineTo(3.0f, 6.0f);
                        path.close();
                        path.moveTo(6.0f, 13.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(6.0f, 11.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        imageVector = builder.build();
                        bs.h0 = imageVector;
                    }
                    // Passes no description, like case 4.
                    og1.a(imageVector, null, null, colors.textMuted, composer, 48, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
            // Reached by any kind other than 0 to 28. It repeats case 10, so an unexpected kind
            // still draws the Back icon instead of throwing.
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    og1.a(z90.i0(), Strings.localize("Back"), null, colors.textPrimary, composer, 0, 4);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
