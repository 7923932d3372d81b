/*
 * The key a service is bound and looked up under: the service's type. Keys of the same type are
 * equal, so a lookup by type finds the binding made for it.
 */
package unnamed;

public final class ServiceKey {
    public final Class type;

    private ServiceKey(Class type) {
        this.type = type;
    }

    public static ServiceKey of(Class type) {
        return new ServiceKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServiceKey && ((ServiceKey) other).type.equals(this.type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
