package app.callbacks

import base.TakePhotoContract

/**
 * Camera capture for the web bridge: the photo is written to the given uri, which is the result
 * (null when cancelled).
 */
class UriInputContract : TakePhotoContract()
