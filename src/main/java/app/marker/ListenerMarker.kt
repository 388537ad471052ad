/*
 * Memberless marker interface; every implementer is also an ApiMarker.
 */
package app.marker

interface ListenerMarker : ApiMarker
