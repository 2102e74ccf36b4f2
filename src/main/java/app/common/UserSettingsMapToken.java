package app.common;

import com.zenrador.fismobile.repository.model.UserSettings;

import java.util.Map;

/**
 * Subclassing keeps the Map<String, UserSettings> type argument available at runtime through the
 * superclass signature.
 */
public final class UserSettingsMapToken extends bc.a_2<Map<String, UserSettings>> {
}
