package com.v2.model

/**
 * ralriTo is nullable, so every reader must handle its absence.
 */
interface RalriToItemContainer {
    var ralriTo: RalriToItem?
}
