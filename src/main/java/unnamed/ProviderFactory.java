/*
 * Creates a new SavedStateHandlesVM (the saved-state handles view model) for every request, ignoring the type and extras it gets.
 */
package unnamed;

public final class ProviderFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    @Override
    public final androidx.lifecycle.ViewModel create(kotlin.reflect.KClass type, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return new androidx.lifecycle.SavedStateHandlesVM();
    }
}
