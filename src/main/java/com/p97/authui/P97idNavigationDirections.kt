/*
 * Builds the navigation requests for the sign-in and account screens: each companion function
 * returns a NavDirections that pairs a fixed action id with the arguments that screen receives.
 * Actions with no arguments use ActionOnlyNavDirections, whose Bundle is empty. Actions that carry
 * data return one of the private data classes below, which store their constructor values and pack
 * them into a new Bundle each time arguments is read. For SessionStep, the storage method
 * (Parcelable or Serializable) is chosen by checking its class at runtime. Nothing here keeps
 * state between calls.
 */
package com.p97.authui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point, and the action
 * classes are private too, so callers only ever see the NavDirections interface.
 */
class P97idNavigationDirections private constructor() {
  public companion object {
    /**
     * An argument-free action: ActionOnlyNavDirections carries only the id, so the destination
     * gets an empty Bundle.
     */
    public fun actionGlobalP97idEnterEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_p97id_enter_email)

    public fun actionGlobalP97idLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_p97id_login)

    public fun actionGlobalP97idLoginPhone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_p97id_login_phone)

    /**
     * From here on, each factory simply wraps its arguments in the matching data class; no type
     * check or exception can happen until arguments is read.
     */
    public fun actionGlobalP97idShowTerms(sessionStep: SessionStep): NavDirections =
        ActionGlobalP97idShowTerms(sessionStep)

    public fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
        ActionGlobalP97idConfirmTerms(sessionStep)

    /**
     * sessionStep may be null here, and isForStartAuthFlow is false when omitted, so
     * actionGlobalP97idPhoneNumber(null) is valid and yields a Bundle holding a null sessionStep
     * and false.
     */
    public fun actionGlobalP97idPhoneNumber(
      sessionStep: SessionStep?,
      isForStartAuthFlow: Boolean = false,
    ): NavDirections = ActionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)

    public fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections =
        ActionGlobalP97idVerifyPhone(sessionStep)

    public fun actionGlobalP97idCreatePasscode(sessionStep: SessionStep): NavDirections =
        ActionGlobalP97idCreatePasscode(sessionStep)

    public fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections =
        ActionGlobalP97idOptIn(sessionStep)

    public fun actionGlobalP97idCreateAccount(sessionStep: SessionStep): NavDirections =
        ActionGlobalP97idCreateAccount(sessionStep)

    public fun actionGlobalP97idCreatePassword(sessionStep: SessionStep): NavDirections =
        ActionGlobalP97idCreatePassword(sessionStep)

    public fun actionGlobalP97idAddUserComplete(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_p97id_add_user_complete)

    /**
     * Unlike the neighbouring factories this takes no SessionStep; the String is the only argument
     * passed on.
     */
    public fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
        ActionGlobalP97idBiometricFragment(password)

    public fun actionGlobalP97idReferFriend(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_p97id_refer_friend)

    /**
     * Takes a required step plus a second one that may be null; they are stored under separate
     * keys, sessionStep and optionalSessionStep.
     */
    public fun actionGlobalP97idCollectUserData(sessionStep: SessionStep,
        optionalSessionStep: SessionStep?): NavDirections =
        ActionGlobalP97idCollectUserData(sessionStep, optionalSessionStep)

    public fun actionGlobalP97idPaytronixCollectUserData(sessionStep: SessionStep): NavDirections =
        ActionGlobalP97idPaytronixCollectUserData(sessionStep)

    /**
     * Another argument-free action, so its destination also receives an empty Bundle.
     */
    public fun actionGlobalP97idCheckPremiumCards(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_p97id_checkPremiumCards)
  }

  /**
   * Holds one required SessionStep for the terms action; as a data class, two instances with equal
   * steps compare equal and share a hash code.
   */
  private data class ActionGlobalP97idShowTerms(
    public val sessionStep: SessionStep,
  ) : NavDirections {
    /**
     * The id is the same for every instance of this class; only arguments depends on the instance.
     */
    public override val actionId: Int = R.id.action_global_p97id_show_terms

    /**
     * This is a getter rather than a stored Bundle, so each read builds a fresh Bundle from the
     * field, and changes made to one returned Bundle never show up in a later read.
     */
    public override val arguments: Bundle
      /**
       * The casts below may be flagged as impossible because SessionStep is not statically
       * Parcelable or Serializable; the annotation silences that, and the isAssignableFrom test
       * guarantees each cast runs only in the branch that matches the type.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test is on the SessionStep class, not on the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type implementing both is stored with
        // putParcelable. If SessionStep is Parcelable, the result is a Bundle whose only key is
        // "sessionStep", holding the step.
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
          // Reached only if SessionStep implements neither interface; the exception is thrown when
          // arguments is read, not when the factory creates the action.
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same layout as ActionGlobalP97idShowTerms, differing only in its action id; the step again
   * goes under the key "sessionStep".
   */
  private data class ActionGlobalP97idConfirmTerms(
    public val sessionStep: SessionStep,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_p97id_confirm_terms

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the other step-carrying actions, sessionStep is nullable here, and a Boolean argument
   * is added alongside it.
   */
  private data class ActionGlobalP97idPhoneNumber(
    public val sessionStep: SessionStep?,
    public val isForStartAuthFlow: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_p97id_phoneNumber

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
          // The nullable cast lets a null step through, so a null value is stored under
          // "sessionStep" instead of failing, and the key is present either way.
          result.putParcelable("sessionStep", this.sessionStep as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putSerializable("sessionStep", this.sessionStep as Serializable?)
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is written after the step and unconditionally, so this Bundle always holds exactly
        // two keys; without an explicit value it holds false.
        result.putBoolean("isForStartAuthFlow", this.isForStartAuthFlow)
        return result
      }
  }

  /**
   * Same single-step layout as ShowTerms, with its own action id.
   */
  private data class ActionGlobalP97idVerifyPhone(
    public val sessionStep: SessionStep,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_p97id_verifyPhone

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same single-step layout; the action id is the only difference.
   */
  private data class ActionGlobalP97idCreatePasscode(
    public val sessionStep: SessionStep,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_p97id_createPasscode

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same single-step layout; only the action id differs.
   */
  private data class ActionGlobalP97idOptIn(
    public val sessionStep: SessionStep,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_p97id_optIn

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same single-step layout; only the action id differs.
   */
  private data class ActionGlobalP97idCreateAccount(
    public val sessionStep: SessionStep,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_p97id_createAccount

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same single-step layout; only the action id differs.
   */
  private data class ActionGlobalP97idCreatePassword(
    public val sessionStep: SessionStep,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_p97id_createPassword

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This is the only action whose argument is not a SessionStep, so it has no class check and no
   * exception path.
   */
  private data class ActionGlobalP97idBiometricFragment(
    public val password: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_p97id_biometric_fragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Bundle holds just this one entry, under the key "password".
        result.putString("password", this.password)
        return result
      }
  }

  /**
   * Carries two steps of the same type: the first is required and the second may be null.
   */
  private data class ActionGlobalP97idCollectUserData(
    public val sessionStep: SessionStep,
    public val optionalSessionStep: SessionStep?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_p97id_collectUserData

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The class check is repeated for the second key, and because both fields are SessionStep
        // it always takes the same branch as the first. A null optionalSessionStep is stored as a
        // null entry, so both keys are always present, for example {"sessionStep": step,
        // "optionalSessionStep": null}.
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putParcelable("optionalSessionStep", this.optionalSessionStep as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putSerializable("optionalSessionStep", this.optionalSessionStep as Serializable?)
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * A single required step under its own action id, built the same way as ShowTerms.
   */
  private data class ActionGlobalP97idPaytronixCollectUserData(
    public val sessionStep: SessionStep,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_p97id_paytronixCollectUserData

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // As in every class above, a new Bundle is built on each read of arguments.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
          result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
          throw UnsupportedOperationException(SessionStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
