/*
 * Abstract callback that receives a HandlerEvent through handle and returns nothing.
 */
package unnamed;

public abstract class Handler2 {
    public abstract void handle(HandlerEvent event);
}
