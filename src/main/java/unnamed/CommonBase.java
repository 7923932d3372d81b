/*
 * The common base of the code's event value objects (AgentRemovedEvent extends it); the events
 * carry their own fields, equality and text form.
 */
package unnamed;

public abstract class CommonBase {
}
