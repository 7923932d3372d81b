package unnamed;

import java.io.Serializable;

public abstract class OrdinalKey implements OrdinalAware, Serializable {
    public final int ordinal;

    public OrdinalKey(int ordinal) {

        this.ordinal = ordinal;

    }


    @Override

    public final int getOrdinal() {

        return this.ordinal;

    }


    @Override
    public final String toString() {
        return ToStringRenderer.render(this);
    }
}
