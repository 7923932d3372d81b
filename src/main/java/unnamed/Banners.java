/*
 * A message list's count banner (AddMemberLambda kind 2): how many entries there are, a tap
 * running onToggle (show all of them, or fewer again).
 */
package unnamed;

public final class Banners {
    private Banners() {
    }

    public static void CountBanner(Integer count, Boolean showAll, c71 onToggle, Composer composer) {
        String text = Boolean.TRUE.equals(showAll) ? Strings.localize("Show fewer") : Strings.localize("Show all") + (count != null ? " (" + count + ")" : "");
        ChatComposables.OpenDocumentRow(text, () -> onToggle.h(null, 0), composer, 0);
    }
}
