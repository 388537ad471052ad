/*
 * NestedMarker extends Marker directly, so it is not a ResultMarker.
 */
package app.marker

interface ResultMarker : Marker {

    interface NestedMarker : Marker

}
