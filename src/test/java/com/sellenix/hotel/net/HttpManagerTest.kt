/*
 * Drives the app's HotelApi and HotelUserApi calls against the server that StubServer starts,
 * through the app's own HTTP client. Every test starts logged out. StubServer.call runs each
 * suspend call off the main thread while it turns the main looper. The tests check that replies
 * parse into the beans, that requests carry a login once signIn has stored it, that a server error
 * keeps its code and message through ExceptionHandler, and that a dropped connection maps to
 * NETWORK_ERROR.
 */
package com.sellenix.hotel.net

import org.robolectric.RuntimeEnvironment
import app.data.user.HotelUserApi
import app.hotel.remote.HotelApi
import com.sellenix.hotel.cons.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network layer against the hotel server's stand-in, through HttpManager's own client. */
@RunWith(RobolectricTestRunner::class)
class HttpManagerTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        AppConfig.getInstance().init(RuntimeEnvironment.getApplication())
        // Every test starts from logout, and the anonymous request in the signing test depends on
        // that.
        AppConfig.getInstance().logout()
    }


    @Test
    fun hotelDetailReachesTheBeans() {
        val reply = StubServer.call { HotelApi().getHotelDetail("101", "2024-05-02", "2024-05-05") }

        val hotel = reply.result!!
        assertEquals("北京王府井酒店", hotel.name)
        assertEquals("2", hotel.is_collect)
        val room = hotel.room_data[0]
        // three nights, the Friday and Saturday ones with the room's weekend extra
        assertEquals(listOf("2024-05-02", "2024-05-03", "2024-05-04"), room.new_price_array.map { it.date })
        // Weekday nights cost 468 and the Friday and Saturday nights 528, so the weekend extra is
        // 528 − 468 = 60 a night.
        assertEquals(listOf(468.0, 528.0, 528.0), room.new_price_array.map { it.practical_price })
        assertEquals(3, room.new_price_array_data!!.jj_data.size)
        assertEquals("免费取消", room.price[0].cancel_array[0].desc)
        assertEquals(0, hotel.room_data[1].status)
    }

    @Test
    fun paramsInterceptorSignsRequestsWithTheStoredLogin() {
        val anonymous = StubServer.call { HotelApi().getHomeCollectHotel(1) }
        // With no stored login, the server refuses the favourites list.
        assertFalse(anonymous.isSuccess)

        StubServer.signIn("13800000001")
        val collected = StubServer.call { HotelApi().getHomeCollectHotel(1) }
        // After signing in as the seeded user, the favourites hold exactly hotel 102, and its
        // detail then reports is_collect as "1".
        assertEquals(listOf("102"), collected.result!!.list.map { it.hotel_id })
        val detail = StubServer.call { HotelApi().getHotelDetail("102", "", "") }
        assertEquals("1", detail.result!!.is_collect)
    }

    @Test
    fun errorReplyKeepsTheServerCode() {
        val reply = StubServer.call { HotelUserApi().passwordLogin("13800000001", "wrong") }

        assertFalse(reply.isSuccess)
        // The reply's code and message are wrapped in an ApiException, so ExceptionHandler maps
        // them the way it maps a thrown server error, and 400 comes through unchanged.
        val error = ExceptionHandler.handleException(ApiException(reply.code, reply.msg))
        assertEquals(400, error.code)
        assertEquals("手机号或密码错误", error.msg)
    }

    @Test
    fun droppedConnectionBecomesNetworkError() {
        var error: ApiException? = null
        StubServer.whileDown {
            try {
                // The call throws because nothing listens on the port. whileDown starts the server
                // again in a finally block, even when this block throws.
                StubServer.call { HotelApi().getBanner() }
            } catch (e: Exception) {
                error = ExceptionHandler.handleException(e)
            }
        }
        // The !! fails the test if the call unexpectedly succeeded and error stayed null.
        assertEquals(ErrorCode.NETWORK_ERROR.code, error!!.code)
    }
}
