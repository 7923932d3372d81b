/*
 * A named metric (NamedGauge).
 */
package unnamed;

public interface Metric {
}
