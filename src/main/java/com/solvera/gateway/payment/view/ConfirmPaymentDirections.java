/*
 * Provides the navigation action from the confirm-payment screen to the transaction-status screen,
 * carrying one required string argument, "status". The static factory creates the action object.
 * getActionId names the navigation action resource, and getArguments packs status into a fresh
 * Bundle for the destination.
 */
package com.solvera.gateway.payment.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solvera.gateway.R;

import java.util.HashMap;

@SuppressWarnings("all")
public class ConfirmPaymentDirections {
  /**
   * Only static factories are exposed, so this holder is never instantiated.
   */
  private ConfirmPaymentDirections() {
  }

  /**
   * Passes status to the constructor, which throws IllegalArgumentException when it is null.
   */
  @NonNull
  public static ActionSolveRaConfirmPaymentToSolveRaTransactionStatus actionSolveRaConfirmPaymentToSolveRaTransactionStatus(
      @NonNull String status) {
    return new ActionSolveRaConfirmPaymentToSolveRaTransactionStatus(status);
  }

  public static class ActionSolveRaConfirmPaymentToSolveRaTransactionStatus implements NavDirections {
    /**
     * Holds the status argument under the key "status". After construction it always holds a
     * non-null String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSolveRaConfirmPaymentToSolveRaTransactionStatus(@NonNull String status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
    }

    /**
     * Rejects null like the constructor and returns this, so calls can be chained before
     * navigating.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSolveRaConfirmPaymentToSolveRaTransactionStatus setStatus(
        @NonNull String status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call. Because status is always present, the Bundle always
      // carries it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("status")) {
        String status = (String) arguments.get("status");
        __result.putString("status", status);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_jawwal_pay_confirm_payment_to_jawwal_pay_transaction_status;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStatus() {
      return (String) arguments.get("status");
    }

    /**
     * Two actions are equal only when both status and action id match. The action id is the same
     * for every instance of this class.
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
      ActionSolveRaConfirmPaymentToSolveRaTransactionStatus that = (ActionSolveRaConfirmPaymentToSolveRaTransactionStatus) object;
      if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
        return false;
      }
      if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines status and action id with multiplier 31: for a null status this gives
      // 31*(31*1+0)+actionId, which is 961 plus the id.
      int __result = 1;
      __result = 31 * __result + (getStatus() != null ? getStatus().hashCode() : 0);
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionSolveRaConfirmPaymentToSolveRaTransactionStatus(actionId=" + getActionId() + "){"
          + "status=" + getStatus()
          + "}";
    }
  }
}
