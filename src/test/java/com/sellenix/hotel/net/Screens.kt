package com.sellenix.hotel.net

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowToast

// What the screen tests read off the app's views and tap on them.

/** Every text that view and the views in it show, in order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Waits for the toast message, then clears it so that the next one is told apart. */
fun expectToast(message: String) {
    StubServer.waitUntil("the message $message") { ShadowToast.getTextOfLatestToast() == message }
    // Without the reset, a later toast with the same message could not be told from this one.
    ShadowToast.reset()
}

/** Taps the view showing text where a tap is taken: it or the nearest parent that listens. */
fun tap(row: View, text: String) {
    var view: View = row.findViewWithText(text)
    // Climbs to the nearest parent with a listener. The cast fails at the root if none listens.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}

private fun View.findViewWithText(text: String): View =
    if (this is TextView && this.text.toString() == text) this
    else (0 until (this as ViewGroup).childCount).mapNotNull {
        // A leaf that is not a ViewGroup fails the cast, and runCatching drops it. first() throws
        // when no child holds the text.
        runCatching { getChildAt(it).findViewWithText(text) }.getOrNull()
    }.first()
