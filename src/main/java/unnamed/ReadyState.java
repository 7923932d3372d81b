/*
 * A ViewState whose content is there (Ready is one).
 */
package unnamed;

public interface ReadyState extends ViewState {
}
