/*
 * Makes the message for a class: supports says whether it can, create makes it
 * (CompositeMessageFactory asks several in turn).
 */
package unnamed;

public interface MessageFactory {
    boolean supports(Class cls);

    Message create(Class cls);
}
