// Stand-in for the app's missing back end: accounts. Version check, registration with an SMS code,
// sign-in bound to one device (device codes move the binding), profile, password and sign-out.
package com.belleno.koala.stubs;

import com.belleno.koala.stubs.MembershipServer.Refusal;
import com.belleno.koala.stubs.MembershipServer.Reply;
import com.belleno.koala.stubs.MembershipServer.Request;
import com.belleno.koala.stubs.Store.User;

import java.util.Map;

import static com.belleno.koala.stubs.Store.mapOf;
import static com.belleno.koala.stubs.Store.text;

class AccountEndpoints {

    private final Store store;

    private AccountEndpoints(Store store) {
        this.store = store;
    }

    static void register(MembershipServer server) {
        AccountEndpoints endpoints = new AccountEndpoints(server.store);
        server.on("version", endpoints::version);
        server.on("register", endpoints::register);
        server.on("smsconfirm", endpoints::smsConfirm);
        server.on("login", endpoints::login);
        server.on("logout", endpoints::logout);
        server.on("getinfo", endpoints::getInfo);
        server.on("updateinfo", endpoints::updateInfo);
        server.on("updatepassword", endpoints::updatePassword);
        server.on("recoverpassword", endpoints::recoverPassword);
        server.on("generatedevicecode", endpoints::generateDeviceCode);
        server.on("submitdevicecode", endpoints::submitDeviceCode);
    }

    @SuppressWarnings("unchecked")
    Reply version(Request request) {
        String type = request.need("type");
        Map<String, Object> platform = (Map<String, Object>) ((Map<String, Object>) store.data.get("version")).get(type);
        if (platform == null) {
            throw Refusal.fail("Unknown platform " + type + ".");
        }
        String version = request.need("version");
        String latest = text(platform.get("latest"));
        if (compare(version, text(platform.get("minimum"))) < 0) {
            throw Refusal.fail("This version (" + version + ") is no longer supported. Please update the app to version "
                    + latest + ".");
        }
        return Reply.ok(compare(version, latest) < 0 ? "Version " + latest + " is available." : "The app is up to date.",
                mapOf("latest", latest));
    }

