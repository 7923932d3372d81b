/*
 * Combines several message factories: the first one in array order whose supports accepts the
 * class creates the message, so order sets priority. When none does, create logs a warning with
 * the class name and returns null, and supports returns false.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override // unnamed.MessageFactory
    public final Message create(Class cls) {
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.supports(cls)) {
                return messageFactory.create(cls);
            }
        }
        Logs.warn("No factory is available for message type: " + cls.getName());
        return null;
    }

    @Override // unnamed.MessageFactory
    public final boolean supports(Class cls) {
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
