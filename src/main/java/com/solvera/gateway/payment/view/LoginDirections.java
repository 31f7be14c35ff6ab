/*
 * Builds the navigation request that moves from the login screen to the payment-confirmation
 * screen, carrying six required strings (srcMsisdn, destMsisdn, WalletNumber, deviceId, language,
 * orderId) plus an optional token, amount, invoices array and two boolean flags. Callers get an
 * instance only through the static factory, which demands the six required values, and then chain
 * setters to add optional ones. Every value lives in one HashMap keyed by argument name.
 * getArguments turns that map into the Bundle the navigation library hands to the destination, and
 * getActionId names the action to run. The same map drives equals, hashCode and toString.
 */
package com.solvera.gateway.payment.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.solvera.gateway.R;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Only a holder for the factory method and the action type; the private constructor below keeps it
 * from being instantiated.
 */
public class LoginDirections {
    private LoginDirections() {
    }

    /**
     * The only way to obtain an action object, since its constructor is private. A null for any of
     * the six arguments raises IllegalArgumentException. Optional values are added afterwards by
     * chaining on the returned object, e.g. actionSolveRaLoginToSolveRaConfirmPayment(a, b, c, d,
     * e, f).setAmount("10").setFromBill(true).
     */
    public static ActionSolveRaLoginToSolveRaConfirmPayment actionSolveRaLoginToSolveRaConfirmPayment(@NonNull String srcMsisdn, @NonNull String destMsisdn, @NonNull String walletNumber, @NonNull String deviceId, @NonNull String language, @NonNull String orderId) {
        return new ActionSolveRaLoginToSolveRaConfirmPayment(srcMsisdn, destMsisdn, walletNumber, deviceId, language, orderId);
    }

    /**
     * Mutable and chainable: each setter writes into the arguments map and returns this, so one
     * instance is configured step by step and then handed to navigation.
     */
    public static class ActionSolveRaLoginToSolveRaConfirmPayment implements NavDirections {
        /**
         * Maps argument name to value; depending on the key the value is a String, a String[] or a
         * Boolean, and the getters cast on read. Whether a key is present matters: getArguments
         * fills defaults for absent optional keys, and equals treats an absent key as different
         * from a key set to null.
         */
        private final HashMap arguments = new HashMap();