    /** Compares dotted version numbers part by part, e.g. 1.10 is above 1.9. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = number(x, i) - number(y, i);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        String digits = i < parts.length ? Store.digits(parts[i]) : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    Reply register(Request request) {
        String countryCode = request.need("countrycode"), mobile = request.need("mobile");
        String password = request.need("password");
        checkPassword(password);
        String email = request.need("email"), firstname = request.need("firstname"), lastname = request.need("lastname");
        if (store.byPhone(countryCode, mobile) != null) {
            throw Refusal.fail("The mobile number +" + countryCode + " " + mobile + " is already registered.");
        }
        User user = store.addUser(countryCode, mobile, password, email, firstname, lastname);
        user.deviceId = request.get("deviceid");
        store.sendSms(user);
        return Reply.ok("Thank you for registering. Please sign in and enter the code sent by SMS to " + user.phone() + ".",
                mapOf("user", mapOf("id", user.id)));
    }

    Reply smsConfirm(Request request) {
        User user = store.users.get(request.get("uid"));
        if (user == null) {
            throw Refusal.dead();
        }
        if (user.smsConfirmed) {
            return Reply.ok("Your mobile number is already confirmed.", null);
        }
        if (!request.need("smscode").equals(user.smsCode)) {
            throw Refusal.fail("The SMS code is not correct.");
        }
        user.smsConfirmed = true;
        user.smsCode = null;
        return Reply.ok("Your mobile number is confirmed.", null);
    }

    Reply login(Request request) {
        User user = store.byPhone(request.need("countrycode"), request.need("mobile"));
        if (user == null || !user.password.equals(request.need("password"))) {
            throw Refusal.fail(request.lang().startsWith("zh") ? "手機號碼或密碼不正確。"
                    : "The mobile number or password is not correct.");
        }
        String device = request.get("deviceid") == null ? "" : request.get("deviceid");
        if (user.deviceId != null && !user.deviceId.equals(device)) {
            if (!user.nextDeviceAllowed) {
                throw Refusal.fail("This account is in use on another device. Generate a device code there"
                        + " (Settings) and submit it on this device with Change Device.");
            }
            // The old device loses its sessions along with the binding.
            store.sessions.values().removeIf(user.id::equals);
        }
        user.deviceId = device;
        user.nextDeviceAllowed = false;
        String sessionKey = store.token();
        store.sessions.put(sessionKey, user.id);
        if (!user.smsConfirmed && user.smsCode == null) {
            store.sendSms(user);
        }
        return Reply.ok("Welcome, " + user.name() + ".", mapOf("user",
                mapOf("id", user.id, "sessionKey", sessionKey, "needsmsverify", user.smsConfirmed ? 0 : 1)));
    }

    Reply logout(Request request) {
        store.session(request);
        store.sessions.remove(request.get("sessionkey"));
        return Reply.ok("You have signed out.", null);
    }

    Reply getInfo(Request request) {
        return Reply.ok("Profile loaded.", mapOf("user", store.userView(store.session(request))));
    }

    Reply updateInfo(Request request) {
        User user = store.session(request);
        if (!user.password.equals(request.get("password"))) {
            throw Refusal.fail("The password is not correct.");
        }
        User holder = store.byPhone(request.need("countrycode"), request.need("mobile"));
        if (holder != null && holder != user) {
            throw Refusal.fail("This mobile number belongs to another account.");
        }
        user.countryCode = Store.digits(request.need("countrycode"));
        user.mobile = Store.digits(request.need("mobile"));
        user.email = request.need("email");
        user.address = request.get("address");
        user.city = request.get("city");
        user.country = request.get("country");
        if (request.get("firstname") != null) {
            user.firstname = request.need("firstname");
        }
        if (request.get("lastname") != null) {
            user.lastname = request.need("lastname");
        }
        return Reply.ok("Your profile has been updated.", null);
    }

    Reply updatePassword(Request request) {
        User user = store.session(request);
        if (store.byPhone(request.need("countrycode"), request.need("mobile")) != user) {
            throw Refusal.fail("The mobile number does not match this account.");
        }
        if (!user.password.equals(request.need("password"))) {
            throw Refusal.fail("The current password is not correct.");
        }
        String password = request.need("newpassword");
        checkPassword(password);
        user.password = password;
        return Reply.ok("Your password has been changed.", null);
    }

    Reply recoverPassword(Request request) {
        User user = store.byPhone(request.need("countrycode"), request.need("mobile"));
        if (user == null || !user.email.equalsIgnoreCase(request.need("email"))) {
            throw Refusal.fail("No account matches this mobile number and e-mail.");
        }
        user.password = store.code(8);
        System.out.println("[mail] To " + user.email + ": your new password is " + user.password);
        return Reply.ok("A new password has been sent to " + user.email + ".", null);
    }

    Reply generateDeviceCode(Request request) {
        User user = store.session(request);
        store.deviceCodes.values().removeIf(user.id::equals);
        String code;
        do {
            code = store.code(6);
        } while (store.deviceCodes.containsKey(code));
        store.deviceCodes.put(code, user.id);
        return Reply.ok("Your device code is " + code + ". Enter it on the new device, then sign in there.",
                mapOf("devicecode", code));
    }

    Reply submitDeviceCode(Request request) {
        User user = store.users.get(store.deviceCodes.remove(request.need("devicecode")));
        if (user == null) {
            throw Refusal.fail("This device code is not valid.");
        }
        user.nextDeviceAllowed = true;
        return Reply.ok("Device code accepted. Please sign in on this device.", null);
    }

    private static void checkPassword(String password) {
        if (password.length() < 6) {
            throw Refusal.fail("The password must have at least 6 characters.");
        }
    }
}
