/*
 * The branch number of each SearchEvent in the search screen's switch: 1 people, 2 conversation,
 * 3 dates.
 */
package unnamed;

public final class SearchEventMappings {
    public static final int[] $SwitchMap$unnamed$SearchEvent = new int[SearchEvent.values().length];

    static {
        $SwitchMap$unnamed$SearchEvent[SearchEvent.FROM.ordinal()] = 1;
        $SwitchMap$unnamed$SearchEvent[SearchEvent.IN.ordinal()] = 2;
        $SwitchMap$unnamed$SearchEvent[SearchEvent.DATE.ordinal()] = 3;
    }

    private SearchEventMappings() {
    }
}
