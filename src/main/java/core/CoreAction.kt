package core

/**
 * What a queued pending action is run with when its holder releases it.
 */
interface CoreAction
