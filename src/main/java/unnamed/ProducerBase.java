/*
 * Base of the value sources (ValueProducer).
 */
package unnamed;

public interface ProducerBase {
}
