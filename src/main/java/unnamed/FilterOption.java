/*
 * One person offered by the "From" filter sheet: the handle, the label shown and whether the
 * person came from the contacts rather than the members.
 */
package unnamed;

public final class FilterOption {
    public final String id;
    public final String label;
    public final boolean contact;

    public FilterOption(String id, String label, boolean contact) {
        this.id = id;
        this.label = label;
        this.contact = contact;
    }
}
