package app.marker

/**
 * Empty marker type.
 */
interface ContractMarker
