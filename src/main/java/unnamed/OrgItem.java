/*
 * An organisation as a list item: its id (slug), its display name and whether it is the current
 * one.
 */
package unnamed;

public final class OrgItem {
    public final String id;
    public final String name;
    public final boolean current;

    public OrgItem(String id, String name, boolean current) {
        this.id = id;
        this.name = name;
        this.current = current;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrgItem && this.id.equals(((OrgItem) other).id) && this.name.equals(((OrgItem) other).name) && this.current == ((OrgItem) other).current;
    }

    @Override
    public int hashCode() {
        return (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + Boolean.hashCode(this.current);
    }
}
