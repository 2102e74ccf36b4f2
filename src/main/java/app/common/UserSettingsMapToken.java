/*
 * Gson type token carrying the generic type Map of String to UserSettings.
 */
package app.common;

import com.zenrador.fismobile.repository.model.UserSettings;

import java.util.Map;
import com.google.gson.reflect.TypeToken;

public final class UserSettingsMapToken extends TypeToken<Map<String, UserSettings>> {
}
