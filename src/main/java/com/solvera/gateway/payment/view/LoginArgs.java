/*
 * Holds the arguments for one navigation destination in a string-keyed map and converts them to
 * and from a Bundle and a SavedStateHandle. The two static readers take thirteen keys. channel,
 * language, deviceId, srcMsisdn and destMsisdn must be present and non-null, or an
 * IllegalArgumentException is thrown. amount, invoices and offerId default to null, and five
 * boolean flags default to false. Every getter, writer, equals and hashCode casts the same map
 * entries back to their types, so the key names and value types are the contract they all share.
 * The nested Builder fills its own map, either from the five required strings or from an existing
 * instance, and build copies that map and adds any missing flags as false.
 */
package com.solvera.gateway.payment.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can treat it as a destination's argument holder.
 * Both constructors are private, so outside code gets instances only through fromBundle,
 * fromSavedStateHandle or Builder.build.
 */
public class LoginArgs implements NavArgs {
    /**
     * Raw map from argument name to a String, a String[], a Boolean or null. A key present with a
     * null value differs from an absent key wherever containsKey is checked, which happens in
     * equals, toBundle and toSavedStateHandle.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map, which the two static readers then fill one key at a time.
     */
    private LoginArgs() {
    }

    /**
     * Used by Builder.build. putAll copies the entries, so later setter calls on the Builder do
     * not change the built instance, but the invoices array itself is shared by reference rather
     * than copied.
     */
    @SuppressWarnings("unchecked")
    private LoginArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the keys in a fixed order and throws on the first required key that is missing or
     * null, so the caller never receives a partly filled instance. For example, a bundle holding
     * every key except deviceId fails on the deviceId check, after channel and language have
     * already been read.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static LoginArgs fromBundle(@NonNull Bundle bundle) {
        LoginArgs __result = new LoginArgs();
        // Sets the class loader before any read, so that unparcelling the bundle's contents uses
        // the loader that knows this app's classes.
        bundle.setClassLoader(LoginArgs.class.getClassLoader());
        // Each required string is checked in two steps. An absent key gives the "Required argument
        // ... is missing" message, and a key mapped to null gives the "marked as non-null"
        // message, so the message tells which case occurred.
        if (bundle.containsKey("channel")) {
            String channel;
            channel = bundle.getString("channel");
            if (channel == null) {
                throw new IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("channel", channel);
        } else {
            throw new IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("language")) {
            String language;
            language = bundle.getString("language");
            if (language == null) {
                throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("language", language);
        } else {
            throw new IllegalArgumentException("Required argument \"language\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("deviceId")) {
            String deviceId;
            deviceId = bundle.getString("deviceId");
            if (deviceId == null) {
                throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("deviceId", deviceId);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
        }
        // Optional string. A present key holding null and an absent key both end up as a null
        // entry, so the key is always in the map and getAmount returns null in either case.
        if (bundle.containsKey("amount")) {
            String amount;
            amount = bundle.getString("amount");
            __result.arguments.put("amount", amount);
        } else {
            __result.arguments.put("amount", null);
        }
        // getStringArray returns the stored array as it is, and an absent key stores null. The key
        // is recorded either way, which keeps presence checks in equals consistent with instances
        // read the same way.
        if (bundle.containsKey("invoices")) {
            String[] invoices;
            invoices = bundle.getStringArray("invoices");
            __result.arguments.put("invoices", invoices);
        } else {
            __result.arguments.put("invoices", null);
        }
        if (bundle.containsKey("srcMsisdn")) {
            String srcMsisdn;
            srcMsisdn = bundle.getString("srcMsisdn");
            if (srcMsisdn == null) {
                throw new IllegalArgumentException("Argument \"srcMsisdn\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("srcMsisdn", srcMsisdn);
        } else {
            throw new IllegalArgumentException("Required argument \"srcMsisdn\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("destMsisdn")) {
            String destMsisdn;
            destMsisdn = bundle.getString("destMsisdn");
            if (destMsisdn == null) {
                throw new IllegalArgumentException("Argument \"destMsisdn\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("destMsisdn", destMsisdn);
        } else {
            throw new IllegalArgumentException("Required argument \"destMsisdn\" is missing and does not have an android:defaultValue");
        }
        // Flag pattern, repeated for the five booleans. getBoolean reads a present key, and an
        // absent key stores false. The primitive is autoboxed into the map, so the flag getters
        // can always unbox it.
        if (bundle.containsKey("isPaltelCustomer")) {
            boolean isPaltelCustomer;
            isPaltelCustomer = bundle.getBoolean("isPaltelCustomer");
            __result.arguments.put("isPaltelCustomer", isPaltelCustomer);
        } else {
            __result.arguments.put("isPaltelCustomer", false);
        }
        if (bundle.containsKey("isSpoc")) {
            boolean isSpoc;
            isSpoc = bundle.getBoolean("isSpoc");
            __result.arguments.put("isSpoc", isSpoc);
        } else {
            __result.arguments.put("isSpoc", false);
        }
        if (bundle.containsKey("fromBill")) {
            boolean fromBill;
            fromBill = bundle.getBoolean("fromBill");
            __result.arguments.put("fromBill", fromBill);
        } else {
            __result.arguments.put("fromBill", false);
        }
        if (bundle.containsKey("isSohoCustomerType")) {
            boolean isSohoCustomerType;
            isSohoCustomerType = bundle.getBoolean("isSohoCustomerType");
            __result.arguments.put("isSohoCustomerType", isSohoCustomerType);
        } else {
            __result.arguments.put("isSohoCustomerType", false);
        }
        if (bundle.containsKey("fromBundlePayment")) {
            boolean fromBundlePayment;
            fromBundlePayment = bundle.getBoolean("fromBundlePayment");
            __result.arguments.put("fromBundlePayment", fromBundlePayment);
        } else {
            __result.arguments.put("fromBundlePayment", false);
        }
        // Same rule as amount: present-but-null and absent both leave a null entry under offerId.
        if (bundle.containsKey("offerId")) {
            String offerId;
            offerId = bundle.getString("offerId");
            __result.arguments.put("offerId", offerId);
        } else {
            __result.arguments.put("offerId", null);
        }
        // At this point all thirteen keys are in the map, each required one holding a non-null
        // string and each flag holding a Boolean.
        return __result;
    }

    /**
     * Applies the same rules as fromBundle, but reads through SavedStateHandle.get, whose generic
     * result is cast by the assignment. A value stored under a key with a different type therefore
     * fails with a ClassCastException at that assignment.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static LoginArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        LoginArgs __result = new LoginArgs();
        // contains, not a null check, separates "missing" from "present but null", exactly as
        // containsKey does in fromBundle.
        if (savedStateHandle.contains("channel")) {
            String channel;
            channel = savedStateHandle.get("channel");
            if (channel == null) {
                throw new IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("channel", channel);
        } else {
            throw new IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("language")) {
            String language;
            language = savedStateHandle.get("language");
            if (language == null) {
                throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("language", language);
        } else {
            throw new IllegalArgumentException("Required argument \"language\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("deviceId")) {
            String deviceId;
            deviceId = savedStateHandle.get("deviceId");
            if (deviceId == null) {
                throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("deviceId", deviceId);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("amount")) {
            String amount;
            amount = savedStateHandle.get("amount");
            __result.arguments.put("amount", amount);
        } else {
            __result.arguments.put("amount", null);
        }
        if (savedStateHandle.contains("invoices")) {
            String[] invoices;
            // The assignment casts the stored object to String[]. An absent key falls through to a
            // null entry, as in fromBundle.
            invoices = savedStateHandle.get("invoices");
            __result.arguments.put("invoices", invoices);
        } else {
            __result.arguments.put("invoices", null);
        }
        if (savedStateHandle.contains("srcMsisdn")) {
            String srcMsisdn;
            srcMsisdn = savedStateHandle.get("srcMsisdn");
            if (srcMsisdn == null) {
                throw new IllegalArgumentException("Argument \"srcMsisdn\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("srcMsisdn", srcMsisdn);
        } else {
            throw new IllegalArgumentException("Required argument \"srcMsisdn\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("destMsisdn")) {
            String destMsisdn;
            destMsisdn = savedStateHandle.get("destMsisdn");
            if (destMsisdn == null) {
                throw new IllegalArgumentException("Argument \"destMsisdn\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("destMsisdn", destMsisdn);
        } else {
            throw new IllegalArgumentException("Required argument \"destMsisdn\" is missing and does not have an android:defaultValue");
        }
        // Assigning the result of get to a primitive boolean unboxes it. An absent key yields
        // false through the else branch, but a present key holding null would throw
        // NullPointerException at this assignment rather than default.
        if (savedStateHandle.contains("isPaltelCustomer")) {
            boolean isPaltelCustomer;
            isPaltelCustomer = savedStateHandle.get("isPaltelCustomer");
            __result.arguments.put("isPaltelCustomer", isPaltelCustomer);
        } else {
            __result.arguments.put("isPaltelCustomer", false);
        }
        if (savedStateHandle.contains("isSpoc")) {
            boolean isSpoc;
            isSpoc = savedStateHandle.get("isSpoc");
            __result.arguments.put("isSpoc", isSpoc);
        } else {
            __result.arguments.put("isSpoc", false);
        }
        if (savedStateHandle.contains("fromBill")) {
            boolean fromBill;
            fromBill = savedStateHandle.get("fromBill");
            __result.arguments.put("fromBill", fromBill);
        } else {
            __result.arguments.put("fromBill", false);
        }
        if (savedStateHandle.contains("isSohoCustomerType")) {
            boolean isSohoCustomerType;
            isSohoCustomerType = savedStateHandle.get("isSohoCustomerType");
            __result.arguments.put("isSohoCustomerType", isSohoCustomerType);
        } else {
            __result.arguments.put("isSohoCustomerType", false);
        }
        if (savedStateHandle.contains("fromBundlePayment")) {
            boolean fromBundlePayment;
            fromBundlePayment = savedStateHandle.get("fromBundlePayment");
            __result.arguments.put("fromBundlePayment", fromBundlePayment);
        } else {
            __result.arguments.put("fromBundlePayment", false);
        }
        if (savedStateHandle.contains("offerId")) {
            String offerId;
            offerId = savedStateHandle.get("offerId");
            __result.arguments.put("offerId", offerId);
        } else {
            __result.arguments.put("offerId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChannel() {
        return (String) arguments.get("channel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLanguage() {
        return (String) arguments.get("language");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
        return (String) arguments.get("deviceId");
    }

    /**
     * May return null, either because amount was never set or because it was set to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getAmount() {
        return (String) arguments.get("amount");
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements are seen by this
     * instance and by its equals and hashCode.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getInvoices() {
        return (String[]) arguments.get("invoices");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSrcMsisdn() {
        return (String) arguments.get("srcMsisdn");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDestMsisdn() {
        return (String) arguments.get("destMsisdn");
    }

    /**
     * Unboxes the stored Boolean. The readers always store one and build fills in any missing
     * flags, so the entry is present on every instance.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsPaltelCustomer() {
        return (boolean) arguments.get("isPaltelCustomer");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSpoc() {
        return (boolean) arguments.get("isSpoc");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBill() {
        return (boolean) arguments.get("fromBill");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSohoCustomerType() {
        return (boolean) arguments.get("isSohoCustomerType");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBundlePayment() {
        return (boolean) arguments.get("fromBundlePayment");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOfferId() {
        return (String) arguments.get("offerId");
    }

    /**
     * Required keys are written only if they are in the map, which they always are for instances
     * made here. Optional keys and flags are written even when absent, as null or false. The
     * resulting bundle therefore always carries all thirteen keys and can be read back by
     * fromBundle without error: for example, a missing amount becomes a null string, which
     * fromBundle accepts.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("channel")) {
            String channel = (String) arguments.get("channel");
            __result.putString("channel", channel);
        }
        if (arguments.containsKey("language")) {
            String language = (String) arguments.get("language");
            __result.putString("language", language);
        }
        if (arguments.containsKey("deviceId")) {
            String deviceId = (String) arguments.get("deviceId");
            __result.putString("deviceId", deviceId);
        }
        // putString with null still creates the key. fromBundle then sees containsKey as true and
        // getString as null, which is allowed for this optional argument.
        if (arguments.containsKey("amount")) {
            String amount = (String) arguments.get("amount");
            __result.putString("amount", amount);
        } else {
            __result.putString("amount", null);
        }
        if (arguments.containsKey("invoices")) {
            String[] invoices = (String[]) arguments.get("invoices");
            __result.putStringArray("invoices", invoices);
        } else {
            __result.putStringArray("invoices", null);
        }
        if (arguments.containsKey("srcMsisdn")) {
            String srcMsisdn = (String) arguments.get("srcMsisdn");
            __result.putString("srcMsisdn", srcMsisdn);
        }
        if (arguments.containsKey("destMsisdn")) {
            String destMsisdn = (String) arguments.get("destMsisdn");
            __result.putString("destMsisdn", destMsisdn);
        }
        // A missing flag is written as false, matching the default that fromBundle would apply if
        // the key were absent.
        if (arguments.containsKey("isPaltelCustomer")) {
            boolean isPaltelCustomer = (boolean) arguments.get("isPaltelCustomer");
            __result.putBoolean("isPaltelCustomer", isPaltelCustomer);
        } else {
            __result.putBoolean("isPaltelCustomer", false);
        }
        if (arguments.containsKey("isSpoc")) {
            boolean isSpoc = (boolean) arguments.get("isSpoc");
            __result.putBoolean("isSpoc", isSpoc);
        } else {
            __result.putBoolean("isSpoc", false);
        }
        if (arguments.containsKey("fromBill")) {
            boolean fromBill = (boolean) arguments.get("fromBill");
            __result.putBoolean("fromBill", fromBill);
        } else {
            __result.putBoolean("fromBill", false);
        }
        if (arguments.containsKey("isSohoCustomerType")) {
            boolean isSohoCustomerType = (boolean) arguments.get("isSohoCustomerType");
            __result.putBoolean("isSohoCustomerType", isSohoCustomerType);
        } else {
            __result.putBoolean("isSohoCustomerType", false);
        }
        if (arguments.containsKey("fromBundlePayment")) {
            boolean fromBundlePayment = (boolean) arguments.get("fromBundlePayment");
            __result.putBoolean("fromBundlePayment", fromBundlePayment);
        } else {
            __result.putBoolean("fromBundlePayment", false);
        }
        if (arguments.containsKey("offerId")) {
            String offerId = (String) arguments.get("offerId");
            __result.putString("offerId", offerId);
        } else {
            __result.putString("offerId", null);
        }
        return __result;
    }

    /**
     * Mirrors toBundle for a new SavedStateHandle, writing the same keys with the same null and
     * false defaults so that fromSavedStateHandle can read the result back.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Required keys are copied only when present. Every construction path stores them, so in
        // practice all five are written.
        if (arguments.containsKey("channel")) {
            String channel = (String) arguments.get("channel");
            __result.set("channel", channel);
        }
        if (arguments.containsKey("language")) {
            String language = (String) arguments.get("language");
            __result.set("language", language);
        }
        if (arguments.containsKey("deviceId")) {
            String deviceId = (String) arguments.get("deviceId");
            __result.set("deviceId", deviceId);
        }
        if (arguments.containsKey("amount")) {
            String amount = (String) arguments.get("amount");
            __result.set("amount", amount);
        } else {
            __result.set("amount", null);
        }
        if (arguments.containsKey("invoices")) {
            String[] invoices = (String[]) arguments.get("invoices");
            __result.set("invoices", invoices);
        } else {
            __result.set("invoices", null);
        }
        if (arguments.containsKey("srcMsisdn")) {
            String srcMsisdn = (String) arguments.get("srcMsisdn");
            __result.set("srcMsisdn", srcMsisdn);
        }
        if (arguments.containsKey("destMsisdn")) {
            String destMsisdn = (String) arguments.get("destMsisdn");
            __result.set("destMsisdn", destMsisdn);
        }
        if (arguments.containsKey("isPaltelCustomer")) {
            boolean isPaltelCustomer = (boolean) arguments.get("isPaltelCustomer");
            __result.set("isPaltelCustomer", isPaltelCustomer);
        } else {
            __result.set("isPaltelCustomer", false);
        }
        if (arguments.containsKey("isSpoc")) {
            boolean isSpoc = (boolean) arguments.get("isSpoc");
            __result.set("isSpoc", isSpoc);
        } else {
            __result.set("isSpoc", false);
        }
        if (arguments.containsKey("fromBill")) {
            boolean fromBill = (boolean) arguments.get("fromBill");
            __result.set("fromBill", fromBill);
        } else {
            __result.set("fromBill", false);
        }
        if (arguments.containsKey("isSohoCustomerType")) {
            boolean isSohoCustomerType = (boolean) arguments.get("isSohoCustomerType");
            __result.set("isSohoCustomerType", isSohoCustomerType);
        } else {
            __result.set("isSohoCustomerType", false);
        }
        if (arguments.containsKey("fromBundlePayment")) {
            boolean fromBundlePayment = (boolean) arguments.get("fromBundlePayment");
            __result.set("fromBundlePayment", fromBundlePayment);
        } else {
            __result.set("fromBundlePayment", false);
        }
        if (arguments.containsKey("offerId")) {
            String offerId = (String) arguments.get("offerId");
            __result.set("offerId", offerId);
        } else {
            __result.set("offerId", null);
        }
        return __result;
    }

    /**
     * Returns false at the first difference. Each argument is compared in declaration order, first
     * by key presence in both maps and then by value through the getters.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoginArgs that = (LoginArgs) object;
        // Presence is compared before value, so a map holding channel as null is not equal to one
        // lacking channel, even though getChannel returns null for both. The same applies to every
        // key below.
        if (arguments.containsKey("channel") != that.arguments.containsKey("channel")) {
            return false;
        }
        // A null-safe string comparison: both null counts as equal, and otherwise String.equals
        // decides.
        if (getChannel() != null ? !getChannel().equals(that.getChannel()) : that.getChannel() != null) {
            return false;
        }
        if (arguments.containsKey("language") != that.arguments.containsKey("language")) {
            return false;
        }
        if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) {
            return false;
        }
        if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
            return false;
        }
        if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
            return false;
        }
        // This matters for optional keys. An instance built without setAmount has no amount key,
        // while one read by fromBundle always has one, so the two compare unequal even when both
        // amounts are null.
        if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
            return false;
        }
        if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
            return false;
        }
        if (arguments.containsKey("invoices") != that.arguments.containsKey("invoices")) {
            return false;
        }
        // Arrays.equals compares element by element, so two instances holding different arrays
        // with the same strings in the same order are equal, and two nulls are equal.
        if (!Arrays.equals(getInvoices(), that.getInvoices())) {
            return false;
        }
        if (arguments.containsKey("srcMsisdn") != that.arguments.containsKey("srcMsisdn")) {
            return false;
        }
        if (getSrcMsisdn() != null ? !getSrcMsisdn().equals(that.getSrcMsisdn()) : that.getSrcMsisdn() != null) {
            return false;
        }
        if (arguments.containsKey("destMsisdn") != that.arguments.containsKey("destMsisdn")) {
            return false;
        }
        if (getDestMsisdn() != null ? !getDestMsisdn().equals(that.getDestMsisdn()) : that.getDestMsisdn() != null) {
            return false;
        }
        if (arguments.containsKey("isPaltelCustomer") != that.arguments.containsKey("isPaltelCustomer")) {
            return false;
        }
        // Flag getters unbox to primitives, so plain != compares the values.
        if (getIsPaltelCustomer() != that.getIsPaltelCustomer()) {
            return false;
        }
        if (arguments.containsKey("isSpoc") != that.arguments.containsKey("isSpoc")) {
            return false;
        }
        if (getIsSpoc() != that.getIsSpoc()) {
            return false;
        }
        if (arguments.containsKey("fromBill") != that.arguments.containsKey("fromBill")) {
            return false;
        }
        if (getFromBill() != that.getFromBill()) {
            return false;
        }
        if (arguments.containsKey("isSohoCustomerType") != that.arguments.containsKey("isSohoCustomerType")) {
            return false;
        }
        if (getIsSohoCustomerType() != that.getIsSohoCustomerType()) {
            return false;
        }
        if (arguments.containsKey("fromBundlePayment") != that.arguments.containsKey("fromBundlePayment")) {
            return false;
        }
        if (getFromBundlePayment() != that.getFromBundlePayment()) {
            return false;
        }
        if (arguments.containsKey("offerId") != that.arguments.containsKey("offerId")) {
            return false;
        }
        if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds each value into a base-31 polynomial in the same order as equals. Null strings count
     * as 0, Arrays.hashCode hashes the invoices by content to match Arrays.equals, and each flag
     * counts as 1 or 0. Key presence is not hashed, which still gives equal hashes for equal
     * objects. For example, a channel of "a" (hashCode 97) makes result 31 * 1 + 97 = 128 after
     * the first step.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getChannel() != null ? getChannel().hashCode() : 0);
        result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
        result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
        result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getInvoices());
        result = 31 * result + (getSrcMsisdn() != null ? getSrcMsisdn().hashCode() : 0);
        result = 31 * result + (getDestMsisdn() != null ? getDestMsisdn().hashCode() : 0);
        // true adds 1 and false adds 0 before the next multiply by 31.
        result = 31 * result + (getIsPaltelCustomer() ? 1 : 0);
        result = 31 * result + (getIsSpoc() ? 1 : 0);
        result = 31 * result + (getFromBill() ? 1 : 0);
        result = 31 * result + (getIsSohoCustomerType() ? 1 : 0);
        result = 31 * result + (getFromBundlePayment() ? 1 : 0);
        result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
        return result;
    }

    /**
     * Concatenates the getters in declaration order. The invoices array goes through default
     * string conversion, which prints the array's type and identity hash, not its elements. The
     * flag getters unbox their entries, so the flags print as true or false.
     */
    @Override
    public String toString() {
        return "LoginArgs{"
            + "channel=" + getChannel()
            + ", language=" + getLanguage()
            + ", deviceId=" + getDeviceId()
            + ", amount=" + getAmount()
            + ", invoices=" + getInvoices()
            + ", srcMsisdn=" + getSrcMsisdn()
            + ", destMsisdn=" + getDestMsisdn()
            + ", isPaltelCustomer=" + getIsPaltelCustomer()
            + ", isSpoc=" + getIsSpoc()
            + ", fromBill=" + getFromBill()
            + ", isSohoCustomerType=" + getIsSohoCustomerType()
            + ", fromBundlePayment=" + getFromBundlePayment()
            + ", offerId=" + getOfferId()
            + "}";
    }

    /**
     * Mutable, chainable builder whose setters each return this. It keeps its own map, separate
     * from that of any instance it builds.
     */
    public static final class Builder {
        /**
         * Holds only the keys set so far. Optional keys and flags stay absent until a setter, or
         * the copy constructor, puts them.
         */
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        /**
         * Starts from every key of an existing instance, flags included, so all getters work right
         * away. The invoices array is shared with the original, not copied.
         */
        @SuppressWarnings("unchecked")
        public Builder(LoginArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks and stores the required arguments in parameter order. The first null throws
         * before any later argument is stored, and the Builder is never returned to the caller.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String channel, @NonNull String language, @NonNull String deviceId,
                @NonNull String srcMsisdn, @NonNull String destMsisdn) {
            if (channel == null) {
                throw new IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("channel", channel);
            if (language == null) {
                throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("language", language);
            if (deviceId == null) {
                throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceId", deviceId);
            if (srcMsisdn == null) {
                throw new IllegalArgumentException("Argument \"srcMsisdn\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("srcMsisdn", srcMsisdn);
            if (destMsisdn == null) {
                throw new IllegalArgumentException("Argument \"destMsisdn\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destMsisdn", destMsisdn);
        }

        /**
         * Copies the builder's map into a new instance and then adds any missing flags as false,
         * in the result's map only. The builder's own map is left unchanged, so a builder made
         * with the five-string constructor still lacks unset flags after build. amount, invoices
         * and offerId stay absent unless set, so their getters return null.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public LoginArgs build() {
            LoginArgs result = new LoginArgs(arguments);
            // Lists the five flag keys. They must match the flag getters, because unboxing an
            // absent entry would throw NullPointerException.
            for (String key : new String[] {"isPaltelCustomer", "isSpoc", "fromBill",
                    "isSohoCustomerType", "fromBundlePayment"}) {
                if (!result.arguments.containsKey(key)) {
                    result.arguments.put(key, false);
                }
            }
            return result;
        }

        /**
         * Each required-string setter rejects null with the same message the constructor uses and
         * then replaces the stored value, so the required keys stay non-null for the builder's
         * whole life.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setChannel(@NonNull String channel) {
            if (channel == null) {
                throw new IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("channel", channel);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setLanguage(@NonNull String language) {
            if (language == null) {
                throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("language", language);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setDeviceId(@NonNull String deviceId) {
            if (deviceId == null) {
                throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceId", deviceId);
            return this;
        }

        /**
         * Accepts null and stores it under the key. That makes amount present for the key-presence
         * checks in equals, unlike an instance whose builder never called this setter.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setAmount(@Nullable String amount) {
            this.arguments.put("amount", amount);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setInvoices(@Nullable String[] invoices) {
            // Stores the given array by reference. Later changes to its elements show up in the
            // builder and in any instance built from it.
            this.arguments.put("invoices", invoices);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSrcMsisdn(@NonNull String srcMsisdn) {
            if (srcMsisdn == null) {
                throw new IllegalArgumentException("Argument \"srcMsisdn\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("srcMsisdn", srcMsisdn);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setDestMsisdn(@NonNull String destMsisdn) {
            if (destMsisdn == null) {
                throw new IllegalArgumentException("Argument \"destMsisdn\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destMsisdn", destMsisdn);
            return this;
        }

        /**
         * The primitive is autoboxed into the map. Once set, the flag overrides the false default
         * that build would otherwise add.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsPaltelCustomer(boolean isPaltelCustomer) {
            this.arguments.put("isPaltelCustomer", isPaltelCustomer);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsSpoc(boolean isSpoc) {
            this.arguments.put("isSpoc", isSpoc);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setFromBill(boolean fromBill) {
            this.arguments.put("fromBill", fromBill);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsSohoCustomerType(boolean isSohoCustomerType) {
            this.arguments.put("isSohoCustomerType", isSohoCustomerType);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setFromBundlePayment(boolean fromBundlePayment) {
            this.arguments.put("fromBundlePayment", fromBundlePayment);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setOfferId(@Nullable String offerId) {
            // Like setAmount, this stores the key even for null, so offerId counts as present in
            // equals.
            this.arguments.put("offerId", offerId);
            return this;
        }

        /**
         * The builder's getters read its own map. Required keys are always present here because
         * both constructors store them.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getChannel() {
            return (String) arguments.get("channel");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getLanguage() {
            return (String) arguments.get("language");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDeviceId() {
            return (String) arguments.get("deviceId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getAmount() {
            // Returns null both when amount was never set and when it was set to null. Only
            // containsKey on the map tells the two cases apart.
            return (String) arguments.get("amount");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String[] getInvoices() {
            // Returns the stored array itself, shared with any instance already built from this
            // builder.
            return (String[]) arguments.get("invoices");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSrcMsisdn() {
            return (String) arguments.get("srcMsisdn");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDestMsisdn() {
            return (String) arguments.get("destMsisdn");
        }

        /**
         * The flag getters unbox the builder's own entry. After the five-string constructor, a
         * flag whose setter was never called is absent, and the cast throws NullPointerException.
         * After the copy constructor, every flag is present.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsPaltelCustomer() {
            return (boolean) arguments.get("isPaltelCustomer");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsSpoc() {
            return (boolean) arguments.get("isSpoc");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromBill() {
            return (boolean) arguments.get("fromBill");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsSohoCustomerType() {
            return (boolean) arguments.get("isSohoCustomerType");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromBundlePayment() {
            return (boolean) arguments.get("fromBundlePayment");
        }

        /**
         * Returns the builder's current offerId, which is null when it was never set or was set to
         * null.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public String getOfferId() {
            return (String) arguments.get("offerId");
        }
    }
}
