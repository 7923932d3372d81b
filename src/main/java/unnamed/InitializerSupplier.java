/*
 * Runs one of many small factories or actions chosen by the task id given at construction. a
 * switches on that id and either returns a value or performs a side effect and returns the unit
 * value. The cases cover default values, typography, navigation, dismissing an update prompt and
 * sizing a disk cache. The two-argument constructor ignores its second argument.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;

public final class InitializerSupplier implements ActionCallback, n61 {
    public final int taskId;

    public InitializerSupplier(int i, Object obj) {
        this(i);
    }

    @Override
    public final Object a() {
        int i = this.taskId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                return new h20(0L);
            case 1:
                return NoOpValue.INSTANCE;
            case 2:
                return AppColors.dark;
            case 3:
                Navigator.goBack();
                return unit;
            case 4:
                return Boolean.TRUE;
            case 5:
                // Passes the same fifteen text style tokens twice in a row, thirty arguments in
                // all.
                return new AppTypography(TextStyleTokens.displayLarge, TextStyleTokens.displayMedium, TextStyleTokens.displaySmall, TextStyleTokens.headlineLarge, TextStyleTokens.headlineMedium, TextStyleTokens.headlineSmall, TextStyleTokens.titleLarge, TextStyleTokens.titleMedium, TextStyleTokens.titleSmall, TextStyleTokens.bodyLarge, TextStyleTokens.bodyMedium, TextStyleTokens.bodySmall, TextStyleTokens.labelLarge, TextStyleTokens.labelMedium, TextStyleTokens.labelSmall, TextStyleTokens.displayLarge, TextStyleTokens.displayMedium, TextStyleTokens.displaySmall, TextStyleTokens.headlineLarge, TextStyleTokens.headlineMedium, TextStyleTokens.headlineSmall, TextStyleTokens.titleLarge, TextStyleTokens.titleMedium, TextStyleTokens.titleSmall, TextStyleTokens.bodyLarge, TextStyleTokens.bodyMedium, TextStyleTokens.bodySmall, TextStyleTokens.labelLarge, TextStyleTokens.labelMedium, TextStyleTokens.labelSmall);
            case 6:
                UpdateInfo niB = UpdateState.currentUpdate();
                // With no current update there is nothing to dismiss, so only the unit value is
                // returned.
                if (niB != null) {
                    int i2 = niB.versionCode;
                    // The dismissed version code is kept in memory and also written to preferences
                    // under update.dismissed, so it persists after the process ends.
                    UpdateState.dismissedVersion.update(i2);
                    AppContext.getPrefs().edit().putInt("update.dismissed", i2).apply();
                }
                return unit;
            case 7:
                okio.FileSystem fileSystem = FileLocations.fileSystem;
                okio.Path dirUnsafe = FileLocations.cacheRoot.resolve("coil3_disk_cache");
                // Fallback size, used when creating the directory or reading StatFs fails.
                long j2 = 10485760L;
                try {
                    File file = dirUnsafe.toFile();
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // Example: 4096-byte blocks times 16,000,000 blocks is 65,536,000,000 bytes;
                    // 2% is 1,310,720,000, which is above the limit, so the result becomes
                    // 262,144,000.
                    long blockCount = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB.
                    j2 = kotlin.ranges.RangesKt.coerceIn((long) (0.02d * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                // Any exception leaves the 10 MiB default in place, and the spec still points at
                // the resolved directory.
                return new DiskCacheSpec(j2, fileSystem, dirUnsafe);
            case 8:
                Navigator.selectTab(MainTab.CHATS);
                return unit;
            case 9:
                Navigator.goBack();
                return unit;
            case 10:
                return new FeatureFlags(0);
            case 11:
                // Case 11 always throws and never returns a value.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            case 12:
                // Cases 12 and 14 open the same account destination.
                Navigator.navigateTo(new Destination("/account", Strings.localize("Account & organization")));
                return unit;
            case 13:
                Navigator.navigateTo(Routes.HOME);
                return unit;
            case 14:
                Navigator.navigateTo(new Destination("/account", Strings.localize("Account & organization")));
                return unit;
            default:
                Navigator.navigateTo(new Destination("/account/delete", Strings.localize("Delete account")));
                return unit;
        }
    }

    public InitializerSupplier(int i) {
        this.taskId = i;
    }
}
