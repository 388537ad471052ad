package com.sellenix.hotel.net

import android.os.Looper
import app.data.user.HotelUserApi
import com.sellenix.hotel.cons.AppConfig
import hotelserver.HotelServer
import java.time.Duration
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/**
 * Starts the hotel server's stand-in (stubs/server) once per JVM on a free 127.0.0.1 port and
 * points the app's base URL setting at it. Robolectric loads test classes per sandbox, so the
 * running server is shared through system properties and JDK types only.
 */
object StubServer {
    private const val OFFLINE = "hotel.server.offline"

    @Synchronized
    fun ensureStarted() {
        // The property outlives each sandbox's class reload, so it marks a server already started
        // in this JVM.
        if (System.getProperty("hotel.base_url") != null) return
        // Port 0 lets the system choose a free port.
        var server = HotelServer.start(0, "stubs/server/hotel-data.json")
        val port = server.port()
        // Only a JDK type can be shared across sandboxes. The closure keeps `server`, which it
        // replaces on each restart.
        System.getProperties()[OFFLINE] = Consumer<Runnable> { whileDown ->
            server.stop()
            try {
                whileDown.run()
            } finally {
                // Restarted in finally, so a failing block still leaves the server up. The same
                // port keeps base_url valid, and the data is reloaded from the JSON, so earlier
                // writes are lost.
                server = HotelServer.start(port, "stubs/server/hotel-data.json")
            }
        }
        System.setProperty("hotel.base_url", "http://127.0.0.1:$port/api/")
    }

    /** Runs block while the server is stopped; it comes back on the same port, freshly seeded. */
    @Suppress("UNCHECKED_CAST")
    fun whileDown(block: () -> Unit) {
        (System.getProperties()[OFFLINE] as Consumer<Runnable>).accept(Runnable(block))
    }

    /**
     * Runs a repository call the way a view model does: off the main thread, with Retrofit's
     * callbacks delivered on the main looper, which the test thread keeps turning.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> call(block: suspend () -> T): T {
        // On the IO dispatcher the blocking network call stays off the test thread, which
        // meanwhile turns the main looper.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        // getCompleted rethrows the block's exception; droppedConnectionBecomesNetworkError
        // depends on this.
        return result.getCompleted()
    }

    /** Signs the seeded user phone in (password 123456) and keeps the login as the login screen does. */
    fun signIn(phone: String) {
        val reply = call { HotelUserApi().passwordLogin(phone, "123456") }
        // Fails with the server's message when the login is refused.
        check(reply.isSuccess) { reply.msg.toString() }
        AppConfig.getInstance().authKey = reply.result!!.auth_key
        AppConfig.getInstance().userId = reply.result!!.user_id
        AppConfig.getInstance().isLogin = true
    }

    /** Turns the main looper, its clock moving on by step a turn, until done holds; a loaded machine gets 30 s. */
    fun waitUntil(what: String, step: Duration = Duration.ZERO, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // Real time is checked before each turn, so a done() that never holds fails after 30
            // s.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // A zero step runs only work already due; a nonzero step moves the fake clock so that
            // delayed posts fire too.
            if (step.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(5)
        }
    }
}
