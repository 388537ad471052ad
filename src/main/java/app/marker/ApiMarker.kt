/*
 * Marker interface with no members of its own, extending BaseMarker.
 */
package app.marker

interface ApiMarker : BaseMarker
