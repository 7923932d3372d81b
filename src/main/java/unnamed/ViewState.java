/*
 * A view's load state: Loading until its content is there, then a ReadyState (Ready).
 */
package unnamed;

public interface ViewState {
}
