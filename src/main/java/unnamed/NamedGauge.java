/*
 * A metric with a name and two values: one under the name itself and one under the name followed
 * by maximum.
 */
package unnamed;

public final class NamedGauge implements Metric {
  public final String name;
  public final MetricValue current;
  public final MetricValue maximum;

  public NamedGauge(String name) {
    this.name = name;
    this.current = new MetricValue(name);
    this.maximum = new MetricValue(name.concat(" maximum"));
  }

  @Override public String toString() {
    return name;
  }
}
