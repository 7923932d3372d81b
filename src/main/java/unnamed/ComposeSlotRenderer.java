/*
 * A single two-argument callback whose behaviour is picked by index. Slot 0 compares
 * conversations, slot 2 moves a file and slot 3 joins labels. Every other slot takes a Composer
 * composer and an int of flags. Most composer slots first pass parts of the flags to the
 * composer's S. When S returns true they emit one localized text through pq3.b, an icon through
 * og1.a, or another composable; when it returns false they call V instead. Slot 11 and the default
 * slot build a vector image on first use and keep it in a static field for later calls. Slots
 * other than 0 and 3 return Unit.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public final class ComposeSlotRenderer implements c71 {
    /**
     * Chooses which case of h runs and is fixed for the object's life. Any value outside 0 to 28
     * falls to the default slot, which builds the Outlined.AccountCircle vector.
     */
    public final int index;

    // Always selects slot 1; the argument is ignored.
    public ComposeSlotRenderer(int i) {
        this.index = 1;
    }

    /**
     * The byte argument is not read; it only gives this overload a different signature from the
     * one-argument constructor.
     */
    public ComposeSlotRenderer(int i, byte b) {
        this.index = i;
    }

    /**
     * Both arguments arrive as Object and are cast per slot, so passing the wrong types for the
     * chosen index throws ClassCastException at the cast. Slot 0 returns an Integer, slot 3
     * returns a String, and every other slot returns ny3.a.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // f stays 0.0f and is never reassigned. It supplies the zero arguments of the path calls
        // and of rj0.T below.
        float f = 0.0f;
        switch (this.index) {
            case 0:
                // Orders conversations by lastAt, largest string first. The second argument's
                // value is compared with the first's, so the natural order is reversed. With
                // lastAt "a" on obj and "b" on obj2, the result is "b".compareTo("a") = 1, which
                // places obj after obj2.
                Conversation it = (Conversation) obj;
                Conversation it2 = (Conversation) obj2;
                String str = it2.lastAt;
                // A missing lastAt counts as the empty string, which is smaller than any other
                // string, so such conversations sort after all others; two nulls compare equal.
                if (str == null) {
                    str = "";
                }
                String str2 = it.lastAt;
                if (str2 == null) {
                    str2 = "";
                }
                return str.compareTo(str2);
            case 1:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other composer slots, this one has no S check and calls
                // TableEncoder.EmptySpacer with BitUtils.height(1) every time.
                TableEncoder.EmptySpacer(BitUtils.height(1), composer);
                return unit;
            case 2:
                Path path = (Path) obj;
                Path path2 = (Path) obj2;
                // getClass() on each path throws NullPointerException before any move if either
                // path is null.
                path.getClass();
                path2.getClass();
                try {
                    // The move is requested as atomic together with REPLACE_EXISTING. If the file
                    // system cannot move atomically, for example across file stores, Files.move
                    // throws AtomicMoveNotSupportedException.
                    Files.move(path, path2, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    // Callers receive the original IOException itself, not a wrapper, and in that
                    // case no ny3.a is returned.
                    throw sneakyThrow(e);
                }
                return unit;
            case 3:
                String acc = (String) obj;
                kotlin.coroutines.CoroutineContext.Element it3 = (kotlin.coroutines.CoroutineContext.Element) obj2;
                // Both values are null-checked first. Used as a fold step, acc is the text built
                // so far and it3 is the next label.
                acc.getClass();
                it3.getClass();
                // An empty acc means this is the first label, so no separator is added. Folding
                // labels whose toString gives A, B and C, starting from "", yields "A", then "A,
                // B", then "A, B, C".
                return acc.length() == 0 ? it3.toString() : acc + ", " + it3;
            case 4:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                // Passes bit 0 of flags, and whether the low two bits differ from 2, to the
                // composer's S. The content call runs only when S returns true; otherwise V is
                // called. With flags 2 the second argument is false; with 0, 1 or 3 it is true.
                // Slots 4 to 21 repeat this guard unchanged.
                if (composer2.S(1 & flags2, (flags2 & 3) != 2)) {
                    // Sends the localized text to pq3.b with every other option at a null, zero or
                    // false value. The trailing 262142 is passed unchanged in every plain text
                    // slot of this form.
                    pq3.b(Strings.localize("Remind me"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.V();
                }
                return unit;
            // Slots 5 to 8, 10, 12, 14, 16 and 17 differ from slot 4 only in the localized string
            // they pass.
            case 5:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Number) obj2).intValue();
                if (composer3.S(1 & flags3, (flags3 & 3) != 2)) {
                    pq3.b(Strings.localize("Remove from Later"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.V();
                }
                return unit;
            case 6:
                Composer composer4 = (Composer) obj;
                int flags4 = ((Number) obj2).intValue();
                if (composer4.S(1 & flags4, (flags4 & 3) != 2)) {
                    pq3.b(Strings.localize("Hide"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.V();
                }
                return unit;
            case 7:
                Composer composer5 = (Composer) obj;
                int flags5 = ((Number) obj2).intValue();
                if (composer5.S(1 & flags5, (flags5 & 3) != 2)) {
                    pq3.b(Strings.localize("Move to section"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.V();
                }
                return unit;
            case 8:
                Composer composer6 = (Composer) obj;
                int flags6 = ((Number) obj2).intValue();
                if (composer6.S(1 & flags6, (flags6 & 3) != 2)) {
                    pq3.b(Strings.localize("Photos and videos"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.V();
                }
                return unit;
            case 9:
                Composer composer7 = (Composer) obj;
                int flags7 = ((Number) obj2).intValue();
                if (composer7.S(1 & flags7, (flags7 & 3) != 2)) {
                    // Icon-only slots pass a vector from a static accessor to og1.a with no
                    // content description, always with the same trailing 48 and 12.
                    og1.a(ResultUtils.s(), null, null, 0L, composer7, 48, 12);
                } else {
                    composer7.V();
                }
                return unit;
            case 10:
                Composer composer8 = (Composer) obj;
                int flags8 = ((Number) obj2).intValue();
                if (composer8.S(1 & flags8, (flags8 & 3) != 2)) {
                    pq3.b(Strings.localize("Camera"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.V();
                }
                return unit;
            case 11:
                Composer composer9 = (Composer) obj;
                int flags9 = ((Number) obj2).intValue();
                if (composer9.S(1 & flags9, (flags9 & 3) != 2)) {
                    // The vector is built only while IconCache.k is still null and is then stored
                    // there. Every later call with slot 11 reuses the same ImageVector instead of
                    // repeating the path calls.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = IconCache.k;
                    if (imageVector == null) {
                        // The name, the 24 by 24 sizes and the trailing 96 are fixed; every path
                        // coordinate below stays within that 24-unit box.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.CameraAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = Dimens.defaultSize;
                        // One SolidColor fill in colour h20.b is used for the whole path.
                        SolidColor solidColor = new SolidColor(h20.b);
                        androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                        pathBuilder.moveTo(20.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(-3.17f);
                        pathBuilder.lineTo(15.0f, 2.0f);
                        pathBuilder.lineTo(9.0f, 2.0f);
                        pathBuilder.lineTo(7.17f, 4.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.curveToRelative(-1.1f, f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(1.1f, f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 6.0f);
                        pathBuilder.curveToRelative(f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 18.0f);
                        pathBuilder.lineTo(4.0f, 18.0f);
                        pathBuilder.lineTo(4.0f, 6.0f);
                        pathBuilder.horizontalLineToRelative(4.05f);
                        pathBuilder.lineToRelative(1.83f, -2.0f);
                        pathBuilder.horizontalLineToRelative(4.24f);
                        pathBuilder.lineToRelative(1.83f, 2.0f);
                        pathBuilder.lineTo(20.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 7.0f);
                        pathBuilder.curveToRelative(-2.76f, f, -5.0f, 2.24f, -5.0f, 5.0f);
                        pathBuilder.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 15.0f);
                        pathBuilder.curveToRelative(-1.65f, f, -3.0f, -1.35f, -3.0f, -3.0f);
                        pathBuilder.reflectiveCurveToRelative(1.35f, -3.0f, 3.0f, -3.0f);
                        pathBuilder.reflectiveCurveToRelative(3.0f, 1.35f, 3.0f, 3.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.35f, 3.0f, -3.0f, 3.0f);
                        pathBuilder.close();
                        // The single PathBuilder builder collects every segment, and its nodes are passed
                        // to ImageVectorBuilder.addPath only once, after the last group.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                        imageVector = imageVectorBuilder.build();
                        // If IconCache.k is ever reset to null, the next call rebuilds the path.
                        IconCache.k = imageVector;
                    }
                    og1.a(imageVector, null, null, 0L, composer9, 48, 12);
                } else {
                    composer9.V();
                }
                return unit;
            case 12:
                Composer composer10 = (Composer) obj;
                int flags10 = ((Number) obj2).intValue();
                if (composer10.S(1 & flags10, (flags10 & 3) != 2)) {
                    pq3.b(Strings.localize("File"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.V();
                }
                return unit;
            case 13:
                Composer composer11 = (Composer) obj;
                int flags11 = ((Number) obj2).intValue();
                if (composer11.S(1 & flags11, (flags11 & 3) != 2)) {
                    og1.a(ChatComposables.E(), null, null, 0L, composer11, 48, 12);
                } else {
                    composer11.V();
                }
                return unit;
            case 14:
                Composer composer12 = (Composer) obj;
                int flags12 = ((Number) obj2).intValue();
                if (composer12.S(1 & flags12, (flags12 & 3) != 2)) {
                    pq3.b(Strings.localize("Schedule message"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.V();
                }
                return unit;
            case 15:
                Composer composer13 = (Composer) obj;
                int flags13 = ((Number) obj2).intValue();
                if (composer13.S(1 & flags13, (flags13 & 3) != 2)) {
                    og1.a(ScheduleIcons.scheduled(), null, null, 0L, composer13, 48, 12);
                } else {
                    composer13.V();
                }
                return unit;
            case 16:
                Composer composer14 = (Composer) obj;
                int flags14 = ((Number) obj2).intValue();
                if (composer14.S(1 & flags14, (flags14 & 3) != 2)) {
                    pq3.b(Strings.localize("Members and settings"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.V();
                }
                return unit;
            case 17:
                Composer composer15 = (Composer) obj;
                int flags15 = ((Number) obj2).intValue();
                if (composer15.S(1 & flags15, (flags15 & 3) != 2)) {
                    pq3.b(Strings.localize("Mark all read"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.V();
                }
                return unit;
            case 18:
                Composer composer16 = (Composer) obj;
                int flags16 = ((Number) obj2).intValue();
                if (composer16.S(1 & flags16, (flags16 & 3) != 2)) {
                    // Passes a title and a body to ContextFactory.EmptyState, along with the
                    // modifier from rj0.T. Slot 19 passes null for the body, and the two slots
                    // pass different ints, 384 here and 432 there.
                    ContextFactory.EmptyState(Strings.localize("No files yet"), Strings.localize("Documents your agents and teammates share appear here."), rj0.T(e62.b, f, 48.0f, f, f, 13), null, composer16, 384, 8);
                } else {
                    composer16.V();
                }
                return unit;
            case 19:
                Composer composer17 = (Composer) obj;
                int flags17 = ((Number) obj2).intValue();
                if (composer17.S(1 & flags17, (flags17 & 3) != 2)) {
                    ContextFactory.EmptyState(Strings.localize("Nothing found"), null, rj0.T(e62.b, f, 48.0f, f, f, 13), null, composer17, 432, 8);
                } else {
                    composer17.V();
                }
                return unit;
            case 20:
                Composer composer18 = (Composer) obj;
                int flags18 = ((Number) obj2).intValue();
                if (composer18.S(1 & flags18, (flags18 & 3) != 2)) {
                    // Slots 20 and 21 add a localized content description and h20.c. They pass
                    // 3072 and 4 where the icons without a description pass 48 and 12.
                    og1.a(CloseIcons.close(), Strings.localize("Close"), null, h20.c, composer18, 3072, 4);
                } else {
                    composer18.V();
                }
                return unit;
            case 21:
                Composer composer19 = (Composer) obj;
                int flags19 = ((Number) obj2).intValue();
                if (composer19.S(1 & flags19, (flags19 & 3) != 2)) {
                    og1.a(ResultUtils.w(), Strings.localize("Share"), null, h20.c, composer19, 3072, 4);
                } else {
                    composer19.V();
                }
                return unit;
            case 22:
                Composer composer20 = (Composer) obj;
                int flags20 = ((Number) obj2).intValue();
                // This is the same guard as above, written as a negated equality; slots 22 onward
                // use this form.
                if (composer20.S(1 & flags20, !((flags20 & 3) == 2))) {
                    ChatUtils.ChatScreen(0, composer20);
                } else {
                    composer20.V();
                }
                return unit;
            case 23:
                Composer composer21 = (Composer) obj;
                int flags21 = ((Number) obj2).intValue();
                if (composer21.S(1 & flags21, !((flags21 & 3) == 2))) {
                    OrgManager orgManager = OrgManager.INSTANCE;
                    // Reads the current value of OrgManager.isLoading on each run and casts it
                    // to Boolean for ToggleSwitch.Toggle, so a non-Boolean value throws
                    // ClassCastException here.
                    ToggleSwitch.Toggle((Boolean) OrgManager.isLoading.getValue(), composer21, 48);
                } else {
                    composer21.V();
                }
                return unit;
            case 24:
                Composer composer22 = (Composer) obj;
                int flags22 = ((Number) obj2).intValue();
                if (composer22.S(1 & flags22, !((flags22 & 3) == 2))) {
                    // Slots 24, 26 and 28 add a style from LocalAppColors.withColor(Typography.labelSmall, h20.g)
                    // and pass 131070 instead of 262142.
                    pq3.b(Strings.localize("Chats"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.labelSmall, h20.g), composer22, 0, 0, 131070);
                } else {
                    composer22.V();
                }
                return unit;
            case 25:
                Composer composer23 = (Composer) obj;
                int flags23 = ((Number) obj2).intValue();
                if (composer23.S(1 & flags23, !((flags23 & 3) == 2))) {
                    og1.a(ActivityIcons.v(), null, null, 0L, composer23, 48, 12);
                } else {
                    composer23.V();
                }
                return unit;
            case 26:
                Composer composer24 = (Composer) obj;
                int flags24 = ((Number) obj2).intValue();
                if (composer24.S(1 & flags24, !((flags24 & 3) == 2))) {
                    pq3.b(Strings.localize("Activity"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.labelSmall, h20.g), composer24, 0, 0, 131070);
                } else {
                    composer24.V();
                }
                return unit;
            case 27:
                Composer composer25 = (Composer) obj;
                int flags25 = ((Number) obj2).intValue();
                if (composer25.S(1 & flags25, !((flags25 & 3) == 2))) {
                    og1.a(CloseIcons.v(), null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.V();
                }
                return unit;
            case 28:
                Composer composer26 = (Composer) obj;
                int flags26 = ((Number) obj2).intValue();
                if (composer26.S(1 & flags26, !((flags26 & 3) == 2))) {
                    pq3.b(Strings.localize("Files"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, LocalAppColors.withColor(Typography.labelSmall, h20.g), composer26, 0, 0, 131070);
                } else {
                    composer26.V();
                }
                return unit;
            // Reached by index 29 and by any other value not listed, including negatives.
            default:
                Composer composer27 = (Composer) obj;
                int flags27 = ((Number) obj2).intValue();
                if (composer27.S(1 & flags27, !((flags27 & 3) == 2))) {
                    // Uses the same lazy cache as slot 11, kept in ChatUiUtils.m.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector2 = ChatUiUtils.m;
                    if (imageVector2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = Dimens.defaultSize;
                        long j = h20.b;
                        // The vector gets two separately filled paths, both in colour j, added in
                        // order to the same ImageVectorBuilder builder.
                        SolidColor solidColor2 = new SolidColor(j);
                        androidx.compose.ui.graphics.vector.PathBuilder pathBuilder2 = new androidx.compose.ui.graphics.vector.PathBuilder().moveTo(12.0f, 2.0f);
                        pathBuilder2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder2.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder2.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder2.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(7.35f, 18.5f);
                        pathBuilder2.curveTo(8.66f, 17.56f, 10.26f, 17.0f, 12.0f, 17.0f);
                        pathBuilder2.reflectiveCurveToRelative(3.34f, 0.56f, 4.65f, 1.5f);
                        pathBuilder2.curveTo(15.34f, 19.44f, 13.74f, 20.0f, 12.0f, 20.0f);
                        pathBuilder2.reflectiveCurveTo(8.66f, 19.44f, 7.35f, 18.5f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(18.14f, 17.12f);
                        pathBuilder2.lineTo(18.14f, 17.12f);
                        pathBuilder2.curveTo(16.45f, 15.8f, 14.32f, 15.0f, 12.0f, 15.0f);
                        pathBuilder2.reflectiveCurveToRelative(-4.45f, 0.8f, -6.14f, 2.12f);
                        pathBuilder2.lineToRelative(f, f);
                        pathBuilder2.curveTo(4.7f, 15.73f, 4.0f, 13.95f, 4.0f, 12.0f);
                        pathBuilder2.curveToRelative(f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                        pathBuilder2.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                        pathBuilder2.curveTo(20.0f, 13.95f, 19.3f, 15.73f, 18.14f, 17.12f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidColor2);
                        SolidColor solidColor3 = new SolidColor(j);
                        androidx.compose.ui.graphics.vector.PathBuilder pathBuilder3 = new androidx.compose.ui.graphics.vector.PathBuilder().moveTo(12.0f, 6.0f);
                        pathBuilder3.curveToRelative(-1.93f, f, -3.5f, 1.57f, -3.5f, 3.5f);
                        pathBuilder3.reflectiveCurveTo(10.07f, 13.0f, 12.0f, 13.0f);
                        pathBuilder3.reflectiveCurveToRelative(3.5f, -1.57f, 3.5f, -3.5f);
                        pathBuilder3.reflectiveCurveTo(13.93f, 6.0f, 12.0f, 6.0f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(12.0f, 11.0f);
                        pathBuilder3.curveToRelative(-0.83f, f, -1.5f, -0.67f, -1.5f, -1.5f);
                        pathBuilder3.reflectiveCurveTo(11.17f, 8.0f, 12.0f, 8.0f);
                        pathBuilder3.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
                        pathBuilder3.reflectiveCurveTo(12.83f, 11.0f, 12.0f, 11.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder3.getNodes(), solidColor3);
                        imageVector2 = imageVectorBuilder2.build();
                        ChatUiUtils.m = imageVector2;
                    }
                    og1.a(imageVector2, null, null, 0L, composer27, 48, 12);
                } else {
                    composer27.V();
                }
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so thrown leaves unchanged. Declaring
        // RuntimeException as the return type lets callers write throw sneakyThrow(e), which tells
        // the compiler the branch ends there.
        throw (T) thrown;
    }
}
