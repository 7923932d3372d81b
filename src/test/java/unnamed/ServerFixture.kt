/*
 * Starts a fresh server stand-in on a free loopback port for one test class, points the app's
 * base URL at it and seeds two users (ana, ben) in the organisation "acme" with two channels and
 * a direct conversation.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import server.ChatServer

class ServerFixture {
    val server = ChatServer(0)
    val ana = server.addUser("ana@example.com", "ana-pw", "ana", "Ana Lima")
    val ben = server.addUser("ben@example.com", "ben-pw", "ben", "Ben Ode")
    val org = server.addOrg("acme", "Acme", ana, ben)
    val general = server.addConversation(org, "topic", "general", ana, ben)
    val random = server.addConversation(org, "topic", "random", ana, ben)
    val dm = server.addConversation(org, "human", "Ben Ode", ana, ben)

    init {
        server.start()
        HttpRequest.baseUrl = server.baseUrl()
    }

    fun anonymous() = ApiService(null, null, "test-agent", HttpClient())

    /** Signs in as the given user and gives the API of organisation acme with that token. */
    fun signIn(email: String = "ana@example.com", password: String = "ana-pw"): ApiService =
        ApiService(runBlocking { anonymous().login(email, password) }.token, "acme", "test-agent", HttpClient())

    fun stop() = server.stop()
}
