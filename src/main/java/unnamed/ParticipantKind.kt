/*
 * Who an avatar stands for: a person or an agent.
 */
package unnamed

enum class ParticipantKind { PERSON, AGENT }
