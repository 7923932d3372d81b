/*
 * Creates a new ProvidedModel for every request, ignoring the type and extras it gets.
 */
package unnamed;

public final class ProviderFactory implements b24 {
    @Override
    public final y14 d(y00 type, w72 extras) {
        return new ProvidedModel();
    }
}