        @SuppressLint("WrongConstant")
        private ActionSolveRaLoginToSolveRaConfirmPayment(@NonNull String srcMsisdn, @NonNull String destMsisdn, @NonNull String walletNumber, @NonNull String deviceId, @NonNull String language, @NonNull String orderId) {
            if (srcMsisdn == null) {
                throw new IllegalArgumentException("Argument \"srcMsisdn\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("srcMsisdn", srcMsisdn);
                if (destMsisdn == null) {
                    throw new IllegalArgumentException("Argument \"destMsisdn\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("destMsisdn", destMsisdn);
                    if (walletNumber == null) {
                        throw new IllegalArgumentException("Argument \"WalletNumber\" is marked as non-null but was passed a null value.");
                    } else {
                        // The key is "WalletNumber" with a capital W, unlike the parameter name;
                        // getWalletNumber, getArguments, equals and toString all use this exact
                        // spelling.
                        this.arguments.put("WalletNumber", walletNumber);
                        if (deviceId == null) {
                            throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
                        } else {
                            this.arguments.put("deviceId", deviceId);
                            if (language == null) {
                                throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
                            } else {
                                this.arguments.put("language", language);
                                if (orderId == null) {
                                    throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
                                } else {
                                    this.arguments.put("orderId", orderId);
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Accepts null and stores it as an explicit entry. getArguments writes that the same as an
         * absent token, but equals does not: an object given setToken(null) is unequal to one that
         * never had a token set.
         */
        public ActionSolveRaLoginToSolveRaConfirmPayment setToken(@Nullable String token) {
            this.arguments.put("token", token);
            return this;
        }

        /**
         * Like the other required setters, rejects null with the same exception as the
         * constructor, so the six required keys are never null. A rejected call throws before put
         * and leaves the previous value in place.
         */
        public ActionSolveRaLoginToSolveRaConfirmPayment setSrcMsisdn(@NonNull String srcMsisdn) {
            if (srcMsisdn == null) {
                throw new IllegalArgumentException("Argument \"srcMsisdn\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("srcMsisdn", srcMsisdn);
                return this;
            }
        }

        public ActionSolveRaLoginToSolveRaConfirmPayment setDestMsisdn(@NonNull String destMsisdn) {
            if (destMsisdn == null) {
                throw new IllegalArgumentException("Argument \"destMsisdn\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("destMsisdn", destMsisdn);
                return this;
            }
        }

        public ActionSolveRaLoginToSolveRaConfirmPayment setWalletNumber(@NonNull String walletNumber) {
            if (walletNumber == null) {
                throw new IllegalArgumentException("Argument \"WalletNumber\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("WalletNumber", walletNumber);
                return this;
            }
        }

        /**
         * The amount is kept as a String and is not parsed or validated here. A null is stored as
         * an entry, with the same getArguments and equals effects as setToken(null).
         */
        public ActionSolveRaLoginToSolveRaConfirmPayment setAmount(@Nullable String amount) {
            this.arguments.put("amount", amount);
            return this;
        }

        /**
         * Stores the array reference itself, so later changes the caller makes to the array show
         * up in getInvoices, getArguments, equals and hashCode.
         */
        public ActionSolveRaLoginToSolveRaConfirmPayment setInvoices(@Nullable String[] invoices) {
            this.arguments.put("invoices", invoices);
            return this;
        }

        public ActionSolveRaLoginToSolveRaConfirmPayment setDeviceId(@NonNull String deviceId) {
            if (deviceId == null) {
                throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("deviceId", deviceId);
                return this;
            }
        }

        public ActionSolveRaLoginToSolveRaConfirmPayment setLanguage(@NonNull String language) {
            if (language == null) {
                throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("language", language);
                return this;
            }
        }

        public ActionSolveRaLoginToSolveRaConfirmPayment setOrderId(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("orderId", orderId);
                return this;
            }
        }

        /**
         * The flag is boxed into the map. Until this is called there is no entry.
         * getIsPaltelCustomer and getArguments then fall back to false.
         */
        public ActionSolveRaLoginToSolveRaConfirmPayment setIsPaltelCustomer(boolean isPaltelCustomer) {
            this.arguments.put("isPaltelCustomer", isPaltelCustomer);
            return this;
        }

        /**
         * The same rule as setIsPaltelCustomer applies: getFromBill falls back to false until this
         * is called.
         */
        public ActionSolveRaLoginToSolveRaConfirmPayment setFromBill(boolean fromBill) {
            this.arguments.put("fromBill", fromBill);
            return this;
        }

        /**
         * Builds a new Bundle from the map on every call. The optional keys always appear, with
         * token, amount and invoices set to null and both flags to false when unset. Each required
         * key is written only if present, which the constructor guarantees, so the Bundle always
         * holds all 11 keys. Example: after the factory alone, the Bundle has the six strings plus
         * token=null, amount=null, invoices=null, isPaltelCustomer=false and fromBill=false.
         */
        @SuppressLint("WrongConstant")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("token")) {
                __result.putString("token", (String) this.arguments.get("token"));
            } else {
                __result.putString("token", null);
            }

            if (this.arguments.containsKey("srcMsisdn")) {
                __result.putString("srcMsisdn", (String) this.arguments.get("srcMsisdn"));
            }

            if (this.arguments.containsKey("destMsisdn")) {
                __result.putString("destMsisdn", (String) this.arguments.get("destMsisdn"));
            }

            if (this.arguments.containsKey("WalletNumber")) {
                __result.putString("WalletNumber", (String) this.arguments.get("WalletNumber"));
            }

            if (this.arguments.containsKey("amount")) {
                __result.putString("amount", (String) this.arguments.get("amount"));
            } else {
                __result.putString("amount", null);
            }

            if (this.arguments.containsKey("invoices")) {
                __result.putStringArray("invoices", (String[]) this.arguments.get("invoices"));
            } else {
                __result.putStringArray("invoices", null);
            }

            if (this.arguments.containsKey("deviceId")) {
                __result.putString("deviceId", (String) this.arguments.get("deviceId"));
            }

            if (this.arguments.containsKey("language")) {
                __result.putString("language", (String) this.arguments.get("language"));
            }

            if (this.arguments.containsKey("orderId")) {
                __result.putString("orderId", (String) this.arguments.get("orderId"));
            }

            if (this.arguments.containsKey("isPaltelCustomer")) {
                // The Boolean cast is unboxed for putBoolean; the value cannot be null because
                // setIsPaltelCustomer, which takes a primitive, is the only writer of this key.
                __result.putBoolean("isPaltelCustomer", (Boolean) this.arguments.get("isPaltelCustomer"));
            } else {
                __result.putBoolean("isPaltelCustomer", false);
            }

            if (this.arguments.containsKey("fromBill")) {
                __result.putBoolean("fromBill", (Boolean) this.arguments.get("fromBill"));
            } else {
                __result.putBoolean("fromBill", false);
            }

            return __result;
        }

        /**
         * A constant resource id for the navigation action, so the action-id comparison at the end
         * of equals holds for any two instances.
         */
        public int getActionId() {
            return R.id.action_jawwal_pay_login_to_jawwal_pay_confirm_payment;
        }

        @SuppressLint("WrongConstant")
        @SuppressWarnings("unchecked")
        @Nullable
        public String getToken() {
            return (String) this.arguments.get("token");
        }

        /**
         * The NonNull promise holds because the constructor and setSrcMsisdn both reject null; the
         * same reasoning applies to the other required getters.
         */
        @SuppressLint("WrongConstant")
        @SuppressWarnings("unchecked")
        @NonNull
        public String getSrcMsisdn() {
            return (String) this.arguments.get("srcMsisdn");
        }

        @SuppressLint("WrongConstant")
        @SuppressWarnings("unchecked")
        @NonNull
        public String getDestMsisdn() {
            return (String) this.arguments.get("destMsisdn");
        }

        @SuppressLint("WrongConstant")
        @SuppressWarnings("unchecked")
        @NonNull
        public String getWalletNumber() {
            return (String) this.arguments.get("WalletNumber");
        }

        @SuppressLint("WrongConstant")
        @SuppressWarnings("unchecked")
        @Nullable
        public String getAmount() {
            return (String) this.arguments.get("amount");
        }

        /**
         * Returns the stored array itself rather than a copy, so writing into it changes this
         * object's state and its hash.
         */
        @SuppressLint("WrongConstant")
        @SuppressWarnings("unchecked")
        @Nullable
        public String[] getInvoices() {
            return (String[]) this.arguments.get("invoices");
        }

        @SuppressLint("WrongConstant")
        @SuppressWarnings("unchecked")
        @NonNull
        public String getDeviceId() {
            return (String) this.arguments.get("deviceId");
        }

        @SuppressLint("WrongConstant")
        @SuppressWarnings("unchecked")
        @NonNull
        public String getLanguage() {
            return (String) this.arguments.get("language");
        }

        @SuppressLint("WrongConstant")
        @SuppressWarnings("unchecked")
        @NonNull
        public String getOrderId() {
            return (String) this.arguments.get("orderId");
        }

        /**
         * Boolean.TRUE.equals yields false both when the key is absent and when false was set, so
         * this getter cannot tell the two apart; equals checks presence separately.
         */
        @SuppressLint("WrongConstant")
        public boolean getIsPaltelCustomer() {
            return Boolean.TRUE.equals(this.arguments.get("isPaltelCustomer"));
        }

        @SuppressLint("WrongConstant")
        public boolean getFromBill() {
            return Boolean.TRUE.equals(this.arguments.get("fromBill"));
        }

        /**
         * Walks the keys in a fixed order, and for each one both objects must have or both lack
         * the key, and the values must match; null matches only null. The action ids are compared
         * last. Because presence counts, an object that called setFromBill(false) is not equal to
         * one that never called it, even though both report false and produce the same Bundle.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionSolveRaLoginToSolveRaConfirmPayment that = (ActionSolveRaLoginToSolveRaConfirmPayment) object;
                if (this.arguments.containsKey("token") != that.arguments.containsKey("token")) {
                    return false;
                } else {
                    if (this.getToken() != null) {
                        if (!this.getToken().equals(that.getToken())) {
                            return false;
                        }
                    } else if (that.getToken() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("srcMsisdn") != that.arguments.containsKey("srcMsisdn")) {
                        return false;
                    } else {
                        if (this.getSrcMsisdn() != null) {
                            if (!this.getSrcMsisdn().equals(that.getSrcMsisdn())) {
                                return false;
                            }
                        } else if (that.getSrcMsisdn() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("destMsisdn") != that.arguments.containsKey("destMsisdn")) {
                            return false;
                        } else {
                            if (this.getDestMsisdn() != null) {
                                if (!this.getDestMsisdn().equals(that.getDestMsisdn())) {
                                    return false;
                                }
                            } else if (that.getDestMsisdn() != null) {
                                return false;
                            }

                            if (this.arguments.containsKey("WalletNumber") != that.arguments.containsKey("WalletNumber")) {
                                return false;
                            } else {
                                if (this.getWalletNumber() != null) {
                                    if (!this.getWalletNumber().equals(that.getWalletNumber())) {
                                        return false;
                                    }
                                } else if (that.getWalletNumber() != null) {
                                    return false;
                                }

                                if (this.arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
                                    return false;
                                } else {
                                    if (this.getAmount() != null) {
                                        if (!this.getAmount().equals(that.getAmount())) {
                                            return false;
                                        }
                                    } else if (that.getAmount() != null) {
                                        return false;
                                    }

                                    if (this.arguments.containsKey("invoices") != that.arguments.containsKey("invoices")) {
                                        return false;
                                    } else {
                                        // Arrays.equals compares contents and treats two null
                                        // arrays as equal, so two separate arrays holding the same
                                        // strings in the same order match.
                                        if (!Arrays.equals(this.getInvoices(), that.getInvoices())) {
                                            return false;
                                        }

                                        if (this.arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
                                            return false;
                                        } else {
                                            if (this.getDeviceId() != null) {
                                                if (!this.getDeviceId().equals(that.getDeviceId())) {
                                                    return false;
                                                }
                                            } else if (that.getDeviceId() != null) {
                                                return false;
                                            }

                                            if (this.arguments.containsKey("language") != that.arguments.containsKey("language")) {
                                                return false;
                                            } else {
                                                if (this.getLanguage() != null) {
                                                    if (!this.getLanguage().equals(that.getLanguage())) {
                                                        return false;
                                                    }
                                                } else if (that.getLanguage() != null) {
                                                    return false;
                                                }

                                                if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                                                    return false;
                                                } else {
                                                    if (this.getOrderId() != null) {
                                                        if (!this.getOrderId().equals(that.getOrderId())) {
                                                            return false;
                                                        }
                                                    } else if (that.getOrderId() != null) {
                                                        return false;
                                                    }

                                                    // For the flags, presence is compared first and then
                                                    // the getter values, where absent reads as false.
                                                    if (this.arguments.containsKey("isPaltelCustomer") != that.arguments.containsKey("isPaltelCustomer")) {
                                                        return false;
                                                    } else if (this.getIsPaltelCustomer() != that.getIsPaltelCustomer()) {
                                                        return false;
                                                    } else if (this.arguments.containsKey("fromBill") != that.arguments.containsKey("fromBill")) {
                                                        return false;
                                                    } else if (this.getFromBill() != that.getFromBill()) {
                                                        return false;
                                                    } else {
                                                        return this.getActionId() == that.getActionId();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Combines the values in the same order as equals: start at 1, then result = 31 * result +
         * part for each value. A null contributes 0, the invoices array contributes
         * Arrays.hashCode, each flag contributes 1 or 0, and the action id comes last; int
         * overflow wraps silently. Key presence is ignored, so objects that differ only by
         * setToken(null) versus no token hash alike, which is consistent with equals since they
         * are merely unequal.
         */
        public int hashCode() {
            int __result = 1;
            __result = 31 * __result + (this.getToken() != null ? this.getToken().hashCode() : 0);
            __result = 31 * __result + (this.getSrcMsisdn() != null ? this.getSrcMsisdn().hashCode() : 0);
            __result = 31 * __result + (this.getDestMsisdn() != null ? this.getDestMsisdn().hashCode() : 0);
            __result = 31 * __result + (this.getWalletNumber() != null ? this.getWalletNumber().hashCode() : 0);
            __result = 31 * __result + (this.getAmount() != null ? this.getAmount().hashCode() : 0);
            // Arrays.hashCode gives 0 for a null array and otherwise hashes the elements, matching
            // the content comparison Arrays.equals makes in equals.
            __result = 31 * __result + Arrays.hashCode(this.getInvoices());
            __result = 31 * __result + (this.getDeviceId() != null ? this.getDeviceId().hashCode() : 0);
            __result = 31 * __result + (this.getLanguage() != null ? this.getLanguage().hashCode() : 0);
            __result = 31 * __result + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
            __result = 31 * __result + (this.getIsPaltelCustomer() ? 1 : 0);
            __result = 31 * __result + (this.getFromBill() ? 1 : 0);
            __result = 31 * __result + this.getActionId();
            return __result;
        }

        /**
         * Reads every value through the getters, so unset optional values print as null or false.
         * The invoices array is concatenated as an object reference, which prints its default
         * Object string form, not its elements.
         */
        public String toString() {
            return "ActionSolveRaLoginToSolveRaConfirmPayment(actionId=" + this.getActionId() + "){token=" + this.getToken() + ", srcMsisdn=" + this.getSrcMsisdn() + ", destMsisdn=" + this.getDestMsisdn() + ", WalletNumber=" + this.getWalletNumber() + ", amount=" + this.getAmount() + ", invoices=" + this.getInvoices() + ", deviceId=" + this.getDeviceId() + ", language=" + this.getLanguage() + ", orderId=" + this.getOrderId() + ", isPaltelCustomer=" + this.getIsPaltelCustomer() + ", fromBill=" + this.getFromBill() + "}";
        }
    }
}
