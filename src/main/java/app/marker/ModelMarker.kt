/*
 * Memberless marker interface; every implementer is also a ContractMarker.
 */
package app.marker

interface ModelMarker : ContractMarker
