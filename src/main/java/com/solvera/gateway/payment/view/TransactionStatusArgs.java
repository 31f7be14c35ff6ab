/*
 * Holds the single required status string for the transaction status screen and converts it
 * between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle are
 * the read paths, and both throw IllegalArgumentException when status is missing or null, so every
 * instance they return carries a non-null status. toBundle and toSavedStateHandle write it back
 * under the same key. The nested Builder either copies an existing instance's map or starts one
 * from a status string, lets status be replaced, and build passes that map to a new instance.
 */
package com.solvera.gateway.payment.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * This class used to receive the transaction status data
 */

public class TransactionStatusArgs implements NavArgs {
    /**
     * Keyed by argument name; "status" is the only key any method stores.
     */
    private final HashMap arguments = new HashMap();

    private TransactionStatusArgs() {
    }

    /**
     * putAll copies the builder's entries, so later Builder.setStatus calls do not change an
     * instance that was already built.
     */
    private TransactionStatusArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressLint("WrongConstant")
    @NonNull
    public static TransactionStatusArgs fromBundle(@NonNull Bundle bundle) {
        TransactionStatusArgs __result = new TransactionStatusArgs();
        // Sets the class loader before any read, so unparceling the Bundle's contents uses the
        // loader that loaded this class.
        bundle.setClassLoader(TransactionStatusArgs.class.getClassLoader());
        String status;
        // A missing key and a key holding null are both rejected, with different messages; there
        // is no default value to fall back on.
        if (bundle.containsKey("status")) {
            status = bundle.getString("status");
            if (status == null) {
                throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("status", status);
        } else {
            throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @NonNull
    public static TransactionStatusArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        TransactionStatusArgs __result = new TransactionStatusArgs();
        String status;
        if (savedStateHandle.contains("status")) {
            // The cast assumes the stored value is a String; any other type raises
            // ClassCastException here rather than IllegalArgumentException.
            status = (String) savedStateHandle.get("status");
            if (status == null) {
                throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("status", status);
        } else {
            throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @SuppressLint("WrongConstant")
    @SuppressWarnings("unchecked")
    @NonNull
    public String getStatus() {
        return (String) this.arguments.get("status");
    }

    @SuppressLint("WrongConstant")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always true for instances from the two factories or from Builder(String), so in practice
        // status is always written.
        if (this.arguments.containsKey("status")) {
            __result.putString("status", (String) this.arguments.get("status"));
        }

        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("status")) {
            __result.set("status", (String) this.arguments.get("status"));
        }

        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            TransactionStatusArgs that = (TransactionStatusArgs) object;
            // With status present in every instance, equality reduces to the two status strings
            // being equal.
            if (this.arguments.containsKey("status") != that.arguments.containsKey("status")) {
                return false;
            } else {
                if (this.getStatus() != null) {
                    if (!this.getStatus().equals(that.getStatus())) {
                        return false;
                    }
                } else if (that.getStatus() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + (this.getStatus() != null ? this.getStatus().hashCode() : 0);
        return __result;
    }

    public String toString() {
        return "TransactionStatusArgs{status=" + this.getStatus() + "}";
    }

    /**
     * Mutable companion for creating or changing the args; each build call yields an independent
     * instance.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's map, so edits made through this builder never reach the original.
         */
        public Builder(@NonNull TransactionStatusArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String status) {
            this.arguments = new HashMap();
            if (status == null) {
                throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("status", status);
            }
        }

        @NonNull
        public TransactionStatusArgs build() {
            TransactionStatusArgs result = new TransactionStatusArgs(this.arguments);
            return result;
        }

        /**
         * Rejects null so that a built instance keeps the non-null status that toBundle and the
         * readers expect.
         */
        @SuppressLint("WrongConstant")
        @NonNull
        public Builder setStatus(@NonNull String status) {
            if (status == null) {
                throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("status", status);
                return this;
            }
        }

        @SuppressLint("WrongConstant")
        @SuppressWarnings("unchecked")
        @NonNull
        public String getStatus() {
            return (String) this.arguments.get("status");
        }
    }
}
