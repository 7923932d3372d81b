/*
 * Kotlin's Function0 under the code's name (an ActionCallback): a() is invoke(), so an n61 can be handed to any API that
 * takes a () -> R, and a Kotlin lambda handed back is called through a() the same way.
 */
package unnamed;

public interface n61 extends ActionCallback {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
