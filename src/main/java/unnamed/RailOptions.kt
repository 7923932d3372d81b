/*
 * The view options of the conversation rail: per section (channels, direct messages, agents) which
 * conversations show (scope) and in which order (sort); channelsFiltered is set while the channels
 * section hides some channels. optionsFor gives a section's options, all and recent by default.
 */
package unnamed

enum class SectionKey { CHANNELS, DIRECT, AGENTS }

enum class ScopeFilter { ALL, UNREAD, MINE }

enum class SortOrder { RECENT, NAME, CUSTOM }

class RailOption(
    @JvmField val scope: ScopeFilter,
    @JvmField val sort: SortOrder,
)

class RailOptions(
    @JvmField val sections: Map<SectionKey, RailOption>,
    @JvmField val channelsFiltered: Boolean,
) {
    fun optionsFor(key: SectionKey): RailOption = sections[key] ?: DEFAULT_OPTION

    companion object {
        @JvmField
        val DEFAULT_OPTION = RailOption(ScopeFilter.ALL, SortOrder.RECENT)

        @JvmField
        val DEFAULT = RailOptions(emptyMap(), false)
    }
}
