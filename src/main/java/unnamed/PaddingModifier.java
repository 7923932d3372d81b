/*
 * Layout modifier that adds padding around its child: it measures the child with the constraints
 * reduced by the rounded horizontal and vertical padding totals, then lays out a node whose width
 * and height are the child's size plus those totals, passed with the incoming constraints through
 * oa0.g and oa0.f.
 */
package unnamed;

public final class PaddingModifier extends ModifierNode implements ar1 {
  public float start;
  public float top;
  public float end;
  public float bottom;
  public boolean rtl;

  @Override
  public final p12 e(LayoutScope measureScope, j12 measurable, long j) {
    // Each side is rounded to pixels on its own before summing, so the totals can differ from
    // rounding the summed padding.
    int iV = measureScope.roundToPx(this.start) + measureScope.roundToPx(this.end);
    int iV2 = measureScope.roundToPx(this.top) + measureScope.roundToPx(this.bottom);
    dn2 placeableW = measurable.e(oa0.i(-iV, -iV2, j));
    return measureScope.layoutWithAlignment(oa0.g(placeableW.e + iV, j), oa0.f(placeableW.f + iV2, j), EmptyMapHolder.EMPTY, new PlacementBlock(3, this, placeableW));
  }
}
