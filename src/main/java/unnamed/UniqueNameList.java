/*
 * Holds h51 items whose a() names must be distinct. The constructor compares each item's name
 * against all the items, itself included, and calls rj1.a with the name and every match whenever
 * the count isn't 1; names a, b, a therefore report "a" twice. equals and hashCode use only the
 * stored list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UniqueNameList {
    public final List names;

    public UniqueNameList(h51... instructions) {
        for(h51 instruction : instructions) {
            String name = instruction.a();
            List matching = new ArrayList();
            for(h51 other : instructions) {
                if(im1.q(other.a(), name)) {
                    matching.add(other);
                }
            }

            if(matching.size() != 1) {
                rj1.a("'" + name + "' must be unique. Actual [" + matching + ']');
            }
        }

        this.names = lj.T0(instructions);
    }

    @Override
    public final boolean equals(Object oOther) {
        if(this == oOther) {
            return true;
        }

        if(!(oOther instanceof UniqueNameList)) {
            return false;
        }

        return im1.q(this.names, ((UniqueNameList)oOther).names);
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode();
    }
}
