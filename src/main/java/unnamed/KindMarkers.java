/*
 * Declares three distinct shared Marker instances that carry no state of their own.
 */
package unnamed;

public final class KindMarkers extends BaseMarker {

        public static final KindMarkers FIRST_KIND = new KindMarkers();


        public static final KindMarkers SECOND_KIND = new KindMarkers();


        public static final KindMarkers THIRD_KIND = new KindMarkers();
}
