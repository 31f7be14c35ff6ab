/*
 * Carries the arguments for the confirm-payment navigation destination in one untyped map keyed by
 * argument name, and converts them to and from a Bundle and a SavedStateHandle. Both static
 * factories read eleven keys. Six strings (srcMsisdn, destMsisdn, WalletNumber, deviceId,
 * language, orderId) must be present and non-null, or an IllegalArgumentException is thrown.
 * token, amount and invoices fall back to null, and the two booleans fall back to false. The
 * getters, equals, hashCode and toString all read that map, and toBundle and toSavedStateHandle
 * write the same keys back out. The nested Builder takes the six required strings up front,
 * accepts the rest through setters, and build copies its map into a new instance.
 */
package com.solvera.gateway.payment.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("all")
public class ConfirmPaymentArgs implements NavArgs {
  /**
   * Holds every argument under its key string, with String, String[] or Boolean values. equals
   * checks whether a key is present separately from the value it holds.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which the static factories then fill key by key.
   */
  private ConfirmPaymentArgs() {
  }

  /**
   * Used only by Builder.build. putAll copies the map entries, so later Builder setters do not
   * reach this instance, but an invoices array is shared by reference.
   */
  @SuppressWarnings("unchecked")
  private ConfirmPaymentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key in a fixed order and stops at the first required key that fails, so a Bundle
   * missing both destMsisdn and orderId reports only destMsisdn.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmPaymentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmPaymentArgs __result = new ConfirmPaymentArgs();
    // Sets the class loader before the first read, since the Bundle uses it when it unparcels its
    // contents.
    bundle.setClassLoader(ConfirmPaymentArgs.class.getClassLoader());
    // Optional argument: a missing key and a key mapped to null both store null, so getToken
    // cannot tell them apart.
    if (bundle.containsKey("token")) {
      String token;
      token = bundle.getString("token");
      __result.arguments.put("token", token);
    } else {
      __result.arguments.put("token", null);
    }
    // Required argument. A missing key throws the "is missing" message, while a key present with a
    // null value throws the "marked as non-null" message.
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
    // The key is spelled with a capital W, and toBundle and the Builder use the same spelling, so
    // it must stay consistent everywhere.
    if (bundle.containsKey("WalletNumber")) {
      String WalletNumber;
      WalletNumber = bundle.getString("WalletNumber");
      if (WalletNumber == null) {
        throw new IllegalArgumentException("Argument \"WalletNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("WalletNumber", WalletNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"WalletNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("amount")) {
      String amount;
      amount = bundle.getString("amount");
      __result.arguments.put("amount", amount);
    } else {
      __result.arguments.put("amount", null);
    }
    // Bundle.getStringArray returns null when the key holds some other type, so that case ends up
    // as a null invoices argument rather than an error.
    if (bundle.containsKey("invoices")) {
      String[] invoices;
      invoices = bundle.getStringArray("invoices");
      __result.arguments.put("invoices", invoices);
    } else {
      __result.arguments.put("invoices", null);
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
    if (bundle.containsKey("orderId")) {
      String orderId;
      orderId = bundle.getString("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    // Bundle.getBoolean yields false for a value of another type, and a missing key is also stored
    // as false. Either way the map always holds a Boolean here.
    if (bundle.containsKey("isPaltelCustomer")) {
      boolean isPaltelCustomer;
      isPaltelCustomer = bundle.getBoolean("isPaltelCustomer");
      __result.arguments.put("isPaltelCustomer", isPaltelCustomer);
    } else {
      __result.arguments.put("isPaltelCustomer", false);
    }
    if (bundle.containsKey("fromBill")) {
      boolean fromBill;
      fromBill = bundle.getBoolean("fromBill");
      __result.arguments.put("fromBill", fromBill);
    } else {
      __result.arguments.put("fromBill", false);
    }
    return __result;
  }

  /**
   * Uses the same key order and the same required and optional rules as fromBundle, but reads
   * through casts. A value of the wrong type therefore fails with a ClassCastException instead of
   * falling back to null or false.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmPaymentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmPaymentArgs __result = new ConfirmPaymentArgs();
    if (savedStateHandle.contains("token")) {
      String token;
      // SavedStateHandle.get returns null for a key mapped to null, and the cast then passes, so
      // token stays null.
      token = (String) savedStateHandle.get("token");
      __result.arguments.put("token", token);
    } else {
      __result.arguments.put("token", null);
    }
    if (savedStateHandle.contains("srcMsisdn")) {
      String srcMsisdn;
      srcMsisdn = (String) savedStateHandle.get("srcMsisdn");
      if (srcMsisdn == null) {
        throw new IllegalArgumentException("Argument \"srcMsisdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("srcMsisdn", srcMsisdn);
    } else {
      throw new IllegalArgumentException("Required argument \"srcMsisdn\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("destMsisdn")) {
      String destMsisdn;
      destMsisdn = (String) savedStateHandle.get("destMsisdn");
      if (destMsisdn == null) {
        throw new IllegalArgumentException("Argument \"destMsisdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("destMsisdn", destMsisdn);
    } else {
      throw new IllegalArgumentException("Required argument \"destMsisdn\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("WalletNumber")) {
      String WalletNumber;
      WalletNumber = (String) savedStateHandle.get("WalletNumber");
      if (WalletNumber == null) {
        throw new IllegalArgumentException("Argument \"WalletNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("WalletNumber", WalletNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"WalletNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("amount")) {
      String amount;
      amount = (String) savedStateHandle.get("amount");
      __result.arguments.put("amount", amount);
    } else {
      __result.arguments.put("amount", null);
    }
    if (savedStateHandle.contains("invoices")) {
      String[] invoices;
      // The array is cast, not copied, so the map holds the same String[] object that sits in the
      // handle.
      invoices = (String[]) savedStateHandle.get("invoices");
      __result.arguments.put("invoices", invoices);
    } else {
      __result.arguments.put("invoices", null);
    }
    if (savedStateHandle.contains("deviceId")) {
      String deviceId;
      deviceId = (String) savedStateHandle.get("deviceId");
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceId", deviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("language")) {
      String language;
      language = (String) savedStateHandle.get("language");
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("language", language);
    } else {
      throw new IllegalArgumentException("Required argument \"language\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderId")) {
      String orderId;
      orderId = (String) savedStateHandle.get("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isPaltelCustomer")) {
      boolean isPaltelCustomer;
      // The value is cast to Boolean and then unboxed into a primitive, so a present key must hold
      // a non-null Boolean.
      isPaltelCustomer = (Boolean) savedStateHandle.get("isPaltelCustomer");
      __result.arguments.put("isPaltelCustomer", isPaltelCustomer);
    } else {
      __result.arguments.put("isPaltelCustomer", false);
    }
    if (savedStateHandle.contains("fromBill")) {
      boolean fromBill;
      fromBill = (Boolean) savedStateHandle.get("fromBill");
      __result.arguments.put("fromBill", fromBill);
    } else {
      __result.arguments.put("fromBill", false);
    }
    return __result;
  }

  /**
   * Returns null when the token was absent, set to null, or never given to the Builder.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getToken() {
    return (String) arguments.get("token");
  }

  /**
   * Non-null for every instance from the factories or the Builder, because each of them rejects a
   * null or missing srcMsisdn.
   */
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWalletNumber() {
    return (String) arguments.get("WalletNumber");
  }

  /**
   * Kept as a String, unparsed; any numeric reading of the amount happens elsewhere.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getAmount() {
    return (String) arguments.get("amount");
  }

  /**
   * Returns the stored array itself, so changes to its elements show up in this instance and in
   * later toBundle output.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String[] getInvoices() {
    return (String[]) arguments.get("invoices");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDeviceId() {
    return (String) arguments.get("deviceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLanguage() {
    return (String) arguments.get("language");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }

  /**
   * Boolean.TRUE.equals gives false for an absent or null entry, so this getter never throws, even
   * for a Builder-made instance whose flag was never set.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsPaltelCustomer() {
    return Boolean.TRUE.equals(arguments.get("isPaltelCustomer"));
  }

  @SuppressWarnings("unchecked")
  public boolean getFromBill() {
    return Boolean.TRUE.equals(arguments.get("fromBill"));
  }

  /**
   * Returns a new Bundle on each call. Required strings are written only when their key is in the
   * map. token, amount and invoices are written as null when absent, and the two flags as false. A
   * Bundle written from an instance built by fromBundle or the Builder can therefore be fed back
   * to fromBundle without failing.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.putString("token", token);
    } else {
      __result.putString("token", null);
    }
    if (arguments.containsKey("srcMsisdn")) {
      String srcMsisdn = (String) arguments.get("srcMsisdn");
      __result.putString("srcMsisdn", srcMsisdn);
    }
    if (arguments.containsKey("destMsisdn")) {
      String destMsisdn = (String) arguments.get("destMsisdn");
      __result.putString("destMsisdn", destMsisdn);
    }
    if (arguments.containsKey("WalletNumber")) {
      String WalletNumber = (String) arguments.get("WalletNumber");
      __result.putString("WalletNumber", WalletNumber);
    }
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
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.putString("deviceId", deviceId);
    }
    if (arguments.containsKey("language")) {
      String language = (String) arguments.get("language");
      __result.putString("language", language);
    }
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.putString("orderId", orderId);
    }
    if (arguments.containsKey("isPaltelCustomer")) {
      // Unboxes the stored Boolean. Every put in this class stores a boxed boolean for these keys,
      // never null.
      boolean isPaltelCustomer = (boolean) arguments.get("isPaltelCustomer");
      __result.putBoolean("isPaltelCustomer", isPaltelCustomer);
    } else {
      __result.putBoolean("isPaltelCustomer", false);
    }
    if (arguments.containsKey("fromBill")) {
      boolean fromBill = (boolean) arguments.get("fromBill");
      __result.putBoolean("fromBill", fromBill);
    } else {
      __result.putBoolean("fromBill", false);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, including the null and false fallbacks. It writes into a new
   * handle on each call.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.set("token", token);
    } else {
      __result.set("token", null);
    }
    if (arguments.containsKey("srcMsisdn")) {
      String srcMsisdn = (String) arguments.get("srcMsisdn");
      __result.set("srcMsisdn", srcMsisdn);
    }
    if (arguments.containsKey("destMsisdn")) {
      String destMsisdn = (String) arguments.get("destMsisdn");
      __result.set("destMsisdn", destMsisdn);
    }
    if (arguments.containsKey("WalletNumber")) {
      String WalletNumber = (String) arguments.get("WalletNumber");
      __result.set("WalletNumber", WalletNumber);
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
    if (arguments.containsKey("deviceId")) {
      String deviceId = (String) arguments.get("deviceId");
      __result.set("deviceId", deviceId);
    }
    if (arguments.containsKey("language")) {
      String language = (String) arguments.get("language");
      __result.set("language", language);
    }
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.set("orderId", orderId);
    }
    if (arguments.containsKey("isPaltelCustomer")) {
      boolean isPaltelCustomer = (boolean) arguments.get("isPaltelCustomer");
      __result.set("isPaltelCustomer", isPaltelCustomer);
    } else {
      __result.set("isPaltelCustomer", false);
    }
    if (arguments.containsKey("fromBill")) {
      boolean fromBill = (boolean) arguments.get("fromBill");
      __result.set("fromBill", fromBill);
    } else {
      __result.set("fromBill", false);
    }
    return __result;
  }

  /**
   * For each key, compares presence in both maps before comparing values. One instance built from
   * a Bundle, which stores fromBill as false, and one from a Builder that never set fromBill
   * therefore differ, even though both getters return false.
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
    ConfirmPaymentArgs that = (ConfirmPaymentArgs) object;
    if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
      return false;
    }
    if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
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
    if (arguments.containsKey("WalletNumber") != that.arguments.containsKey("WalletNumber")) {
      return false;
    }
    if (getWalletNumber() != null ? !getWalletNumber().equals(that.getWalletNumber()) : that.getWalletNumber() != null) {
      return false;
    }
    if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
      return false;
    }
    if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
      return false;
    }
    if (arguments.containsKey("invoices") != that.arguments.containsKey("invoices")) {
      return false;
    }
    // Compares contents with Arrays.equals, so two different arrays holding {"A","B"} count as
    // equal, and two null arrays are also equal.
    if (!Arrays.equals(getInvoices(), that.getInvoices())) {
      return false;
    }
    if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
      return false;
    }
    if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
      return false;
    }
    if (arguments.containsKey("language") != that.arguments.containsKey("language")) {
      return false;
    }
    if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) {
      return false;
    }
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    if (arguments.containsKey("isPaltelCustomer") != that.arguments.containsKey("isPaltelCustomer")) {
      return false;
    }
    if (getIsPaltelCustomer() != that.getIsPaltelCustomer()) {
      return false;
    }
    if (arguments.containsKey("fromBill") != that.arguments.containsKey("fromBill")) {
      return false;
    }
    if (getFromBill() != that.getFromBill()) {
      return false;
    }
    return true;
  }

  /**
   * Folds each argument into the hash with multiplier 31, in the order equals checks them. Key
   * presence is not hashed, which still gives equal objects equal hashes. Worked example of the
   * last two steps: from a running value h, isPaltelCustomer true and fromBill false give
   * 31*(31*h+1)+0.
   */
  @Override
  public int hashCode() {
    int __result = 1;
    __result = 31 * __result + (getToken() != null ? getToken().hashCode() : 0);
    __result = 31 * __result + (getSrcMsisdn() != null ? getSrcMsisdn().hashCode() : 0);
    __result = 31 * __result + (getDestMsisdn() != null ? getDestMsisdn().hashCode() : 0);
    __result = 31 * __result + (getWalletNumber() != null ? getWalletNumber().hashCode() : 0);
    __result = 31 * __result + (getAmount() != null ? getAmount().hashCode() : 0);
    // Arrays.hashCode hashes by content and returns 0 for null, matching the Arrays.equals check
    // in equals.
    __result = 31 * __result + Arrays.hashCode(getInvoices());
    __result = 31 * __result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    __result = 31 * __result + (getLanguage() != null ? getLanguage().hashCode() : 0);
    __result = 31 * __result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    __result = 31 * __result + (getIsPaltelCustomer() ? 1 : 0);
    __result = 31 * __result + (getFromBill() ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    // invoices is concatenated as an array object, so the output shows its type and identity hash
    // rather than the invoice strings.
    return "ConfirmPaymentArgs{"
        + "token=" + getToken()
        + ", srcMsisdn=" + getSrcMsisdn()
        + ", destMsisdn=" + getDestMsisdn()
        + ", WalletNumber=" + getWalletNumber()
        + ", amount=" + getAmount()
        + ", invoices=" + getInvoices()
        + ", deviceId=" + getDeviceId()
        + ", language=" + getLanguage()
        + ", orderId=" + getOrderId()
        + ", isPaltelCustomer=" + getIsPaltelCustomer()
        + ", fromBill=" + getFromBill()
        + "}";
  }

  /**
   * Mutable assembler with its own map. It starts either from an existing instance or from the six
   * required strings and is finished with build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the given instance, including optional keys, so build without changes
     * gives an instance equal to the original.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfirmPaymentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the required strings in parameter order, throwing on the first null.
     * Optional keys stay absent until a setter runs, so toBundle later writes null or false for
     * them.
     */
    public Builder(@NonNull String srcMsisdn, @NonNull String destMsisdn,
        @NonNull String WalletNumber, @NonNull String deviceId, @NonNull String language,
        @NonNull String orderId) {
      if (srcMsisdn == null) {
        throw new IllegalArgumentException("Argument \"srcMsisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("srcMsisdn", srcMsisdn);
      if (destMsisdn == null) {
        throw new IllegalArgumentException("Argument \"destMsisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destMsisdn", destMsisdn);
      if (WalletNumber == null) {
        throw new IllegalArgumentException("Argument \"WalletNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("WalletNumber", WalletNumber);
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
      if (language == null) {
        throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("language", language);
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
    }

    /**
     * Each call creates a separate instance from a copy of the current map, so the Builder can
     * keep being changed and built again.
     */
    @NonNull
    public ConfirmPaymentArgs build() {
      ConfirmPaymentArgs result = new ConfirmPaymentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setToken(@Nullable String token) {
      // Accepts null, and putting the key even for null makes it present for equals.
      this.arguments.put("token", token);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSrcMsisdn(@NonNull String srcMsisdn) {
      // Required setters reject null with the same message the factories and constructor use, so
      // the built instance always keeps its required strings non-null.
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

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWalletNumber(@NonNull String WalletNumber) {
      if (WalletNumber == null) {
        throw new IllegalArgumentException("Argument \"WalletNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("WalletNumber", WalletNumber);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAmount(@Nullable String amount) {
      this.arguments.put("amount", amount);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInvoices(@Nullable String[] invoices) {
      // Stores the caller's array reference without copying it.
      this.arguments.put("invoices", invoices);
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
    public Builder setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsPaltelCustomer(boolean isPaltelCustomer) {
      // The primitive is autoboxed to a Boolean, the type that toBundle's unboxing cast expects.
      this.arguments.put("isPaltelCustomer", isPaltelCustomer);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromBill(boolean fromBill) {
      this.arguments.put("fromBill", fromBill);
      return this;
    }

    /**
     * The Builder's getters read its own map, so they show the values set so far, before build.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getToken() {
      return (String) arguments.get("token");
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWalletNumber() {
      return (String) arguments.get("WalletNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAmount() {
      return (String) arguments.get("amount");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getInvoices() {
      return (String[]) arguments.get("invoices");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLanguage() {
      return (String) arguments.get("language");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    /**
     * Unboxes the stored value directly, so it reads the flag as set on this builder or copied
     * from an original instance.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsPaltelCustomer() {
      return (boolean) arguments.get("isPaltelCustomer");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBill() {
      return (boolean) arguments.get("fromBill");
    }
  }
}
