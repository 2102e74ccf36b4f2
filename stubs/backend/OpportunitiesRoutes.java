// Backend stand-in: the user's seeded opportunities, which HealthRoutes' opportunity calls list with
// its own (the notification center's messages and the mobile numbers added are MessagesRoutes');
// worked out from the seed and the user's state.
package backend;

import static backend.BackendRoutes.castMap;
import static backend.BackendRoutes.list;
import static backend.BackendRoutes.string;

import backend.BackendRoutes.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seed keys, in a user's object: "communications" (communicationRequestKey, subject, isAlert,
 * isRead, body) and "opportunities" (id, type, title, description). An ADD_EMAIL_ADDRESS
 * opportunity is open while the user has no e-mail address, an ADD_MOBILE_PHONE one while the
 * user has no mobile number. (The participant record, with onboardingCompleted, is HealthRoutes'.)
 */
final class OpportunitiesRoutes {
    /** The open opportunities of [user]: adding an e-mail or mobile number is done once they have one. */
    static List<Map<String, Object>> opportunities(User user) {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Object seeded : list(user.seed.get("opportunities"))) {
            Map<String, Object> opportunity = new LinkedHashMap<>(castMap(seeded));
            String type = string(opportunity.get("type"));
            if (("ADD_EMAIL_ADDRESS".equals(type) && !string(user.email).isBlank())
                    || ("ADD_MOBILE_PHONE".equals(type) && !string(user.mobileNum).isBlank())
                    || ("ADD_INSURANCE_CARRIER".equals(type) && !InsuranceCarrierRoutes.insurance(user).isEmpty())
                    // setting up direct deposit is done once the user has a direct-deposit bank account
                    || ("DIRECT_DEPOSIT".equals(type) && !string(user.profile.get("bankAccountNumber")).isBlank())) {
                continue;
            }
            opportunity.put("isRead", false);
            open.add(opportunity);
        }
        return open;
    }
}
