/*
 * Collects what a ComponentSpec needs: the provided interfaces as ServiceKeys, its dependencies,
 * an optional name, a scope and a required factory. Constructors seed the interface set first, and
 * addDependency checks against that set. build() then snapshots the sets.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;

public final class ComponentBuilder {
    public final int type;
    public Factory factory;
    public String name = null;

    public final HashSet<ServiceKey> interfaces = new HashSet();
    public final HashSet<ComponentDependency> dependencies = new HashSet();
    public final HashSet exposedInterfaces;
    public int scope = 0;

    /**
     * A dependency on one of this component's own interfaces is reported through ErrorReporter and
     * is not added.
     */
    public final void addDependency(ComponentDependency dependency) {

        ServiceKey key = dependency.key;
        if (!this.interfaces.contains(key)) {
            this.dependencies.add(dependency);
        } else {
            ErrorReporter.reportError("Components are not allowed to depend on interfaces they themselves provide.");
        }
    }

    /**
     * Without a factory it reports the gap and returns null. Otherwise interfaces and dependencies
     * are copied into new HashSets, so later builder changes don't reach the spec, while
     * exposedInterfaces is passed as the same set.
     */
    public final ComponentSpec build() {
        if (this.factory == null) {
            ErrorReporter.reportMissing("Missing required property: factory.");
            return null;
        }

        Factory factory = this.factory;
        return new ComponentSpec(this.name, new HashSet(this.interfaces), new HashSet(this.dependencies), this.scope, this.type, factory, this.exposedInterfaces);
    }

    public ComponentBuilder(Class<?> mainInterface,
                            Class<?>[] otherInterfaces) {
        this.type = 0;

        HashSet published = new HashSet();


        this.exposedInterfaces = published;
        this.interfaces.add(ServiceKey.of(mainInterface));
        Class[] others = otherInterfaces;
        int count = otherInterfaces.length;

        // Only the extra interfaces are null-checked here; each is added right after its check.
        for(int index = 0; index < count; ++index) {
            Class other = others[index];
            NullChecks.checkNotNull(other, "Null interface");
            this.interfaces.add(ServiceKey.of(other));
        }

    }

    public ComponentBuilder(ServiceKey mainInterface,
                            ServiceKey[] otherInterfaces) {
        this.type = 0;
        HashSet published = new HashSet();

        this.exposedInterfaces = published;
        this.interfaces.add(mainInterface);
        ServiceKey[] others = otherInterfaces;
        int count = otherInterfaces.length;

        for(int index = 0; index < count; ++index) {
            ServiceKey other = others[index];
            NullChecks.checkNotNull(other, "Null interface");
        }

        // All entries have been checked before any of them is added in one bulk call.
        Collections.addAll(this.interfaces, otherInterfaces);
    }
}
