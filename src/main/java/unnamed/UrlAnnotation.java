/*
 * A text annotation carrying a URL, equal to another only when both are UrlAnnotation with equal
 * url strings.
 */
package unnamed;

public final class UrlAnnotation implements androidx.compose.ui.text.AnnotatedString.Annotation {
   public final String url;

   public UrlAnnotation(String url) {
      super();
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof UrlAnnotation) ? false : this.url.equals(((UrlAnnotation)other).url);
      }
   }

   /**
    * The hash comes from url alone, matching equals, so equal annotations work as the same key in
    * sets and maps.
    */
   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return "UrlAnnotation(url=" + this.url + ')';
   }
}
