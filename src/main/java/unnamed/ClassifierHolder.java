/*
 * A view's text classifier, made on first use for the view's context and kind and kept here.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public final class ClassifierHolder {
    public final Context context;
    public final ViewKind kind;
    public TextClassifier classifier;

    public ClassifierHolder(Context context, ViewKind kind) {
        this.context = context;
        this.kind = kind;
    }
}
