package communications

import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment

/**
 * The notification center a message details screen belongs to: opening another message from the
 * details marks it read and navigates from this [fragment].
 */
class CommunicationHost(@JvmField val fragment: NotificationCenterFragment)
