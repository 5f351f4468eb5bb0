package video.joinbits.core.network

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ServerAddressTest {

    @After
    fun clearSetting() {
        System.clearProperty(ServerAddress.PROPERTY)
    }

    @Test
    fun withoutTheSettingTheCodesAddressesStay() {
        assertEquals(
            "wss://graphql-socket.example/graphql",
            ServerAddress.resolve("wss://graphql-socket.example/graphql")
        )
    }

    @Test
    fun theSettingPointsEveryServerAtThisMachineKeepingThePath() {
        System.setProperty(ServerAddress.PROPERTY, "127.0.0.1:8080")

        assertEquals("http://127.0.0.1:8080/graphql", ServerAddress.resolve("https://graphql-server.example/graphql"))
        assertEquals("ws://127.0.0.1:8080/graphql", ServerAddress.resolve("wss://graphql-socket.example/graphql"))
        assertEquals("http://127.0.0.1:8080/", ServerAddress.resolve("https://rest-server.example/"))
    }
}
