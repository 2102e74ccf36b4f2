package callbacks

import base.TakePhotoContract

/**
 * Gets a receipt picture from the camera into the given uri; the result is that uri, or null when
 * cancelled.
 */
class GetContentContract : TakePhotoContract()
