/*
 * One named value of a Metric.
 */
package unnamed;

public final class MetricValue {
    public final String name;

    public MetricValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
